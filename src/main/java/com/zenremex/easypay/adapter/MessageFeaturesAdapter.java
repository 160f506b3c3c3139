/*
 * Shows feature entries in a list or grid with an icon and a title each, and reports taps by the
 * entry's show type. Entries marked as not shown are made invisible rather than removed, so they
 * still take up their place. A count badge appears only on the address book entry when the friend
 * request count is above zero. updateRequestCount changes that count and redraws every entry.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.keyboard.CustomBaseAdapter;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FeaturesBean;

import java.util.List;

public class MessageFeaturesAdapter extends CustomBaseAdapter<FeaturesBean> {
    /**
     * Starts at 0, so no badge shows until updateRequestCount is called with a positive value.
     */
    private int requestCount = 0;
    private onSelectClickListener onSelectClickListener;

    public MessageFeaturesAdapter(Activity activity, List<FeaturesBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_message_features, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeaturesBean bean = (FeaturesBean) getItem(position);

        // INVISIBLE keeps the entry's space, so hiding one entry does not shift the ones after it.
        if (bean.isShow) {
            holder.layoutItem.setVisibility(View.VISIBLE);
        } else {
            holder.layoutItem.setVisibility(View.INVISIBLE);
        }
        holder.ivImage.setImageResource(bean.iconResId);
        holder.tvTitle.setText(bean.titleResId);

        // Replaced on each bind and captures this bind's bean, so a reused view reports the entry
        // it now shows.
        holder.layoutItem.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onSelectClickListener != null) {
                onSelectClickListener.onItemClick(bean.showType);
            }
        });

        // Hidden first because views are reused; example: with requestCount 3 only the address
        // book entry shows "3", and with 0 no entry shows a badge.
        holder.tvCount.setVisibility(View.GONE);
        if (bean.getShowType().equals(FeaturesBean.ShowType.ADDRESS_BOOK) && requestCount > 0) {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText(String.format("%d", requestCount));
        }

        return convertView;
    }

    public class ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        TextView tvCount;
        LinearLayout layoutItem;

        ViewHolder(View convertView) {
            ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvCount = convertView.findViewById(R.id.tv_count);
            layoutItem = (LinearLayout) convertView.findViewById(R.id.layout_item);
        }
    }

    /**
     * 添加朋友数量
     */
    public void updateRequestCount(int requestCount) {
        // notifyDataSetChanged rebinds every entry, which is how the badge picks up the new count.
        this.requestCount = requestCount;
        notifyDataSetChanged();
    }

    public void setSelectClick(onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface onSelectClickListener {
        void onItemClick(FeaturesBean.ShowType showType);

    }

}
