/*
 * Supplies views for group members, drawing each member's avatar, display name and role badge,
 * then appends action cells after the members: an add cell for everyone plus a remove cell when
 * isMaster is true. getCount supplies the extra slots and getView maps the trailing positions onto
 * them, so both must change together. Each bind resets visibility and the click listener, because
 * a recycled view may come from a member cell or an action cell. Taps go to one listener set
 * through setOnItemClickListener.
 */
package com.zenremex.easypay.im.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GroupDetailAdapter;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.keyboard.CustomBaseAdapter;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.List;

public class GroupMemberAdapter extends CustomBaseAdapter<GroupMemberTable> {

    private Activity mContext;
    private List<GroupMemberTable> mList;
    /**
     * Decides whether the remove cell exists alongside the add cell; fixed at construction.
     */
    private boolean isMaster;
    private GroupDetailAdapter.onItemClickListener onItemClickListener;

    public GroupMemberAdapter(Activity context, List<GroupMemberTable> list, boolean isMaster) {
        super(context, list);
        this.mContext = context;
        this.mList = list;
        this.isMaster = isMaster;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupDetailHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_group_detail, null);
            holder = new GroupDetailHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupDetailHolder) convertView.getTag();
        }
        // Members fill positions 0 to size-1 and the trailing slots are action cells. With
        // isMaster and 3 members, count is 5 and le is 3, so position 3 becomes add and 4 becomes
        // remove. Without isMaster, count is 4 and le is 2, so position 2 skips both branches and
        // binds member 2, while position 3 becomes add.
        int count = getCount();
        int le = count - 2;
        if (position == le || position == count - 1) {
            if ((position == le && isMaster)) {
                createAdd(holder);
                return convertView;
            } else if (position == (--count)) {
                if (isMaster) {
                    createRemove(holder);
                } else {
                    createAdd(holder);
                }
                return convertView;
            }
        }

        // Restored because a recycled view may come from an action cell, which hides the name.
        holder.tvName.setVisibility(View.VISIBLE);
        GroupMemberTable info = mList.get(position);
        initHeadImage(CommonUtils.formatNull(info.getAvatar()), holder.ivImage, info.getGender(), position);
        String show = GroupMemberInfoUtils.getGroupMemberShowName(info);
        holder.tvName.setText(show);
        // Replaces any add or remove listener left on a recycled view.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(info);
            }
        });
        initRoleVipIv(holder, info);
        return convertView;
    }

    private void initRoleVipIv(GroupDetailHolder holder, GroupMemberTable info) {
        // Hidden first so a recycled view does not keep an earlier badge; it stays hidden only for
        // role 2 without vip.
        holder.ivRole.setVisibility(View.GONE);
        int role = info.getRole();
        boolean vip = info.isVip();
        if (role == 2 && vip == false) return;
        holder.ivRole.setVisibility(View.VISIBLE);
        // Roles 0 and 1 pick between a plain and a vip drawable; any other role reaching this
        // point gets vector_chat_group_vip.
        if (role == 0) {
            holder.ivRole.setImageResource(vip ? R.drawable.vector_group_owner_vip : R.drawable.vector_group_owner);
        } else if (role == 1) {
            holder.ivRole.setImageResource(vip ? R.drawable.vector_group_warden_vip : R.drawable.vector_group_warden);
        } else {
            holder.ivRole.setImageResource(R.drawable.vector_chat_group_vip);
        }
    }

    private void createAdd(GroupDetailHolder holder) {
        // INVISIBLE rather than GONE keeps the space the name takes in the layout.
        holder.tvName.setVisibility(View.INVISIBLE);
        holder.ivRole.setVisibility(View.GONE);
        holder.ivImage.setImageResource(R.drawable.vector_increase);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemAdd();
            }
        });
    }

    private void createRemove(GroupDetailHolder holder) {
        holder.ivImage.setImageResource(R.drawable.vector_reduce);
        holder.ivRole.setVisibility(View.GONE);
        holder.tvName.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemRemove();
            }
        });
    }


    @Override
    public int getCount() {
        int count = mList.size();
        if (isMaster) {
            count += 2;
        } else {
            count += 1;
        }
        return count;
    }

    public void setOnItemClickListener(GroupDetailAdapter.onItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    private void initHeadImage(String imageUrl, CircleImageView iv, int gender, int position) {
        ImageLoaderUtils.loadHeadImageGender(mContext, imageUrl, iv, gender);
    }

    public interface onItemClickListener {
        void onItemClick(GroupMemberTable member);

        void onItemAdd();

        void onItemRemove();
    }

    class GroupDetailHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvName;
        ImageView ivRole;

        private GroupDetailHolder(View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_img);
            ivRole = (ImageView) view.findViewById(R.id.iv_role);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
