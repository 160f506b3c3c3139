/*
 * Shows reaction icons, marking selected ones with a background image, and reports the tapped
 * item's ReactionType to a listener. Each holder's click listener is made once in its constructor
 * and reads the holder's position field, which onBindViewHolder refreshes on every bind, so a
 * reused holder reports the item it currently shows.
 */
package com.zenremex.easypay.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MessageReactionBean;

import java.util.List;

public class MessageReactionAdapter extends BaseRecyclerViewAdapter {
    private final Context mContext;
    private final List<MessageReactionBean> mList;
    private onSelectClickListener onSelectClickListener;

    public MessageReactionAdapter(Context context, List<MessageReactionBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_reaction_utils, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;
        MessageReactionBean mMoreFeaturesBean = mList.get(position);
        mViewHolder.ivImage.setImageResource(mMoreFeaturesBean.iconResId);
        // Must be set on each bind; the constructor's listener has no other way to know which item
        // this holder shows.
        mViewHolder.position = position;
        // ivBg is toggled both ways because holders are reused and may carry a previous item's
        // selection.
        if (mList.get(position).isSelected) {
            mViewHolder.ivBg.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ivBg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivBg;
        int position;

        private ViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            ivBg = (ImageView) view.findViewById(R.id.iv_background);
            view.setOnClickListener(v -> {
                // Taps that Utils.isFastDoubleClick flags are dropped before reaching the
                // listener.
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
        void onItemClick(MessageReactionBean.ReactionType showType);
    }
}
