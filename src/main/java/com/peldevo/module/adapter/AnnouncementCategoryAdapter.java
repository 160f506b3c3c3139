/*
 * Shows announcement categories as a single-choice row: the selected chip gets theme-colored text
 * and border, and the rest get black text with a light grey border. selectedPosition is the only
 * selection state. It starts at 0, so the first category is highlighted as soon as data arrives,
 * and setCategories does not reset it. A tap moves the selection, rebinds the old and new rows,
 * then tells the listener the new position and label.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemAnnouncementCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementCategoryAdapter extends RecyclerView.Adapter<AnnouncementCategoryAdapter.ViewHolder> {

    private List<String> categories = new ArrayList<>();
    private OnCategorySelectedListener listener;
    /**
     * Index into categories of the highlighted chip; it keeps its value across setCategories
     * calls.
     */
    private int selectedPosition = 0;

    public void setCategories(List<String> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnnouncementCategoryBinding binding = ItemAnnouncementCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String category = categories.get(position);
        holder.bind(category, position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position, String category);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnnouncementCategoryBinding binding;

        public ViewHolder(ItemAnnouncementCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION is skipped because the row is mid-change, and tapping the current
                // chip does nothing, so the listener only hears real changes.
                if (position != RecyclerView.NO_POSITION && position != selectedPosition) {
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    
                    // Both rows are rebound so exactly one chip shows the selected colors; moving
                    // from 0 to 2, for example, redraws row 0 as unselected and row 2 as selected.
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectedPosition);
                    
                    if (listener != null) {
                        listener.onCategorySelected(position, categories.get(position));
                    }
                }
            });
        }

        /**
         * Both branches set text and stroke colors every time, because holders are reused and
         * would otherwise keep another row's colors.
         */
        public void bind(String category, boolean isSelected) {
            binding.tvCategory.setText(category);
            
            // 根据选中状态设置颜色
            if (isSelected) {
                binding.tvCategory.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.theme_color));
                binding.cardView.setStrokeColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.theme_color));
            } else {
                binding.tvCategory.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.global_black));
                binding.cardView.setStrokeColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_EBEBEB));
            }
        }
    }
}
