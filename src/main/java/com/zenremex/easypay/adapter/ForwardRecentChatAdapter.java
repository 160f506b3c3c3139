/*
 * Lists recent conversations with an avatar, a display name and an optional check icon, and
 * reports taps on the member area to onAdapterClick. Single-chat rows show the contact's remark or
 * contact nickname when one is found, and otherwise keep the record's nickname. The avatar reload
 * is skipped when the holder's tag already equals a key built from the avatar URL, the contact ID
 * and the position. refresh fills the caller's list in place, and setIsMultiple rebinds every row
 * to show or hide the check icons.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageRecordTable;

import java.util.List;

public class ForwardRecentChatAdapter extends RecyclerView.Adapter<ForwardRecentChatAdapter.ViewHolder> {

    private Activity mContext;
    private boolean isMultiple;
    private List<MessageRecordTable> mList;
    /**
     * Package-private callback; it is read when a row is clicked, not when the row is bound, so it
     * can be set at any time.
     */
    onAdapterClick onAdapterClick;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCheck;
        ImageView ivHead;
        LinearLayout layoutMember;
        TextView tvExtra;
        TextView tvUsername;

        public ViewHolder(View view) {
            super(view);

            ivCheck = view.findViewById(R.id.iv_check);
            ivHead = view.findViewById(R.id.iv_head);
            layoutMember = view.findViewById(R.id.layout_member);
            tvExtra = view.findViewById(R.id.tv_extra);
            tvUsername = view.findViewById(R.id.tv_username);
        }
    }

    /**
     * Takes a raw List and keeps the caller's reference; any element that is not a
     * MessageRecordTable fails with a ClassCastException in onBindViewHolder.
     */
    public ForwardRecentChatAdapter(Activity context, List list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_recent, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        MessageRecordTable recent = mList.get(position);
        String nickname = CommonUtils.formatNull(recent.getNickname());
        String fromId = CommonUtils.formatNull(recent.getContactJid());
        MessageRecordTable.MsgType msgType = recent.getMsgType();
        String avatarUrl = recent.getAvatarUrl();
        // The tag key joins the URL, "&", the ID and the position with no separator before the
        // position, so URL "a.png", ID "u1" and position 3 give "a.png&u13"; an empty tag always
        // triggers a load.
        String tag = CommonUtils.formatNull(holder.ivHead.getTag());
        if (!CommonUtils.isEmpty(tag)) {
            if (!tag.equals(avatarUrl + "&" + fromId + position)) {
                setImage(msgType, mContext, holder.ivHead, avatarUrl, fromId, position);
            }
        } else {
            setImage(msgType, mContext, holder.ivHead, avatarUrl, fromId, position);
        }

        holder.tvUsername.setText(nickname);
        String groupId = CommonUtils.formatNull(recent.getGroupId());
        // An empty group ID or the literal "chat" marks a one-to-one row, and only those rows look
        // up the contact for a better name.
        if (CommonUtils.isEmpty(groupId) || groupId.equals("chat")) {
            //优先展示remark,没有则nickname
            ContactTable bean = UserInfoUtils.getUser(fromId);
            String remark = "";
            if (null != bean) {
                remark = bean.getRemark();
                if (CommonUtils.isEmpty(remark)) {
                    remark = bean.getNickname();
                }
            }
            // The name set above is replaced only when a non-empty remark or contact nickname was
            // found, so unknown contacts keep the record nickname.
            if (!CommonUtils.isEmpty(remark)) {
                holder.tvUsername.setText(remark);
            }
        }

        // The check icon is set on every bind, because recycled holders would otherwise keep the
        // icon of the row they showed before.
        if (isMultiple) {
            boolean select = recent.isSelect();
            holder.ivCheck.setVisibility(View.VISIBLE);

            if (select) {
                holder.ivCheck.setImageResource(R.drawable.vector_select_choose);
            } else {
                holder.ivCheck.setImageResource(R.drawable.vector_select_none);
            }
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }

        // A new listener is attached to layoutMember on each bind, capturing this bind's position;
        // taps outside that layout are not reported.
        holder.layoutMember.setOnClickListener(v -> {
            if (null != onAdapterClick) {
                onAdapterClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //展示头像
    private void setImage(MessageRecordTable.MsgType msgType, Activity mContext, ImageView ivHead, String avatarUrl, String fromId, int position) {
        // Group rows get the group placeholder; for other rows the placeholder depends on the
        // contact's gender: 2 selects avatar_g_usr, and any other value, or no contact found,
        // selects avatar_b_usr.
        if (msgType == MessageRecordTable.MsgType.GROUP) {
            ImageLoaderUtils.loadHeadImage(mContext, avatarUrl, ivHead, R.drawable.avatar_group_usr);
        } else {
            ContactTable friend = UserInfoUtils.getUser(fromId);
            if (friend != null && friend.getGender() == 2) {
                ImageLoaderUtils.loadHeadImage(mContext, avatarUrl, ivHead, R.drawable.avatar_g_usr);
            } else {
                ImageLoaderUtils.loadHeadImage(mContext, avatarUrl, ivHead, R.drawable.avatar_b_usr);
            }
        }
    }

    public void setOnAdapterClick(ForwardRecentChatAdapter.onAdapterClick onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    public interface onAdapterClick {
        void onClick(int position);
    }


    /**
     * Full rebind so every row re-evaluates its check icon visibility.
     */
    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list object changes
     * too.
     */
    public void refresh(List<MessageRecordTable> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Live backing list, not a copy.
     */
    public List<MessageRecordTable> getDataList() {
        return mList;
    }
}
