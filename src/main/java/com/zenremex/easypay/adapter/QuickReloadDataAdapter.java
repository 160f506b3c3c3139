/*
 * Shows one plan's data as rows of key and value, with the key displayed either as a remote image
 * or as text and the value as plain text. setData swaps in the caller's list and rebinds
 * everything, and each holder caches its three views.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.R;
import com.zenremex.easypay.model.QuickReloadDataBean;

import java.util.ArrayList;
import java.util.List;

public class QuickReloadDataAdapter extends RecyclerView.Adapter<QuickReloadDataAdapter.DataViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData supplies rows.
     */
    private List<QuickReloadDataBean> mList = new ArrayList<>();

    public QuickReloadDataAdapter() {
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the caller's list object itself
     * is kept, and the whole list is rebound.
     */
    public void setData(List<QuickReloadDataBean> list) {
        if (list != null) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_reload_data, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        QuickReloadDataBean quickReloadDataBean = mList.get(position);
        // A key starting with "https" is loaded into the image view by Glide, and any other key,
        // including null, is shown as text. Both views' visibility is set each time because
        // holders are recycled between the two cases.
        if (quickReloadDataBean.getKey() != null && quickReloadDataBean.getKey().startsWith("https")) {
            holder.ivDataType.setVisibility(View.VISIBLE);
            holder.tvDataType.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(quickReloadDataBean.getKey()).into(holder.ivDataType);
        } else {
            holder.ivDataType.setVisibility(View.GONE);
            holder.tvDataType.setVisibility(View.VISIBLE);
            holder.tvDataType.setText(quickReloadDataBean.getKey());
        }
        holder.tvDataAmount.setText(quickReloadDataBean.getValue());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class DataViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDataType;
        TextView tvDataType;
        TextView tvDataAmount;

        private DataViewHolder(View itemView) {
            super(itemView);
            ivDataType = itemView.findViewById(R.id.ivDataKey);
            tvDataType = itemView.findViewById(R.id.tvDataKey);
            tvDataAmount = itemView.findViewById(R.id.tvDataValue);
        }
    }
}
