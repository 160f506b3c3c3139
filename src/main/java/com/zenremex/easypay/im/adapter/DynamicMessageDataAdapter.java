/*
 * Binds a list of DynamicMessageDataBean items into RecyclerView rows that show an image and a
 * title, and forwards a row tap to a listener along with the item's click-function string. The
 * adapter reads the caller's list directly on every bind and count, so the list must match what
 * the RecyclerView was last told about. The listener can be set at any time, since each click
 * reads the field when it fires.
 */
package com.zenremex.easypay.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.model.DynamicMessageDataBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;

import java.util.List;

public class DynamicMessageDataAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<DynamicMessageDataBean> mList;
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public DynamicMessageDataAdapter(Context context, List<DynamicMessageDataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed to inflate, the layout root's own layout params are not applied.
        return new ViewHolder(View.inflate(mContext, R.layout.dynamic_message_datalist_view, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // When the URL is null no load happens, so ivImg is cleared instead.
        if (mList.get(position).getImageUrl() != null) {
            ImageUtils.loadImage(mList.get(position).getImageUrl(), viewHolder.ivImg);
        } else {
            viewHolder.ivImg.setImageDrawable(null);
        }
        viewHolder.tvTitle.setText(CommonUtils.formatNull(mList.get(position).getTitle()));
        // The lambda captures position from this bind, so a tap reports that index and the
        // getOnclickFunction value of the item bound then, passed in as the url argument.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(mList.get(position).getOnclickFunction(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMore;
        ImageView ivImg;
        CardView cvItem;

        private ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            cvItem = (CardView) view.findViewById(R.id.cv_item);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(String url, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
