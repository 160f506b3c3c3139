/*
 * Shows a fixed list of age values as selectable rows and marks at most one of them, the row whose
 * age equals selectedAge, with bold text and a colored stroke. The adapter keeps the list given to
 * the constructor and never changes it. setSelectedAge moves the mark and rebinds every row.
 * Tapping a row only reports its age to the listener; nothing here changes selectedAge, so the
 * caller has to call setSelectedAge for the mark to move.
 */
package com.peldevo.module.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;
import com.peldevo.module.databinding.ItemChildAgeOptionBinding;

import java.util.List;

public class ChildAgeOptionAdapter extends RecyclerView.Adapter<ChildAgeOptionAdapter.AgeViewHolder> {

    private final List<Integer> ageOptions;
    /**
     * Null means no row is marked. During bind, equals compares it with each row's boxed age.
     */
    private Integer selectedAge;
    private OnAgeClickListener onAgeClickListener;
    /**
     * Captured in onCreateViewHolder and read by buildAgeLabel, which runs only from bind, after a
     * holder has been created.
     */
    private Context mContext;

    public interface OnAgeClickListener {
        void onClick(int age);
    }

    public ChildAgeOptionAdapter(List<Integer> ageOptions) {
        this.ageOptions = ageOptions;
        setHasStableIds(true);
    }

    public void setSelectedAge(Integer selectedAge) {
        this.selectedAge = selectedAge;
        notifyDataSetChanged();
    }

    public void setOnAgeClickListener(OnAgeClickListener onAgeClickListener) {
        this.onAgeClickListener = onAgeClickListener;
    }

    @NonNull
    @Override
    public AgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemChildAgeOptionBinding binding = ItemChildAgeOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AgeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeViewHolder holder, int position) {
        holder.bind(ageOptions.get(position));
    }

    @Override
    public int getItemCount() {
        return ageOptions.size();
    }

    /**
     * Negative ages map to the under-one-year text and exactly 1 maps to the singular text. Every
     * other value, including 0, fills the format string; for example, 4 gives the format with 4 in
     * it.
     */
    private String buildAgeLabel(int age) {
        if (age < 0) {
            return mContext.getString(R.string.age_less_than_one_year);
        }
        if (age == 1) {
            return mContext.getString(R.string.age_one_year);
        }
        return mContext.getString(R.string.age_years_old_format, age);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids equal positions, so an id identifies a slot in the list rather than an age
        // value.
        return position;
    }

    class AgeViewHolder extends RecyclerView.ViewHolder {
        private final ItemChildAgeOptionBinding itemBinding;

        AgeViewHolder(ItemChildAgeOptionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        void bind(int age) {
            itemBinding.tvAgeOption.setText(buildAgeLabel(age));
            // A null selectedAge short-circuits here, so no row is bold and each one gets the
            // transparent zero-width stroke below.
            boolean isSelected = selectedAge != null && selectedAge.equals(age);
            itemBinding.tvAgeOption.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            RoundLinearLayout root = itemBinding.getRoot();
            // Selected option gets a 1dp highlighted stroke, others a transparent one
            root.setStroke(isSelected ? root.getResources().getDisplayMetrics().density : 0f,
                    isSelected ? ContextCompat.getColor(root.getContext(), R.color.color_3874F6) : ContextCompat.getColor(root.getContext(), android.R.color.transparent));


            itemBinding.getRoot().setOnClickListener(v -> {
                if (onAgeClickListener != null) {
                    onAgeClickListener.onClick(age);
                }
            });
        }
    }

}
