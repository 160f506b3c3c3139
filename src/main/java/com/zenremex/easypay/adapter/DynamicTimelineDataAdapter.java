/*
 * Shows a list of timeline entries, each row with an image loaded by ImageUtils and a title. A tap
 * hands the entry's onclick-function string and its position to a listener that can be set at any
 * time. The adapter reads the caller's list directly, so row count and contents follow that list.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.model.FriendCircleDataListBean;

import java.util.List;

public class DynamicTimelineDataAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<FriendCircleDataListBean> mList;
    /**
     * Optional; until it is set, taps on rows do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public DynamicTimelineDataAdapter(Activity context, List<FriendCircleDataListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not
        // applied, and RecyclerView gives the row default layout params.
        return new ViewHolder(View.inflate(mContext, R.layout.dynamic_message_datalist_view, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        ImageUtils.loadImage(mList.get(position).getImageUrl(), vh.ivImg);
        vh.tvTitle.setText(mList.get(position).getTitle());
        // The lambda keeps the position it was bound with and reads the entry from mList again
        // only when tapped.
        vh.itemView.setOnClickListener(v -> {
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

        private ViewHolder(View inflate) {
            super(inflate);
            tvTitle = inflate.findViewById(R.id.tv_title);
            tvMore = inflate.findViewById(R.id.tv_more);
            ivImg = inflate.findViewById(R.id.iv_img);
        }
    }

    /**
     * Passes the raw onclick-function string of the tapped entry, so the receiver decides what to
     * run.
     */
    public interface OnItemClickListener{
        void onItemClick(String onclickFunction, int position);
    }


}
