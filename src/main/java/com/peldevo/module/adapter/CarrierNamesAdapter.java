/*
 * Lists carriers as rows, each showing a logo loaded by ImageUtils from the bean's image and the
 * carrier name; setData swaps in a new list and redraws all rows.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemCarrierNameListBinding;
import com.peldevo.module.model.CarrierBean;
import com.peldevo.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CarrierNamesAdapter extends RecyclerView.Adapter<CarrierNamesAdapter.ViewHolder> {
    private List<CarrierBean> mList = new ArrayList<>();

    public CarrierNamesAdapter() {
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCarrierNameListBinding viewDataBinding = ItemCarrierNameListBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarrierBean cardTypeBean = mList.get(position);
        holder.bind(cardTypeBean, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCarrierNameListBinding mBinding;

        public ViewHolder(ItemCarrierNameListBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBinding = viewDataBinding;
        }

        public void bind(CarrierBean bean, int position) {
            ImageUtils.loadImage(bean.getImage(),mBinding.ivImg);
            mBinding.tvName.setText(bean.getName());
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show only after
     * another notify.
     */
    public void setData(List<CarrierBean> cardTypeBeans) {
        this.mList = cardTypeBeans;
        notifyDataSetChanged();
    }


}
