/*
 * Shows a list of currency pairs, one per row: the target currency's name, then a slash and the
 * source currency's name, then buy and sell prices labelled with the source currency code.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from the list and stores the
 * row's position in the holder. The holder's click handler reads that stored position to look up
 * the pair and opens ExchangeCurrencyActivity with both codes. The list is held by reference, so
 * its current size is what getItemCount reports.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.model.ListPriceBean;
import com.zenremex.easypay.ui.activity.ExchangeCurrencyActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class ListPriceAdapter extends BaseRecyclerViewAdapter {
    OnItemClickListener onItemClickListener;
    private Activity mContext;
    private List<ListPriceBean> mList;

    public ListPriceAdapter(Activity c, List<ListPriceBean> list) {
        this.mContext = c;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_list_price, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder holder1 = (ViewHolder) holder;
        // The list is read by position with no bounds check, so the list must not shrink before
        // the adapter is notified.
        ListPriceBean bean = mList.get(position);
        CurrencyBean fromInfo = bean.getFromInfo();
        CurrencyBean toInfo = bean.getToInfo();

        // LanguageUtil.getShowContent receives both the Chinese and the English name. The target
        // currency leads the row and the source follows, so a pair from USD to EUR shows the EUR
        // name, then "/" and the USD name.
        holder1.tvContent.setText(LanguageUtil.getShowContent(toInfo.getNameCn(), toInfo.getNameEn()));
        holder1.tvExchange.setText(String.format("/%s", LanguageUtil.getShowContent(fromInfo.getNameCn(), fromInfo.getNameEn())));
        // Both labels put the source currency code into the placeholder of the string resource.
        // The amounts below are printed with toString, so getBuyPrice and getSellPrice must not
        // return null.
        holder1.tvBuy.setText(String.format(ResUtils.getString(R.string.buy_some_hint), bean.getFromCode()));
        holder1.tvSell.setText(String.format(ResUtils.getString(R.string.sell_some_hint), bean.getFromCode()));
        holder1.tvBuyMoney.setText(bean.getBuyPrice().toString());
        holder1.tvSellMoney.setText(bean.getSellPrice().toString());


        // The click handler is set only once, in the holder's constructor. Refreshing this on
        // every bind is what keeps a reused holder pointing at its current pair.
        holder1.mPosition = position;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvExchange;
        TextView tvBuy;
        TextView tvBuyMoney;
        TextView tvSell;
        TextView tvSellMoney;
        int mPosition;

        private ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvExchange = itemView.findViewById(R.id.tv_exchange);
            tvBuy = itemView.findViewById(R.id.tv_buy);
            tvBuyMoney = itemView.findViewById(R.id.tv_buy_money);
            tvSell = itemView.findViewById(R.id.tv_sell);
            tvSellMoney = itemView.findViewById(R.id.tv_sell_money);


            // Taps inside Utils.isFastDoubleClick's window are dropped, so one quick double tap
            // opens only one screen. The bundle carries the source code as currencyCode and the
            // target code as targetCurrencyCode.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                ListPriceBean bean = mList.get(mPosition);
                SystemUtils.startActivity(mContext, ExchangeCurrencyActivity.class,
                        BundleUtils.getBundle2String("currencyCode", bean.getFromCode(), "targetCurrencyCode", bean.getToCode()));
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

}
