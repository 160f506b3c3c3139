/*
 * Lists quoted exchange rates, one row per ListPriceBean, showing the source currency inside the
 * exchange_hint text, the target currency name, and the buy and sell prices. Currency names come
 * from LanguageUtil.getShowContent, given both the Cn and En names. Each ViewHolder records the
 * position it was last bound to. Its click handler, attached once at creation, reports that stored
 * position to an OnItemClickListener.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

/**
 * 最新报价 2
 */
public class ListPrice2Adapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<ListPriceBean> mList;
    OnItemClickListener onItemClickListener;

    public ListPrice2Adapter(Activity mContext, List<ListPriceBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_price_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ListPriceBean listPriceBean = mList.get(mPosition);
        // Every bean must carry both currencies here, because their names are read directly in the
        // lines below.
        CurrencyBean from = listPriceBean.getFromInfo();
        CurrencyBean to = listPriceBean.getToInfo();
        viewHolder.tvToMoneyCode.setText(String.format(ResUtils.getString(
                R.string.exchange_hint), LanguageUtil.getShowContent(from.getNameCn(), from.getNameEn())));
        viewHolder.tvMoneyCode.setText(LanguageUtil.getShowContent(to.getNameCn(), to.getNameEn()));
        // Prices are shown through toString, so the text follows the price type's own formatting,
        // with no rounding or locale applied here.
        viewHolder.tvBuyMoney.setText(listPriceBean.getBuyPrice().toString());
        viewHolder.tvSellMoney.setText(listPriceBean.getSellPrice().toString());
        // Stored for the click handler, which cannot see the bind argument; it is refreshed on
        // every bind, so a recycled holder reports its current row.
        viewHolder.mPosition = mPosition;
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 自定义一个ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoneyCode, tvToMoneyCode, tvSellMoney, tvBuyMoney;
        int mPosition;//标识符，标记位置

        private ViewHolder(View itemView) {
            super(itemView);
            tvMoneyCode = (TextView) itemView.findViewById(R.id.tv_money_code);
            tvToMoneyCode = (TextView) itemView.findViewById(R.id.tv_to_money_code);
            tvSellMoney = (TextView) itemView.findViewById(R.id.tv_sell_money);
            tvBuyMoney = (TextView) itemView.findViewById(R.id.tv_buy_money);
            itemView.setOnClickListener(view -> {
                // Repeat taps flagged by Utils.isFastDoubleClick are dropped before the listener
                // is called.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
