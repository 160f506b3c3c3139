/*
 * Shows merchant features as icon-and-title cells, reusing the item_chat_more_keyboard layout.
 * Icons and titles come from resource ids stored on each ShopFeaturesBean. A tap on a cell sends
 * that feature's ShowType to the listener, and taps that come too quickly after one another are
 * dropped.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ShopFeaturesBean;

import java.util.List;

/**
 * 商家功能
 */
public class ShopFeaturesAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ShopFeaturesBean> mList;
    private onSelectClickListener onSelectClickListener;

    public ShopFeaturesAdapter(Context context, List<ShopFeaturesBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_chat_more_keyboard, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopFeaturesBean bean = mList.get(position);
        // Both values are resource ids; setText(int) resolves the title from string resources.
        viewHolder.ibImg.setImageResource(bean.iconResId);
        viewHolder.tvTitle.setText(bean.titleResId);
        // The listener is on layout_item rather than the whole item view, and it captures the bean
        // bound at this moment.
        viewHolder.layoutItem.setOnClickListener(v -> {
            // Rapid repeat taps return early, so the listener is not called twice for a double
            // tap.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onSelectClickListener != null) {
                onSelectClickListener.onItemClick(bean.getShowType());
            }

        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Holds the cell views from item_chat_more_keyboard, looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ibImg;
        TextView tvTitle;
        TextView tvCount;
        RelativeLayout layoutItem;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            ibImg = itemView.findViewById(R.id.ib_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCount = itemView.findViewById(R.id.tv_count);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }
    public void setSelectClick(onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
    /**
     * Receives only the feature's ShowType, not its position.
     */
    public interface onSelectClickListener {
        void onItemClick(ShopFeaturesBean.ShowType showType);
    }
}
