/*
 * Lists bound accounts, one per row, showing each account string and sending either a row tap or a
 * tap on the unbind label to one listener with the row position. Both callbacks come from
 * OnUnBindClickListener, set through setOnAdapterClick.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.MyAliPayListBean;

import java.util.List;

public class MyAliPayAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<MyAliPayListBean> data;
    private OnUnBindClickListener onAdapterItemClickListener;

    public MyAliPayAdapter(Context context, List<MyAliPayListBean> list) {
        mContext = context;
        data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_alipay, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MyAliPayListBean bean = data.get(position);

        // Both listeners are replaced on each bind so they carry the position of the current item;
        // with no listener set, taps do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (null != onAdapterItemClickListener) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });
        viewHolder.tvUnBind.setOnClickListener(v -> {
            if (null != onAdapterItemClickListener) {
                onAdapterItemClickListener.onUnBindClick(position);
            }
        });

        String account = CommonUtils.formatNull(bean.getAccount());

        viewHolder.tvContent.setText(account);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvUnBind;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvUnBind = itemView.findViewById(R.id.tv_un_bind);
        }
    }

    /**
     * The lambdas read this field when tapped, so setting it after rows are bound still takes
     * effect.
     */
    public void setOnAdapterClick(OnUnBindClickListener onAdapterClick) {
        this.onAdapterItemClickListener = onAdapterClick;
    }

    /**
     * Callback pair for this adapter: onItemClick for the whole row and onUnBindClick for the
     * unbind label, each given the bound position.
     */
    public interface OnUnBindClickListener {
        void onItemClick(int pos);

        void onUnBindClick(int pos);
    }
}
