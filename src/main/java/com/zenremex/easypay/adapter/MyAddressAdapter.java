/*
 * Builds address rows from a list of ProductsBean.ListBean items and reports a tap on a row's edit
 * label, by position, to a registered listener. The holder looks up the row's text views, while
 * binding only wires the edit click.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ProductsBean;

import java.util.List;

public class MyAddressAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ProductsBean.ListBean> data;
    private OnItemClickListener onItemClickListener;

    public MyAddressAdapter(Context context, List<ProductsBean.ListBean> list) {
        mContext = context;
        data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout attributes of item_my_address are not
        // applied.
        return new ViewHolder(View.inflate(mContext, R.layout.item_my_address, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A new listener is set on every bind and captures this bind's position, so after items
        // move without a rebind it reports the old position. Clicks made with no listener set are
        // ignored.
        viewHolder.tvEdit.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvArea;
        TextView tvLocation;
        TextView tvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }

}
