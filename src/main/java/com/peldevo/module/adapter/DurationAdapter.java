/*
 * Shows trip durations as a single-choice list. The row at selectedPosition is drawn white on the
 * theme color and the other rows black on a light background. Tapping a row moves the selection,
 * refreshes only the old and new rows, and then tells the listener the new position. The list, the
 * listener and the starting selection all come from the constructor, and none of them has a
 * setter.
 */
package com.peldevo.module.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemTripDurationBinding;

import java.util.List;

public class DurationAdapter extends RecyclerView.Adapter<DurationAdapter.DurationViewHolder> {

    private final List<String> durations;
    /**
     * An index into durations. A value that matches no index leaves every row unselected when
     * bound.
     */
    private int selectedPosition;
    private final OnItemClickListener listener;

    public DurationAdapter(List<String> durations, int selectedPosition, OnItemClickListener listener) {
        this.durations = durations;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DurationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTripDurationBinding binding = ItemTripDurationBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new DurationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DurationViewHolder holder, int position) {
        holder.bind(durations.get(position), position);
    }

    @Override
    public int getItemCount() {
        return durations.size();
    }

    public class DurationViewHolder extends RecyclerView.ViewHolder {
        ItemTripDurationBinding binding;

        public DurationViewHolder(ItemTripDurationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String duration, int position) {
            binding.tvContent.setText(duration);

            if (position == selectedPosition) {
                binding.tvContent.setTextColor(Color.WHITE);
                itemView.setBackgroundColor(itemView.getContext().getColor(R.color.theme_color));
            } else {
                itemView.setBackgroundColor(itemView.getContext().getColor(R.color.color_f4f4ff));
                binding.tvContent.setTextColor(Color.BLACK);
            }

            itemView.setOnClickListener(v -> {
                // Refresh both the previously and the newly selected item
                int prev = selectedPosition;
                // For example, with row 2 selected, tapping row 4 sets this to 4 and rebinds rows
                // 2 and 4. Tapping the row that is already selected rebinds that single row twice.
                selectedPosition = position;
                notifyItemChanged(prev);
                notifyItemChanged(selectedPosition);
                // The listener runs after the selection field is updated and the refreshes are
                // requested, so it sees the new position.
                listener.onItemClick(position);
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
