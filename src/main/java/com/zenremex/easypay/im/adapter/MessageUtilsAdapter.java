/*
 * Shows MessageUtilsBean entries as an icon with a title taken from string resources, and reports
 * the tapped entry's ShowType to a listener. Click listeners are attached once per holder when it
 * is created and read the position that each bind stores, so one listener serves every item the
 * holder later shows.
 */
package com.zenremex.easypay.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MessageUtilsBean;

import java.util.List;

public class MessageUtilsAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<MessageUtilsBean> mList;
    private onSelectClickListener onSelectClickListener;

    public MessageUtilsAdapter(Context context, List<MessageUtilsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_message_utils, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        MessageUtilsBean mMoreFeaturesBean = mList.get(position);
        mViewHolder.ivImage.setImageResource(mMoreFeaturesBean.iconResId);
        // titleResId is a resource id, so setText looks the string up rather than printing the
        // number.
        mViewHolder.tvTitle.setText(mMoreFeaturesBean.titleResId);
        // Keeps the holder's index current for the click handler set in the constructor.
        mViewHolder.position = position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        int position;

        private ViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            view.setOnClickListener(v -> {
                // Rapid repeat taps flagged by Utils.isFastDoubleClick are ignored; with no
                // listener set, a tap does nothing.
                if (Utils.isFastDoubleClick()) return;
                if (onSelectClickListener != null) {
                    onSelectClickListener.onItemClick(mList.get(position).getShowType());
                }
            });
        }
    }

    public void setSelectClick(onSelectClickListener selectClickListener) {
        this.onSelectClickListener = selectClickListener;
    }

    public interface onSelectClickListener {
        void onItemClick(MessageUtilsBean.ShowType showType);
    }
}
