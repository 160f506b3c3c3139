/*
 * Shows ListPriceBean rows using the from-currency info (icon, code, English name) plus a
 * formatted balance, and supports prefix filtering on the from-code. originList holds the full
 * list and mList holds the displayed list; the Filter replaces only mList. A tap is mapped back to
 * the first originList entry whose getFromCode matches the tapped row, and that index goes to the
 * listener. selectedFrom is fixed at construction and only decides the amount field's visibility
 * when each ViewHolder is created.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CFlashExchangeViewModel;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.model.ListPriceBean;
import com.pribeza.exchange.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择币种适配器
 */
public class C2CSelectExchangeCurrencyAdapter extends BaseRecyclerViewAdapter implements Filterable {

    private List<ListPriceBean> mList;
    private List<ListPriceBean> originList;
    private Activity mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Read only in the ViewHolder constructor. It sets tvAmount visibility once per created
     * holder, not on each bind.
     */
    private C2CFlashExchangeViewModel.isSelected selectedFrom;

    public C2CSelectExchangeCurrencyAdapter(Activity context, List<ListPriceBean> list, C2CFlashExchangeViewModel.isSelected selectedFrom) {
        this.mContext = context;
        this.originList = list;
        this.mList = list;
        this.selectedFrom = selectedFrom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_currency, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        ListPriceBean bean = mList.get(position);
        h.mPosition = position;
        //加载图片头像
        ImageLoaderUtils.loadHeadImage(mContext, bean.getFromInfo().getIcon(), h.ivImage);
        // Code and name come from getFromInfo, while filtering and tap matching use getFromCode on
        // the bean itself.
        h.tvCode.setText(bean.getFromInfo().getCode());
        h.tvHint.setText(bean.getFromInfo().getNameEn());
        // The balance is passed to formatCurrencyWithSeparators as is; unlike the icon, there is
        // no empty check here.
        h.tvAmount.setText(Utils.INSTANCE.formatCurrencyWithSeparators(bean.getBalance()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;

        TextView tvCode;
        ImageView ivCheck;
        ImageView ivImage;

        TextView tvHint;
        TextView tvAmount;

        public ViewHolder(View view) {
            super(view);
            tvCode = view.findViewById(R.id.tv_code);
            ivCheck = view.findViewById(R.id.iv_check);
            ivImage = view.findViewById(R.id.iv_image);
            tvHint = view.findViewById(R.id.tv_hint);
            tvAmount = view.findViewById(R.id.tv_amount);
            // FROM_SELECTED and TO_SELECTED both make the amount visible. Any other value leaves
            // the visibility the layout defines. Recycled holders keep whatever was set here.
            switch (selectedFrom){
                case FROM_SELECTED:
                    tvAmount.setVisibility(View.VISIBLE);
                    break;
                case TO_SELECTED:
                    tvAmount.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            view.setOnClickListener(v -> {
                if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) {
                    return;
                }
                for (ListPriceBean item : originList) {
                    // The from-code is both the filter key and the identity used here. Example: if
                    // the filtered row 0 has from-code "BTC", the index of the first "BTC" entry
                    // in originList is reported.
                    if (item.getFromCode().equals(mList.get(mPosition).getFromCode())) {
                        onItemClickListener.onItemClick(originList.indexOf(item));

                        break;
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<ListPriceBean> newValues = new ArrayList<>();
                final List<ListPriceBean> source = originList;

                // Case-insensitive prefix match on the from-code. Query "e" keeps "ETH" and "eur"
                // but not "USE". An empty query keeps every item.
                final String query = constraint.toString().toLowerCase();

                for (int i = 0; i < source.size(); i++) {
                    if (source.get(i).getFromCode().toLowerCase().startsWith(query.toString())) {
                        newValues.add(source.get(i));
                    }
                }
                results.count = newValues.size();
                results.values = newValues;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty result also refreshes, clearing the shown rows.
                if (results.values != null) {
                    // The filtered list replaces only mList. originList remains the full source
                    // for the next filter and for tap lookups.
                    mList = (List<ListPriceBean>) results.values;
                    notifyDataSetChanged();
                }

            }
        };
    }
}
