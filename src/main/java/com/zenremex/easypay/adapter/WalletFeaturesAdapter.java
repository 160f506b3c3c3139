/*
 * Shows wallet feature entries as tiles whose icon and title come from resource ids on each
 * WalletFeaturesBean. A tap reports the entry's ShowType rather than its position, through the
 * adapter's own onSelectClickListener interface. Rapid repeat taps are dropped by
 * Utils.isFastDoubleClick.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.WalletFeaturesBean;

import java.util.List;

public class WalletFeaturesAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<WalletFeaturesBean> mList;
    private onSelectClickListener onSelectClickListener;

    public WalletFeaturesAdapter(Context mContext, List<WalletFeaturesBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root's layout parameters from the item layout are not
        // resolved against the RecyclerView.
        View view = View.inflate(mContext, R.layout.item_wallet_features, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        WalletFeaturesBean item = mList.get(position);
        // Both fields are used as resource ids, so setText resolves the title string from
        // resources rather than showing a number.
        mHolder.ivImage.setImageResource(item.iconResId);
        mHolder.tvTitle.setText(item.titleResId);

        // Rebuilt on every bind and capturing this item, so the ShowType sent belongs to the entry
        // most recently bound to the holder.
        mHolder.layoutItem.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if(onSelectClickListener != null){
                onSelectClickListener.onItemClick(item.getShowType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        RelativeLayout layoutItem;

        private ViewHolder(View inflate) {
            super(inflate);
            ivImage = inflate.findViewById(R.id.iv_image);
            tvTitle = inflate.findViewById(R.id.tv_title);
            layoutItem = inflate.findViewById(R.id.layout_item);
        }
    }

    public void setSelectClick(onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface onSelectClickListener{
        /**
         * Receives the tapped entry's ShowType.
         */
        void onItemClick(WalletFeaturesBean.ShowType showType);
    }
}
