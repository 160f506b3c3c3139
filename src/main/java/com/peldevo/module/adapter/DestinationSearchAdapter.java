/*
 * Shows destination search results as rows with the airport name, the city name and the entry id
 * shown as a code. A tap reports the airport name and id of that row. setList swaps in the
 * caller's list reference and rebinds every row; the initial empty list shows nothing.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemSearchDestiationBinding;
import com.peldevo.module.model.DestinationSearchBean;

import java.util.ArrayList;
import java.util.List;

public class DestinationSearchAdapter extends RecyclerView.Adapter<DestinationSearchAdapter.ViewHolder> {
    private List<DestinationSearchBean.ContentBean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchDestiationBinding mBinding = ItemSearchDestiationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationSearchAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    public void setList(List<DestinationSearchBean.ContentBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchDestiationBinding mBinding;

        public ViewHolder(ItemSearchDestiationBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(int position, DestinationSearchBean.ContentBean bean) {
            mBinding.tvContent.setText(bean.getAirportName());
            mBinding.tvName.setText(bean.getCityName());
            // The id doubles as the visible code, so the value shown here is the same one the
            // click reports.
            mBinding.tvCode.setText(bean.getId());

            // The reported name is the airport name from tvContent, not the city name shown in
            // tvName.
            itemView.setOnClickListener(v -> onItemClickListener.onClickItem(bean.getAirportName(), bean.getId()));
        }
    }


    public interface OnItemClickListener {
        void onClickItem(String name, String id);
    }

    /**
     * Sets only the adapter's OnItemClickListener, despite sharing its name with View's method.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
