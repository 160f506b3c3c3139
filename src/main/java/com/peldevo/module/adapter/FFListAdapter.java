/*
 * Read-only list of a passenger's frequent-flyer entries, showing each bean's airline code, flyer
 * number and logo. setData swaps in the caller's list and redraws every row. Rows have no click
 * handling, and the static holder reaches nothing of the adapter.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemFfListBinding;
import com.peldevo.module.model.FFBean;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FFListAdapter extends RecyclerView.Adapter<FFListAdapter.ViewHolder> {

    /**
     * Empty until setData, so an adapter that has not been given data shows no rows; afterwards it
     * holds the caller's list reference.
     */
    private List<FFBean> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFfListBinding binding = ItemFfListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<FFBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemFfListBinding binding;

        public ViewHolder(@NonNull ItemFfListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, FFBean bean) {
            // The tvName view is filled with the bean's airline code.
            binding.tvName.setText(bean.getFfpAirlineCode());
            binding.tvCode.setText(bean.getFfpNumber());
            ImageUtils.loadImage(bean.getLogo(), binding.ivLogo);
        }
    }
}
