/*
 * Shows a searchable list of CurrencyBean rows (icon, code, English name, formatted balance) and
 * reports each tap as an index into the full list. Two lists are kept. originList is the full list
 * from the constructor and mList is the list on screen; both start as the same reference. The
 * Filter replaces mList with a new list of items whose code starts with the query. The click
 * handler looks up the tapped row's code in originList and passes that index to the listener, so
 * the index stays valid for the caller's full list while a filter is active.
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
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.CurrencyBean;
import com.pribeza.exchange.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择币种适配器
 */
public class C2CSelectCurrencyAdapter extends BaseRecyclerViewAdapter implements Filterable {

    private List<CurrencyBean> mList;
    /**
     * Never reassigned after construction. performFiltering always reads from it, so each query
     * filters the full list rather than the previous result.
     */
    private List<CurrencyBean> originList;
    private Activity mContext;
    OnItemClickListener onItemClickListener;

    public C2CSelectCurrencyAdapter(Activity context, List<CurrencyBean> list) {
        this.mContext = context;
        this.originList = list;
        this.mList = list;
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
        CurrencyBean bean = mList.get(position);
        h.mPosition = position;

        // When CommonUtils.isEmpty reports the icon as empty, a fixed default image URL is loaded
        // instead.
        ImageLoaderUtils.loadHeadImage(mContext, CommonUtils.isEmpty(bean.getIcon()) ? "https://oss.payapp.example/system/currency/DEFAULT.png" : bean.getIcon(), h.ivImage);
        h.tvCode.setText(bean.getCode());
        h.tvHint.setText(bean.getNameEn());
        // An empty balance clears the text explicitly, so a recycled view does not keep an amount
        // from an earlier row.
        if (!CommonUtils.isEmpty(bean.getBalance())){
            h.tvAmount.setText(Utils.INSTANCE.formatCurrencyWithSeparators(bean.getBalance()));
        } else {
            h.tvAmount.setText("");
        }
        // Overrides the GONE set in the ViewHolder constructor, so every bound row shows the
        // amount field, even when it is blank.
        h.tvAmount.setVisibility(View.VISIBLE);
        // The divider view may be absent from the layout, hence the null check. Only the last row
        // hides it: with 5 rows, only position 4 has no divider.
        if (h.divider != null) {
            h.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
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
        View divider;

        public ViewHolder(View view) {
            super(view);
            tvCode = view.findViewById(R.id.tv_code);
            ivCheck = view.findViewById(R.id.iv_check);
            ivImage = view.findViewById(R.id.iv_image);
            tvHint = view.findViewById(R.id.tv_hint);
            tvAmount = view.findViewById(R.id.tv_amount);
            divider = view.findViewById(R.id.divider);
            tvAmount.setVisibility(View.GONE);
            view.setOnClickListener(v -> {
                if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) {
                    return;
                }
                // Example: the filter "us" leaves one row. Tapping position 0 finds the first
                // originList entry with the same code, say at index 7, and reports 7. If codes
                // repeat, the first match wins.
                for (CurrencyBean item : originList) {
                    if (item.getCode().equals(mList.get(mPosition).getCode())) {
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
                List<CurrencyBean> newValues = new ArrayList<>();
                final List<CurrencyBean> source = originList;

                // Matching is a case-insensitive prefix test on the code. "Us" matches "USD" and
                // "usdt" but not "AUS". An empty query matches every item and restores the full
                // list.
                final String query = constraint.toString().toLowerCase();

                for (int i = 0; i < source.size(); i++) {
                    if (source.get(i).getCode().toLowerCase().startsWith(query.toString())) {
                        newValues.add(source.get(i));
                    }
                }
                results.count = newValues.size();
                results.values = newValues;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A refresh is issued even when nothing matches.
                if (results.values != null) {
                    // Only the displayed list is swapped. originList stays the source for later
                    // filters and for tap lookups.
                    mList = (List<CurrencyBean>) results.values;
                    notifyDataSetChanged();
                }

            }
        };
    }
}
