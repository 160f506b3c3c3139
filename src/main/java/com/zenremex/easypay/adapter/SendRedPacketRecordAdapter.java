/*
 * Lists red packets the user has sent, showing the amount with the currency code, the date, a
 * title for the packet type, and a status line built from the grab count, the total count and the
 * refund time. Tapping a row splits the record id on ":" and passes the two parts, the second
 * parsed as a long, to the click listener. The currency code is read on each bind, so it only
 * affects rows bound after it is set.
 */
package com.zenremex.easypay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.model.SendRedRecordBean;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class SendRedPacketRecordAdapter extends BaseRecyclerViewAdapter {

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final SendRedRecordBean bean = data.get(position);

        // The amount goes through NumberUtils.decimal and is then formatted together with the
        // adapter's currency code.
        viewHolder.tvMoney.setText(StringUtil.format2String(NumberUtils.decimal(bean.getMoney()), currencyCode));
        viewHolder.tvTime.setText(DateFormatUtil.longToMMDD(bean.getCreateTime()));
        // Only the type "RANDOM" gets the luck title; any other type gets the normal title.
        if ("RANDOM".equals(CommonUtils.formatNull(bean.getType()))) {
            viewHolder.tvTitle.setText(R.string.luck_red);
        } else {
            viewHolder.tvTitle.setText(R.string.normal_red);
        }

        // A refund time of 0 means not refunded. The three cases are: no grabs and no refund uses
        // grab_red_hint_2, any grabs without a refund uses grab_red_hint, and any nonzero refund
        // time uses reject_red_hint. Each format receives the grab count and the total count, so
        // grabCount 2 and count 5 with no refund gives grab_red_hint with 2 and 5.
        long refundTime = CommonUtils.formatLong(bean.getRejectTime());
        if (bean.getGrabCount() == 0 && refundTime == 0) {
            viewHolder.tvStatus.setText(String.format(ResUtils.getString(R.string.grab_red_hint_2), bean.getGrabCount(), bean.getCount()));
        } else if (refundTime == 0L) {
            viewHolder.tvStatus.setText(String.format(ResUtils.getString(R.string.grab_red_hint), bean.getGrabCount(), bean.getCount()));
        } else {
            //已退款
            viewHolder.tvStatus.setText(String.format(ResUtils.getString(R.string.reject_red_hint), bean.getGrabCount(), bean.getCount()));
        }
        // The listener is set on every bind and captures this bind's position and bean. The id is
        // expected in the form "a:b"; for "abc:42" the listener receives "abc" and 42.
        viewHolder.itemView.setOnClickListener(v -> {
            String[] split = bean.getId().split(":");
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position, split[0], CommonUtils.formatLong(split[1]));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    private Context mContext;
    private List<SendRedRecordBean> data;
    private String currencyCode;

    /**
     * Takes effect on rows bound afterwards; rows already on screen keep their text until they are
     * rebound.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public SendRedPacketRecordAdapter(Context context, List<SendRedRecordBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_send_red_packet_record, null));
    }

    /**
     * Holds the four text rows of item_send_red_packet_record, looked up once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMoney, tvTime, tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }


    private OnAdapterItemClickListener onAdapterItemClickListener;

    public void setOnAdapterClick(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * The second parameter is the part of the record id after ":", parsed as a long.
     */
    public interface OnAdapterItemClickListener {

        void onItemClick(int position, String redPacketId, long uid);
    }

}
