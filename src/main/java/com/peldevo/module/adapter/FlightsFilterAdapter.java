/*
 * Airline filter list with one checkbox per airline, whose checked state lives in each
 * AirLineBean. Until showMore is true the list shows at most four airlines; after that it shows
 * them all. setData stores the list and flag without notifying, so the caller has to attach or
 * refresh the adapter afterwards. setShowMore changes the flag and redraws.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemFilterFlightListBinding;
import com.peldevo.module.model.AirLineBean;
import com.peldevo.module.utils.ImageUtils;

import java.util.List;

public class FlightsFilterAdapter extends RecyclerView.Adapter<FlightsFilterAdapter.ViewHolder> {

    /**
     * Null until setData; getItemCount reads it, so setData must run before the list is laid out.
     */
    private List<AirLineBean> mList;
    private boolean showMore;

    @NonNull
    @Override
    public FlightsFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterFlightListBinding binding = ItemFilterFlightListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FlightsFilterAdapter.ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Collapsed, a list of 7 shows 4 rows and a list of 3 shows 3; expanded, all 7 show.
        // Airlines past the fourth keep their selected flag while hidden.
        return !showMore ? Math.min(mList.size(), 4) : mList.size();
    }

    public void setData(List<AirLineBean> mList, boolean showMore) {
        this.mList = mList;
        this.showMore = showMore;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFilterFlightListBinding mBinding;

        public ViewHolder(@NonNull ItemFilterFlightListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(AirLineBean bean, int position) {
            mBinding.checkbox.setText(bean.getName());
            ImageUtils.loadImage(bean.getIconImage(), mBinding.ivImg);
            // The checked state is restored from the bean on every bind, so a recycled checkbox
            // matches its new airline.
            mBinding.checkbox.setChecked(bean.isSelected());
            // Each click flips the bean's flag to match the checkbox's own toggle, keeping bean
            // and view in step.
            mBinding.checkbox.setOnClickListener(v -> bean.setSelected(!bean.isSelected()));
        }
    }
}
