/*
 * Shows group search results with the shared contact row layout: a round avatar loaded from the
 * group's image URL and the group name. Taps on a row pass its position to the
 * OnUnBindClickListener set through setOnAdapterClick. All display data comes from the
 * GroupDetailBean list given to the constructor.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.GroupDetailBean;

import java.util.List;

public class SearchGroupAdapter extends BaseRecyclerViewAdapter {
    private List<GroupDetailBean> data;
    private Activity mContext;

    public SearchGroupAdapter(Activity mContext, List<GroupDetailBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_contact layout as SearchUserAdapter, so both lists share row views
        // with the same ids.
        return new ViewHolder(View.inflate(mContext, R.layout.item_contact, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GroupDetailBean one = data.get(position);
        viewHolder.itemView.setOnClickListener(v -> {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onItemClick(position);
            }
        });
        // Unlike user rows, which choose the avatar by gender, group rows pass the
        // avatar_group_usr drawable along with the URL.
        ImageLoaderUtils.loadHeadImage(mContext, one.getHeadImgUrl(), viewHolder.ivImage, R.drawable.avatar_group_usr);
        // formatNull handles a missing group name.
        viewHolder.mTextView.setText(CommonUtils.formatNull(one.getName()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        CircleImageView ivImage;
        ImageView ivCheck;
        LinearLayout ll_content;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.contact_name);
            ivImage = itemView.findViewById(R.id.contact_photo);
            ivCheck = itemView.findViewById(R.id.iv_check);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnUnBindClickListener onAdapterItemClickListener;

    public void setOnAdapterClick(OnUnBindClickListener listener) {
        this.onAdapterItemClickListener = listener;
    }

    public interface OnUnBindClickListener {
        void onItemClick(int position);
    }
}
