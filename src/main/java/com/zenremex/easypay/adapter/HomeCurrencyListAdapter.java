/*
 * Shows each CurrencyBean as a row with its flag image and currency code, and hands the tapped
 * bean itself to an OnItemClickListener. The click handler is attached once per ViewHolder, not on
 * every bind. It reads the holder's current adapter position at tap time, so it resolves the bean
 * from the list as it is at that moment.
 */
package com.zenremex.easypay.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.CurrencyBean;

import java.util.List;

/**
 * 主页的币种列表
 */
public class HomeCurrencyListAdapter extends BaseRecyclerViewAdapter {
    private List<CurrencyBean> mList;
    private OnItemClickListener onItemClickListener;

    public HomeCurrencyListAdapter(List<CurrencyBean> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout params declared on the row's root in the XML are
        // dropped and RecyclerView assigns its own when attaching.
        return new ViewHolder(View.inflate(viewGroup.getContext(), R.layout.item_home_currency, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurrencyBean currencyBean = mList.get(position);
        ImageUtils.loadImage(currencyBean.getFlag(), viewHolder.ivImage);
        viewHolder.tvName.setText(currencyBean.getCode());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_content);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_flag);
            itemView.setOnClickListener(v -> {
                // Taps that Utils.isFastDoubleClick flags as repeats are dropped before any
                // lookup.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                int position = getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or is not yet laid out; skipping
                // it avoids indexing mList with -1.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(mList.get(position));
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Object data);
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
