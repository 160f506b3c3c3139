/*
 * Binds each Baidu suggestion entry to a row showing its key and its city plus district, reusing
 * inflated rows through a holder kept in the view tag. A click on a row reports the position and
 * entry to the registered choice listener, if any, and then asks the list to redraw.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.zenremex.easypay.R;
import com.zenremex.easypay.im.keyboard.CustomBaseAdapter;

import java.util.List;

/**
 * 百度sug搜索地址的adapter
 */
public class SuggestionSearchAdapter extends CustomBaseAdapter<SuggestionResult.SuggestionInfo> {

    /**
     * Stays null until setOnChoiceListener is called; until then clicks only trigger the redraw.
     */
    onChoiceListener choiceListener;

    public SuggestionSearchAdapter(Activity ctx, List<SuggestionResult.SuggestionInfo> data) {
        super(ctx, data);
    }

    public interface onChoiceListener {
        void onChoice(int position, SuggestionResult.SuggestionInfo info);
    }

    public void setOnChoiceListener(onChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_suggest_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        final SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) getItem(position);

        holder.tvName.setText(info.getKey());
        // City and district are joined with no separator, so city "A" and district "B" show as
        // "AB"; a null part prints as the text null.
        holder.tvAddress.setText(info.getCity() + info.getDistrict());

        // Position and entry are captured on every bind, so a recycled row's click listener is
        // replaced and always reports the entry it currently shows.
        holder.rlItem.setOnClickListener(v -> {
            if (choiceListener != null) choiceListener.onChoice(position, info);
            notifyDataSetChanged();
        });

        return convertView;
    }

    public class ViewHolder {
        TextView tvName;
        TextView tvAddress;
        RelativeLayout rlItem;

        ViewHolder(View v) {
            tvName = v.findViewById(R.id.tv_name);
            tvAddress = v.findViewById(R.id.tv_address);
            rlItem = v.findViewById(R.id.rl_item);
        }
    }
}
