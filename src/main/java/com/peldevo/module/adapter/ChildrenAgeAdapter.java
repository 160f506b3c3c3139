/*
 * Keeps one age slot per child and shows each slot as a numbered row with its age label, or a
 * prompt while no age is chosen. The owner sizes the list with setChildrenCount or replaces it
 * with setChildAges, then fills single slots with updateChildAge using the position that a row
 * click reports. Ages live in a list owned by the adapter, so setChildAges copies the caller's
 * entries into it rather than keeping the caller's list.
 */
package com.peldevo.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemChildBinding;

import java.util.ArrayList;
import java.util.List;

public class ChildrenAgeAdapter extends RecyclerView.Adapter<ChildrenAgeAdapter.ViewHolder> {
    private OnChildClickListener onChildClickListener;
    /**
     * Null entries are children whose age has not been set yet.
     */
    private final List<Integer> childAges = new ArrayList<>();

    private Context mContext;

    public void setChildAges(List<Integer> list) {
        this.childAges.clear();
        if (null != list) {
            childAges.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps existing ages in order, trimming from the end or appending null slots; a negative
     * count is treated as 0. For example, ages [3, 5] with count 3 become [3, 5, null], and a
     * later count of 1 leaves [3].
     */
    public void setChildrenCount(int count) {
        if (count < 0) {
            count = 0;
        }

        while (childAges.size() > count) {
            childAges.remove(childAges.size() - 1);
        }

        // New children start without a selected age
        while (childAges.size() < count) {
            childAges.add(null);
        }

        notifyDataSetChanged();
    }

    public void updateChildAge(int position, Integer age) {
        // Out-of-range positions are ignored, so a position reported before the list shrank does
        // nothing.
        if (position < 0 || position >= childAges.size()) {
            return;
        }
        childAges.set(position, age);
        notifyItemChanged(position);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    @NonNull
    @Override
    public ChildrenAgeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemChildBinding mBinding = ItemChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildrenAgeAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return childAges.size();
    }

    /**
     * Null prompts for a choice, 0 and negatives read as under one year, 1 uses the singular text,
     * and larger values such as 6 fill the format string.
     */
    private String buildAgeLabel(Integer age) {
        if (age == null) {
            return mContext.getString(R.string.select_age);
        }
        if (age <= 0) {
            return mContext.getString(R.string.age_less_than_one_year);
        }
        if (age == 1) {
            return mContext.getString(R.string.age_one_year);
        }
        return mContext.getString(R.string.age_years_old_format, age);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemChildBinding mBinding;

        public ViewHolder(ItemChildBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(int position) {
            // Labels are 1-based, so position 0 shows as child 1.
            mBinding.tvChildLabel.setText(mBinding.getRoot().getContext().getString(R.string.child_label_format, position + 1));

            Integer age = childAges.get(position);
            mBinding.tvChildAge.setText(buildAgeLabel(age));

            // The divider is hidden only on the last row. Changes in size go through
            // notifyDataSetChanged, which rebinds every row, so the old last row gets its divider
            // back.
            mBinding.divider.setVisibility(position == childAges.size() - 1 ? View.GONE : View.VISIBLE);

            // The captured position stays correct because every insert or removal rebinds all
            // rows.
            mBinding.getRoot().setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    onChildClickListener.onClick(position);
                }
            });
        }
    }

    public interface OnChildClickListener {
        void onClick(int position);
    }
}
