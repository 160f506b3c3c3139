/*
 * Lays out group members followed by one or two action cells. When isMaster is set, the
 * second-to-last cell is "add" and the last is "remove". Otherwise only a trailing "add" cell
 * follows the members. For example, 5 members give a count of 7 for a master (positions 5 add, 6
 * remove) and 6 otherwise (position 5 add). Member cells show an avatar, a name and a role or VIP
 * badge. All taps go to one onItemClickListener, which separates member clicks from add and
 * remove.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.List;

public class GroupDetailAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<GroupMemberTable> mList;
    private onItemClickListener onItemClickListener;
    /**
     * Fixed at construction. It decides how many action cells getItemCount adds and which of them
     * are shown.
     */
    private boolean isMaster;

    public GroupDetailAdapter(Activity mContext, List<GroupMemberTable> list, boolean isMaster) {
        this.mContext = mContext;
        this.mList = list;
        this.isMaster = isMaster;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GroupDetailHolder(View.inflate(mContext, R.layout.item_group_detail, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GroupDetailHolder detailHolder = (GroupDetailHolder) holder;
        // The role badge is hidden first because action cells return early and must not keep a
        // badge left by a recycled member cell.
        detailHolder.ivRole.setVisibility(View.GONE);
        // Example with 3 members: a master has a count of 5, so position 3 becomes add and
        // position 4 remove; a non-master has a count of 4, so position 3 becomes add. A
        // non-master's second-to-last position is a member and falls through.
        if (i == getItemCount() - 2 || i == getItemCount() - 1) {
            if (i == getItemCount() - 2 && isMaster) {
                createAdd(detailHolder);
                return;
            } else if (i == getItemCount() - 1) {
                if (isMaster) {
                    createRemove(detailHolder);
                } else {
                    createAdd(detailHolder);
                }
                return;
            }
        }
        // Restored because the action cells set the name INVISIBLE and the holder may be reused
        // for a member.
        detailHolder.tvName.setVisibility(View.VISIBLE);
        //获取群成员信息
        GroupMemberTable table = mList.get(i);
        //设置头像
        initHeadImage(CommonUtils.formatNull(table.getAvatar()), detailHolder.ivImage, table.getGender(), i);
        //设置名称
        String name = GroupMemberInfoUtils.getGroupMemberShowName(table);
        detailHolder.tvName.setText(name);
        detailHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(table);
            }
        });
        initRoleVipIv(detailHolder, table);
    }

    /**
     * Role 0 and role 1 each get their own badge, with a VIP variant. Role 2 without VIP shows
     * nothing. Any other case reaching the else branch, such as role 2 with VIP or role 3 even
     * without VIP, shows the plain VIP badge.
     */
    private void initRoleVipIv(GroupDetailHolder detailHolder, GroupMemberTable table) {
        detailHolder.ivRole.setVisibility(View.GONE);
        int role = table.getRole();
        boolean isVip = table.isVip();
        if (role == 2 && !isVip) {
            return;
        }
        detailHolder.ivRole.setVisibility(View.VISIBLE);
        if (role == 0) {
            detailHolder.ivRole.setImageResource( isVip ? R.drawable.vector_group_owner_vip : R.drawable.vector_group_owner);
        } else if (role == 1) {
            detailHolder.ivRole.setImageResource(isVip ? R.drawable.vector_group_warden_vip : R.drawable.vector_group_warden);
        } else {
            detailHolder.ivRole.setImageResource(R.drawable.vector_chat_group_vip);
        }
    }

    private void createAdd(GroupDetailHolder holder) {
        // INVISIBLE rather than GONE keeps the name's space, so action cells stay the same height
        // as member cells.
        holder.tvName.setVisibility(View.INVISIBLE);
        holder.ivImage.setImageResource(R.drawable.vector_increase);
        // This replaces any member click listener a recycled holder still has, so the tap calls
        // onItemAdd instead of onItemClick.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) onItemClickListener.onItemAdd();
        });
    }

    private void createRemove(GroupDetailHolder holder) {
        holder.ivImage.setImageResource(R.drawable.vector_reduce);
        holder.tvName.setVisibility(View.INVISIBLE);
        // Same replacement as in createAdd, but the tap calls onItemRemove.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) onItemClickListener.onItemRemove();
        });
    }

    @Override
    public int getItemCount() {
        // The extra cells are counted on top of the members, so mList indexes are valid only for
        // positions below mList.size().
        if (isMaster) {
            return mList.size() + 2;
        } else {
            return mList.size() + 1;
        }
    }

    class GroupDetailHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        ImageView ivRole;
        TextView tvName;

        private GroupDetailHolder(View itemView) {
            super(itemView);
            ivImage = (CircleImageView) itemView.findViewById(R.id.iv_img);
            ivRole = itemView.findViewById(R.id.iv_role);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * 点击监听
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Separates a tap on a member, which passes that member's table, from taps on the add and
     * remove cells, which pass nothing.
     */
    public interface onItemClickListener {
        void onItemClick(GroupMemberTable table);

        void onItemAdd();

        void onItemRemove();
    }

    /**
     * 设置头像
     *
     * @param avatar          String
     * @param circleImageView CircleImageView
     */
    private void initHeadImage(String avatar, CircleImageView circleImageView, int gender, int position) {
        // The avatar is loaded with loadHeadImageGender, which also receives the member's gender.
        ImageLoaderUtils.loadHeadImageGender(mContext, avatar, circleImageView, gender);
    }
}
