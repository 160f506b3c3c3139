/*
 * Lists utility payment providers as rows with a logo loaded from a url and a name, separated by
 * dividers that stop after the final row. Each holder keeps the index it was last bound to. Its
 * click, filtered by Utils.isFastDoubleClick, and its long press pass that index to the listeners
 * installed through the setters. Listeners are looked up when the gesture happens, so they can be
 * set after the rows are bound.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.UtilityPayListBean;

import java.util.List;

public class UtilityPayListAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<UtilityPayListBean> mList;
    private OnItemClickListener listener;
    private OnItemLongClickListener onItemLongClickListener;

    public UtilityPayListAdapter(Activity mActivity, List<UtilityPayListBean> mList) {
        this.mContext = mActivity;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.item_utility_pay_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = (ViewHolder) holder;
        UtilityPayListBean data = mList.get(mPosition);

        // Stored on every bind because the holder's click and long-click lambdas are created once
        // and read this field at gesture time.
        mHolder.mPosition = mPosition;
        ImageLoaderUtils.loadHeadImage(mContext,data.getLogo(), mHolder.ivImage);
        mHolder.tvContent.setText(data.getName());

        // Only the last index hides the divider, e.g. index 5 of 6 items; all others show it,
        // which resets holders recycled from the last row.
        mHolder.vLineMargin.setVisibility(mPosition == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public long getItemId(int position) {
        // Passes through to the base adapter's id unchanged.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivImage;
        TextView tvContent;
        View vLineMargin;

        int mPosition;

        private ViewHolder(View inflate) {
            super(inflate);
            vLineMargin = inflate.findViewById(R.id.v_line_margin);
            ivImage = inflate.findViewById(R.id.iv_image);
            tvContent = inflate.findViewById(R.id.tv_content);

            inflate.setOnClickListener(v -> {
                // A tap that Utils.isFastDoubleClick flags as a quick repeat ends here without
                // reaching the listener.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(mPosition);
                }
            });
            // Long clicks are not throttled. A handled long press is consumed, so the click
            // listener does not also run on release.
            inflate.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(mPosition, v);
                    return true;
                }
                // Not consumed when no long-click listener is set, so the press falls back to the
                // view's default handling.
                return false;
            });
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
