/*
 * Lists coin balances for one wallet, one row per ObserveWalletDetailBean. Each row shows the
 * bean's code, its money value formatted by C2CUtils.decimalVirtualMoney with 8 as the second
 * argument, and a logo. The channel code given to the constructor picks the logo source for every
 * row: bundled drawables on the "ican" channel, otherwise the bean's logo loaded through Glide.
 * The adapter stores the caller's list reference, not a copy, and has no method of its own to
 * change it.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.ObserveWalletDetailBean;
import com.zenremex.easypay.utils.ResUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * c2c币种适配器
 */
public class WalletDetailAdapter extends BaseRecyclerViewAdapter {
    private final Activity mContext;
    private final List<ObserveWalletDetailBean> mList;
    /**
     * Compared with equals on every bind, so the constructor must receive a non-null channel code.
     */
    private String mChannelCode;

    public WalletDetailAdapter(Activity mContext, List<ObserveWalletDetailBean> mList, String channelCode) {
        this.mContext = mContext;
        this.mList = mList;
        mChannelCode = channelCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_balance_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder v, int position) {
        ViewHolder holder = (ViewHolder) v;
        ObserveWalletDetailBean mBean = mList.get(position);

        holder.name.setText(mBean.getCode());
        holder.balance.setText(C2CUtils.decimalVirtualMoney(BigDecimal.valueOf(mBean.getMoney()), 8));

        // On the "ican" channel, icons come from bundled drawables for USDT, CNT, TRX, USDC and
        // ETH. For any other code the image view is cleared. Every other channel loads the
        // bean's logo through Glide. Codes are matched exactly and must not be null here.
        if (mChannelCode.equals("ican")){
            if (mBean.getCode().equals("USDT")) {
                holder.logo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_usdt));
            } else if (mBean.getCode().equals("CNT")) {
                holder.logo.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_drawable_transfer_cnt_chat));
            } else if (mBean.getCode().equals("TRX")) {
                holder.logo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_trx));
            } else if (mBean.getCode().equals("USDC")) {
                holder.logo.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_cm_usdc));
            } else if (mBean.getCode().equals("ETH")) {
                holder.logo.setImageDrawable(ResUtils.getDrawable(R.drawable.ethirium_ic));
            } else {
                // Clearing is needed because holders are recycled. Without it, a row for an
                // unlisted code would keep the icon of the coin it showed before.
                holder.logo.setImageDrawable(null);
            }
        }else {
            // Glide.with on the Activity ties the request to that Activity's lifecycle. Loading
            // into a recycled ImageView replaces any earlier request for the same view, so a slow
            // load for a previous coin does not land in this row.
            Glide.with(mContext).load(mBean.getLogo()).into(holder.logo);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView balance;
        private final ImageView logo;

        /**
         * Looks up the three views once per inflated row, so binding only sets their content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_currency_name);
            balance = itemView.findViewById(R.id.tv_amount);
            logo = itemView.findViewById(R.id.iv_currency_logo);
        }
    }
}
