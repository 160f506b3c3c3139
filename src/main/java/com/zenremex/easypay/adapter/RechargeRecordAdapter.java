/*
 * Shows recharge records with the amount, a creation time, and a title built from a fixed
 * "recharge" label and the record's status, or the record's reason when one is present. The
 * amount's colour is chosen from the status. A tap passes the bound position to an optional
 * listener.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CashOutRecordBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class RechargeRecordAdapter extends BaseRecyclerViewAdapter {

    private OnItemClickListener onAdapterItemClickListener;
    private Context mContext;
    private List<CashOutRecordBean.ContentBean> data;

    public RechargeRecordAdapter(Context context, List<CashOutRecordBean.ContentBean> list) {
        this.mContext = context;
        this.data = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_cash_out_record, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        CashOutRecordBean.ContentBean bean = data.get(position);
        double amount = bean.getAmount();
        // The double is printed with Java's default formatting, so 100 shows as "100.0" with no
        // currency or grouping.
        holder.tvMoney.setText(String.format("%s", amount));
        // Only the "T" between the date and time parts is swapped for a space; the rest of the
        // string is shown as received.
        String createTime = bean.getCreateTime().replace("T", " ");
        holder.tvTime.setText(createTime);
        holder.itemView.setOnClickListener(view -> {
            if (onAdapterItemClickListener != null)
                onAdapterItemClickListener.onItemClick(position);
        });

        if (amount > 0) {
            holder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
        } else {
            holder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
        }
        String withdrawStatus = bean.getWithdrawStatus();
        // "Processing" gives grey text and "Success" gives app_color. Any other value, including
        // an unrecognised one, is shown as failed.
        switch (withdrawStatus) {
            case "Processing":
                holder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.recharge), ResUtils.getString(R.string.processing)));
                holder.tvMoney.setTextColor(ResUtils.getColor(R.color.gray_99));
                break;
            case "Success":
                holder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.recharge), ResUtils.getString(R.string.success)));
                holder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
                break;
            // Covers every status other than the two exact, case-sensitive matches above.
            default:
                holder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.recharge), ResUtils.getString(R.string.failed)));
                holder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
                break;
        }

        // A non-empty reason replaces the status title, but the status-based amount colour is
        // kept.
        String reason = bean.getReason();
        if (!CommonUtils.isEmpty(reason)) {
            holder.tvTitle.setText(reason);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setOnAdapterClick(OnItemClickListener mOnItemClickListener) {
        this.onAdapterItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
