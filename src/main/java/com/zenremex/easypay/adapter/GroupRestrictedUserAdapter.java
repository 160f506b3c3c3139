/*
 * Shows group members that it is given, each with an avatar chosen by gender and a display name
 * from `GroupMemberInfoUtils`. A tap on a row sends only that row's position to the optional
 * `OnItemClickListener`, and the caller looks up the member in its own list.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.List;

public class GroupRestrictedUserAdapter extends BaseRecyclerViewAdapter {

    /**
     * Kept by reference, not copied, so changes the caller makes appear after a notify call.
     */
    private final List<GroupMemberTable> data;
    private final Activity mContext;



    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GroupRestrictedUserAdapter(Activity context, List<GroupMemberTable> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout's root params are not resolved against the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_people, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GroupMemberTable item = data.get(position);
        int gender = item.getGender();
        String avatar = item.getAvatar();
        ImageLoaderUtils.loadHeadImageGender(mContext,avatar, viewHolder.ivImage,gender);
        String groupMemberShowName = GroupMemberInfoUtils.getGroupMemberShowName(item);
        viewHolder.tvName.setText(groupMemberShowName);
        // The position is captured when the row is bound. A click on a row with no listener set
        // does nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        LinearLayout layoutItem;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvName = view.findViewById(R.id.tv_name);
            layoutItem = view.findViewById(R.id.layout_item);
        }
    }
}
