/*
 * Shows a list of group members, each with an avatar loaded according to the member's gender and a
 * display name from GroupMemberInfoUtils.getGroupMemberShowName. Tapping a row reports its adapter
 * position to the listener set with setOnItemClickListener.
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

/**
 * 显示群主、群管理
 */
public class GroupAdministratorAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used as the inflation context and for loading avatars.
     */
    private Activity mContext;
    /**
     * The caller's list is kept by reference; its size is the item count.
     */
    private List<GroupMemberTable> data;

    public GroupAdministratorAdapter(Activity mContext, List<GroupMemberTable> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View.inflate with a null root gives the item no parent layout params.
        return new ViewHolder(View.inflate(mContext, R.layout.item_people, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder holder2 = (ViewHolder) holder;
        GroupMemberTable table = data.get(i);

        int gender = table.getGender();
        ImageLoaderUtils.loadHeadImageGender(mContext, table.getAvatar(), holder2.ivImage, gender);
        String name = GroupMemberInfoUtils.getGroupMemberShowName(table);
        holder2.tvName.setText(name);
        // The lambda captures the position given to this bind. It is replaced each time the holder
        // is rebound, so a recycled holder reports its current row.
        holder2.itemView.setOnClickListener(view -> {
            // The listener is checked when the click happens, so it can be set after the rows are
            // bound.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks are ignored until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        LinearLayout layoutItem;

        public ViewHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
        }
    }
}
