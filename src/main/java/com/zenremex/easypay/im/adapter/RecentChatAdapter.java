package com.zenremex.easypay.im.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageRecordTable;

import java.util.List;

/**
 * 最近会话列表：头像、名称、最后一条消息（有草稿时显示草稿）、时间和未读数。
 * Friend names prefer the local contact's remark, then its nickname, then the record's nickname.
 */
public class RecentChatAdapter extends RecyclerView.Adapter<RecentChatAdapter.ViewHolder> {

    private final Activity mContext;
    private final List<MessageRecordTable> mList;
    private final RecyclerView mRecyclerView;
    private final ChatUtils.AuthorityType authorityType;
    private onAdapterClick onAdapterClick;

    /**
     * Keeps the caller's list; refresh() clears and refills it in place.
     */
    public RecentChatAdapter(Activity context, List<MessageRecordTable> list, RecyclerView recyclerView, ChatUtils.AuthorityType authorityType) {
        this.mContext = context;
        this.mList = list;
        this.mRecyclerView = recyclerView;
        this.authorityType = authorityType;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutMember;
        ImageView ivHead;
        TextView tvUsername;
        TextView tvContent;
        TextView tvTime;
        TextView tvUnreadCount;

        ViewHolder(View view) {
            super(view);
            layoutMember = view.findViewById(R.id.layout_member);
            ivHead = view.findViewById(R.id.iv_head);
            tvUsername = view.findViewById(R.id.tv_username);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            tvUnreadCount = view.findViewById(R.id.tv_unread_count);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recent_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageRecordTable record = mList.get(position);
        MessageRecordTable.MsgType msgType = record.getMsgType();
        String contactJid = CommonUtils.formatNull(record.getContactJid());

        holder.tvUsername.setText(getShowName(record));
        if (msgType == MessageRecordTable.MsgType.GROUP) {
            ImageLoaderUtils.loadHeadImage(mContext, record.getAvatarUrl(), holder.ivHead, R.drawable.avatar_group_usr);
        } else {
            ContactTable friend = ChatUtils.isFriendChat(authorityType.name()) || ChatUtils.isSecretChat(authorityType.name())
                    ? UserInfoUtils.getUser(contactJid) : null;
            boolean isGirl = friend != null && friend.getGender() == 2;
            ImageLoaderUtils.loadHeadImage(mContext, record.getAvatarUrl(), holder.ivHead,
                    isGirl ? R.drawable.avatar_g_usr : R.drawable.avatar_b_usr);
        }

        String draft = CommonUtils.formatNull(record.getDraft());
        if (!CommonUtils.isEmpty(draft)) {
            holder.tvContent.setText(ResUtils.getString(R.string.new_message_draft) + ": " + draft);
        } else {
            holder.tvContent.setText(CommonUtils.formatNull(record.getBody()));
        }
        holder.tvTime.setText(record.getTime() > 0 ? Utils.getChatTime(record.getTime(), true, true) : "");

        int unReadCount = record.getUnReadCount();
        holder.tvUnreadCount.setVisibility(unReadCount > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnreadCount.setText(unReadCount > 99 ? "99+" : String.valueOf(unReadCount));

        holder.layoutMember.setOnClickListener(v -> {
            if (onAdapterClick != null) {
                onAdapterClick.onClick(holder.getAdapterPosition());
            }
        });
        holder.layoutMember.setOnLongClickListener(v -> {
            if (onAdapterClick != null) {
                onAdapterClick.onLongClick(holder.getAdapterPosition());
            }
            return true;
        });
    }

    private String getShowName(MessageRecordTable record) {
        switch (record.getMsgType()) {
            case ASSISTANT:
                return ResUtils.getString(R.string.payment_assistant);
            case SHOP_ASSISTANT:
                return ResUtils.getString(R.string.mall_assistant);
            case CARD_ASSISTANT:
                return ResUtils.getString(R.string.card_assistant);
            case MACHINE_ASSISTANT:
                return ResUtils.getString(R.string.machine_assistant);
            case SYSTEM_ANNOUNCEMENT:
                return ResUtils.getString(R.string.system_announcement);
            case C2C_HELPER:
                return ResUtils.getString(R.string.wallet_assistant);
            case OTP_ASSISTANT:
                return ResUtils.getString(R.string.otp_title);
            case SYSTEM_ASSISTANT:
                return ResUtils.getString(R.string.system_notice);
            case CHAT:
            case SECRET_CHAT:
                ContactTable contact = UserInfoUtils.getUser(record.getContactJid());
                if (contact != null) {
                    String name = !CommonUtils.isEmpty(contact.getRemark()) ? contact.getRemark() : contact.getNickname();
                    if (!CommonUtils.isEmpty(name)) {
                        return name;
                    }
                }
                break;
            default:
                break;
        }
        String nickname = CommonUtils.formatNull(record.getNickname());
        return CommonUtils.isEmpty(nickname) ? CommonUtils.formatNull(record.getContactJid()) : nickname;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<MessageRecordTable> list) {
        if (list != mList) {
            mList.clear();
            mList.addAll(list);
        }
        if (!mRecyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        } else {
            mRecyclerView.post(this::notifyDataSetChanged);
        }
    }

    public void setOnAdapterClick(onAdapterClick onAdapterClick) {
        this.onAdapterClick = onAdapterClick;
    }

    public interface onAdapterClick {
        void onClick(int position);

        void onLongClick(int position);
    }
}
