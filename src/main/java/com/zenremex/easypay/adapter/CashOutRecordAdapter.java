/*
 * Binds a list of withdrawal records to rows that show the amount, the time and a status title.
 * The amount is first coloured by its sign and then recoloured by the withdrawal status. A row tap
 * reports its position to the listener given to setOnItemClickListener. The adapter reads the list
 * it was constructed with, so rows follow that list whenever the adapter is notified.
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

/**
 * 功能描述：提现记录
 */

public class CashOutRecordAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Kept by reference and read on each bind and count; changes show only after the adapter is
     * notified.
     */
    private List<CashOutRecordBean.ContentBean> data;

    public CashOutRecordAdapter(Context context, List<CashOutRecordBean.ContentBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_cash_out_record, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CashOutRecordBean.ContentBean contentBean = data.get(position);

        double amount = contentBean.getAmount();
        // Double.toString formatting via %s: an amount of 30 shows "30.0" and -12.5 shows "-12.5".
        viewHolder.tvMoney.setText(String.format("%s", amount));

        // Replaces every "T" with a space, turning "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd
        // HH:mm:ss".
        String time = contentBean.getCreateTime().replace("T", " ");
        viewHolder.tvTime.setText(time);
        // The listener is checked at tap time and receives the position this row was bound at.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });

        // This sign-based colour lasts only for a status outside the switch, because each listed
        // status sets the colour again. For example, an unlisted status with amount -20.0 keeps
        // the send-envelope colour, while "Processing" with amount 50.0 turns grey.
        if (amount > 0) {
            viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
        } else {
            viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
        }
        String withdrawStatus = contentBean.getWithdrawStatus();
        // Read for every row but shown only in the "Fail" title.
        String reason = CommonUtils.formatNull(contentBean.getReason());
        // These six statuses set their own title; any other shows the plain cash-out title. "Processing" alone uses grey, and "Fail" uses the
        // same colour as a non-positive amount.
        switch (withdrawStatus) {
            case "PrePaying":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.cash_out), ResUtils.getString(R.string.paying)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
                break;
            case "OfflinePaying":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.cash_out), ResUtils.getString(R.string.offline_payment_processing)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
                break;
            case "Processing":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.cash_out), ResUtils.getString(R.string.processing)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.gray_99));
                break;
            case "AuditPassed":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.cash_out), ResUtils.getString(R.string.examination_passed)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
                break;
            case "Success":
                viewHolder.tvTitle.setText(String.format("%s-%s", ResUtils.getString(R.string.cash_out), ResUtils.getString(R.string.success)));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.app_color));
                break;
            case "Fail":
                // The failure title has three hyphen-joined parts: the cash-out text, the failed
                // text, then the record's reason, as in "<cash out>-<failed>-<reason>".
                viewHolder.tvTitle.setText(String.format("%s-%s-%s", ResUtils.getString(R.string.cash_out), ResUtils.getString(R.string.failed), reason));
                viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
                break;
            default:
                viewHolder.tvTitle.setText(ResUtils.getString(R.string.cash_out));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvTitle, tvTime, tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }


    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private OnItemClickListener onAdapterItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onAdapterItemClickListener = listener;
    }

}
