/*
 * Shows transaction history rows with a time, a title and icon chosen by transaction type, and a
 * signed amount in the current coin unit. The second constructor can cap the number of rows.
 * setCurrencyType switches the unit label and empties the list, so the caller must refill the list
 * and notify again for the new currency.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.TransactionHistoryBean;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;
import java.util.Objects;

public class TransactionHistoryAdapter extends BaseRecyclerViewAdapter {
    /**
     * The value 999 means no cap; any other value limits the row count.
     */
    private int limit = 999;
    private List<TransactionHistoryBean> mList;
    private Context mContext;
    private Boolean isUSDT = true;

    public TransactionHistoryAdapter(Context mContext, List<TransactionHistoryBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public TransactionHistoryAdapter(Context mContext, List<TransactionHistoryBean> mList, int limit) {
        this.mContext = mContext;
        this.mList = mList;
        this.limit = limit;
    }

    @Override
    public int getItemCount() {
        // With limit 999 the full size is returned, even 1500. With limit 3, a list of 5 gives 3
        // and a list of 2 gives 2.
        if (limit == 999)
            return mList.size();
        else if (mList.size() > limit)
            return limit;
        else
            return mList.size();
    }

    public void setCurrencyType(Boolean isUSDT) {
        this.isUSDT = isUSDT;
        // This clears the caller's own List object, because the adapter keeps the reference it was
        // given; the cleared state is redrawn at once.
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_transaction_history, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;

        TransactionHistoryBean bean = mList.get(mPosition);
        viewHolder.mPosition = mPosition;

        viewHolder.tvTime.setText(bean.getCreatedTime());
        double amount = bean.getAmount();
        String coinUnit;
        // isUSDT is a Boolean that is unboxed here, so it must not be set to null through
        // setCurrencyType.
        if (isUSDT) {
            coinUnit = "USDT";
        } else {
            coinUnit = "CNT";
        }
        if (Objects.equals(bean.getType(), "TRANSFER")) {//转账
            viewHolder.tvTitle.setText(R.string.transfer);
            MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, R.drawable.vector_bill_transfer);
        } else if (Objects.equals(bean.getType(), "SINGLE_RED_PACKET")) {//单个红包
            viewHolder.tvTitle.setText(R.string.red_envelopes);
            MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, R.drawable.ic_receive_redpacket);
        }
        // Only amounts above zero get the plus sign and the default color. Zero and negative
        // amounts take the minus branch, where Math.abs drops the sign: -12.5 in USDT shows "-
        // USDT 12.5".
        if (amount > 0) {
            viewHolder.tvMoney.setText(String.format("+ %s %s", coinUnit, bean.getAmount()));
            // This restores the layout's own colors, which is needed because a recycled row may
            // still have the color set by the minus branch.
            viewHolder.tvMoney.setTextColor(viewHolder.defaultMoneyColors);
        } else {
            viewHolder.tvMoney.setText(String.format("- %s %s", coinUnit, Math.abs(amount)));
            viewHolder.tvMoney.setTextColor(ResUtils.getColor(R.color.send_envelope_btn_normal));
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        CircleImageView ivImage;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        ColorStateList defaultMoneyColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            // Captured when the holder is created, before any bind changes it, so it keeps the
            // text color defined in the layout.
            defaultMoneyColors = tvMoney.getTextColors();
        }
    }
}
