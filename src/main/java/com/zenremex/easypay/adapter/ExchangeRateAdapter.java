/*
 * Shows a currency rate table in which each row has a flag, the currency code in two views, and
 * buy and sell prices formatted by C2CUtils. A missing price shows as "-". Each row needs a
 * non-null legal-tender info object.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CExchangeRateModel;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;

import java.util.List;

public class ExchangeRateAdapter extends RecyclerView.Adapter<ExchangeRateAdapter.ExchangeRateViewHolder> {
    private final List<C2CExchangeRateModel> mList;

    public ExchangeRateAdapter(List<C2CExchangeRateModel> list) {
        mList = list;
    }

    @Override
    public ExchangeRateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exchange_currency_rate_layout, parent, false);
        return new ExchangeRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeRateViewHolder holder, int position) {
        C2CExchangeRateModel model = mList.get(position);
        // getLegalTenderInfo() is dereferenced with no check, so a model without it fails here.
        ImageUtils.loadImage(model.getLegalTenderInfo().getFlag(), holder.imageView);
        // The buy column uses fixedPrice and the sell column uses fixedInPrice. Each shows "-"
        // when CommonUtils.isNull reports the value as missing.
        holder.tvBuyRate.setText(!CommonUtils.isNull(model.getFixedPrice()) ? C2CUtils.decimalLegalTenderMoney(model.getFixedPrice()) : "-");
        holder.tvSellRate.setText(!CommonUtils.isNull(model.getFixedInPrice()) ? C2CUtils.decimalLegalTenderMoney(model.getFixedInPrice()) : "-" );
        holder.tvCurrencyName.setText(model.getLegalTenderInfo().getCode());
        // Both currency views get the same code text.
        holder.tvCurrency.setText(model.getLegalTenderInfo().getCode());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ExchangeRateViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvCurrency, tvCurrencyName, tvBuyRate, tvSellRate;

        public ExchangeRateViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_flag);
            tvCurrency = itemView.findViewById(R.id.tv_currency);
            tvCurrencyName = itemView.findViewById(R.id.tv_currency_name);
            tvBuyRate = itemView.findViewById(R.id.tv_buy_rate);
            tvSellRate = itemView.findViewById(R.id.tv_sell_rate);
        }
    }
}
