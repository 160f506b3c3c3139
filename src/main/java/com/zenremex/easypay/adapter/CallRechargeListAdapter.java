/*
 * Binds a list of call-recharge orders to rows that show the amount, the time and a status title.
 * A tap on a row reports that row's position to the listener set through setOnItemClickListener.
 * The adapter keeps the list reference it was given, so its rows follow whatever that list holds
 * each time the adapter is notified.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.MobileRechargesBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * 功能描述：通话充值列表
 */

public class CallRechargeListAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Held by reference: both getItemCount and onBindViewHolder read it directly, so a caller that
     * changes the list must notify the adapter.
     */
    private List<MobileRechargesBean.ContentBean> data;

    public CallRechargeListAdapter(Context context, List<MobileRechargesBean.ContentBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_call_recharge_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MobileRechargesBean.ContentBean contentBean = data.get(position);

        double amount = contentBean.getAmount();
        // %s formats the boxed double with Double.toString, so 12.5 shows "12.5" and 100 shows
        // "100.0", with no currency sign or fixed decimals.
        viewHolder.tvMoney.setText(String.format("%s", amount));

        // Swaps every "T" for a space, so an ISO-style "yyyy-MM-ddTHH:mm:ss" value displays as
        // "yyyy-MM-dd HH:mm:ss".
        String time = contentBean.getCreateTime().replace("T", " ");
        viewHolder.tvTime.setText(time);
        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // the reported index is the position captured when this row was bound.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });
        // Each known status adds its localized label after a hyphen. For example, "Refunded" gives
        // the call-recharge text, then "-", then the refunded text. An unlisted status shows the
        // call-recharge text alone.
        switch (contentBean.getOrderStatus()) {
            case "Processing":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.processing)));
                break;
            case "Success":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.success)));
                break;
            case "Paid":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.paid)));
                break;
            case "Refunded":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.refunded)));
                break;
            case "RefundFail":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.refundfail)));
                break;
            case "Refunding":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.call_recharge), ResUtils.getString(R.string.refunding)));
                break;
            default:
                viewHolder.tvTitle.setText(ResUtils.getString(R.string.call_recharge));
                break;

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime, tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }


    /**
     * Stays null until setOnItemClickListener is called; until then, row taps are ignored.
     */
    private OnItemClickListener onAdapterItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onAdapterItemClickListener = listener;
    }

}
