/*
 * Lists currencies from the home page rate data, each with its code, its English name and an icon
 * that Glide loads from the symbol value. setData replaces the rows, and setSelectedCurrency ticks
 * the row whose code matches; both redraw the whole list. A tap passes the code and the symbol to
 * OnCurrencyClickListener, and quick repeat taps are dropped through Utils.isFastDoubleClick.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.HomePageAllRatesBean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyAdapter extends BaseRecyclerViewAdapter {

    private List<HomePageAllRatesBean.HomeCurrencyListBean> mList = new ArrayList<>();
    private OnCurrencyClickListener mListener;
    /**
     * Starts empty, so no row is ticked until setSelectedCurrency is called. A null value also
     * leaves every row unticked.
     */
    private String selectedCurrencyCode="";

    public CurrencyAdapter() {
    }

    public void setData(List<HomePageAllRatesBean.HomeCurrencyListBean> data) {
        // Copies into the adapter's own list, so the caller's list can change afterwards without
        // affecting the rows.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedCurrency(String selectedCurrencyCode) {
        this.selectedCurrencyCode = selectedCurrencyCode;
        notifyDataSetChanged();
    }

    public void setOnCurrencyClickListener(OnCurrencyClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_currency, parent, false);
        return new CurrencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CurrencyViewHolder viewHolder = (CurrencyViewHolder) holder;
        HomePageAllRatesBean.HomeCurrencyListBean currency = mList.get(position);

        viewHolder.tvCurrencySymbol.setText(currency.getCode());
        viewHolder.tvCurrencyName.setText(currency.getNameEn());
        Glide.with(viewHolder.civCurrency.getContext()).load(currency.getSymbol()).into(viewHolder.civCurrency);

        // Codes are compared exactly with equals, so "usd" does not tick a "USD" row. Both
        // branches set visibility because holders are reused across rows.
        if(selectedCurrencyCode != null && selectedCurrencyCode.equals(currency.getCode())){
            viewHolder.selectedTick.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selectedTick.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(v -> {
            // A second tap that comes too quickly is dropped, so one selection does not call the
            // listener twice.
            if(Utils.isFastDoubleClick()){
                return;
            }
            if (mListener != null) {
                // The symbol value is passed as the icon argument; it is the same value loaded
                // into the row's image above.
                mListener.onCurrencyClick(currency.getCode(),currency.getSymbol());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnCurrencyClickListener {
        void onCurrencyClick(String currencyCode,String icon);
    }



    static class CurrencyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civCurrency;
        TextView tvCurrencyName;
        TextView tvCurrencySymbol;
        ImageView selectedTick;

        public CurrencyViewHolder(@NonNull View itemView) {
            super(itemView);
            civCurrency = itemView.findViewById(R.id.iv_currency_symbol);
            tvCurrencyName = itemView.findViewById(R.id.tv_currency_name);
            tvCurrencySymbol = itemView.findViewById(R.id.tv_currency_symbol);
            selectedTick = itemView.findViewById(R.id.currency_selected_tick);
        }
    }
}
