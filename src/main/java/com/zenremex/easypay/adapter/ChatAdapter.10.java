package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.NewchatReceiveMsgAddressBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgCardBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgFileBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgGoodsBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgRedPacketBinding;
import com.zenremex.easypay.databinding.NewchatReceiveMsgShareBinding;
import com.zenremex.easypay.databinding.NewchatReceivePostShareBinding;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.manager.InputBoxManager;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.SingleRedEnvelopeMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.ExceptionHandler;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds chat message rows from messageInfo. Every receive row follows the same order: time header,
 * selection checkbox, sender info, margin, content, then reactions.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private final Activity mActivity;

    private final ChatUtils.AuthorityType authorityType;

    private boolean isSendMore;
    /**
     * Adapter positions of rows ticked in multi-select mode. Rows are re-checked from this list on
     * every bind, because recycled holders keep the old checkbox state.
     */
    private List<Integer> selectPositions = new ArrayList<>();
    private String userCode = "";
    /**
     * Empty means a single chat. The resend path in displayErrorView branches on this.
     */
    private String groupId = "";
    private List<MessageTable> messageInfo = new ArrayList<>();
  
    /**
     * Static, so it is shared by every adapter instance. Each bound receive row overwrites it with
     * that row's HH:MM text, so it holds whichever row was bound last, not the newest message.
     */
    public static String timeTemporaryStore = "02.20";

    private GrabPackListener packListener = null;

    /**
     * otherId is the contact jid in a single chat and the sending group member in a group chat.
     * Whether to grab, and what to show, is left to the implementer.
     */
    public interface GrabPackListener {
        void grabEnvelope(MessageTable msg, long packetId, String otherId);
    }

    
    private void displayReceiveCard(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgCardBinding mViewBind = (NewchatReceiveMsgCardBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine, mViewBind.tvSplitLine,msg, position);
        // Set on every bind, not only when the mode changes, so a recycled row never shows a stale
        // checkbox.
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        displayCard(msg, mViewBind.tvCardName, mViewBind.tvNickname, mViewBind.ivCardHead, mViewBind.layoutCard, position, mViewBind.cbSelectDelete);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }

    
    private void displayReceiveFile(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgFileBinding mViewBind = (NewchatReceiveMsgFileBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));
        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        displayFile(msg, mViewBind.tvFileName, mViewBind.tvSize, mViewBind.ivCardHead, mViewBind.layoutFile, position, mViewBind.cbSelectDelete);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }

    
    private void updateLastChatTime(TextView tvTime, MessageTable msgInfo, int position) {
        // Recalls and red-packet notices never get a time header. Plain notifications get one only
        // when they sit at the last position.
        if (msgInfo.getViewType() == MessageTable.ViewType.RECALL ||
                (MessageTable.ViewType.NOTIFICATION == msgInfo.getViewType() && position != messageInfo.size() - 1) || msgInfo.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
            tvTime.setVisibility(View.GONE);
            return;
        }
        tvTime.setVisibility(View.VISIBLE);
        // A header is shown at the last position, when the item at position + 1 is more than 24 *
        // 60 * 60 * 1000 = 86,400,000 ms (one day) older, or when the two fall on different chat
        // dates. The date check catches a change of day under 24 hours apart, e.g. 23:50 followed
        // by 00:10.
        if (position == messageInfo.size() - 1 || (position < messageInfo.size() - 1 && msgInfo.getTime() - messageInfo.get(position + 1).getTime() > 24 * 60 * 60 * 1000) || (position < messageInfo.size() - 1 && !Utils.getChatDate(msgInfo.getTime()).equals(Utils.getChatDate(messageInfo.get(position + 1).getTime())))) {
            tvTime.setText(Utils.getChatTime(msgInfo.getTime(), false, true));
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }

    /**
     * 重新计算，加载OTP 时间
     */
    private void updateOTPChatTime(TextView tvTime, MessageTable msgInfo, int position) {
        // Only a notification that is not at the last position loses its time. Every other row
        // only gets its text set here, and its visibility is left as it was.
        if (MessageTable.ViewType.NOTIFICATION == msgInfo.getViewType()) {
            if (position != messageInfo.size() - 1) {
                tvTime.setVisibility(View.GONE);
                return;
            }
        }
        tvTime.setText(Utils.getOTPChatTime(msgInfo.getTime(), false));
    }

    /**
     * 收信息之前更新时间
     */
    private void updateLastChatTimeBeforeInsertMsg(TextView tvTime, TextView tvTimeMsgReceive, LinearLayout layout_split_line, TextView tvSplitLine, MessageTable msgInfo, int position) {
        // The split line is always hidden here, and tvTime is hidden before the checks below.
        // Every early return therefore leaves a recycled row without a stale header.
        layout_split_line.setVisibility(View.GONE);
        // Some layouts have no per-message time view, so this is optional. When present it is
        // always shown as HH:MM and copied into timeTemporaryStore.
        if (tvTimeMsgReceive != null) {
            tvTimeMsgReceive.setVisibility(View.VISIBLE);
            tvTimeMsgReceive.setText(DateFormatUtil.longToHHMM(msgInfo.getTime()));
            timeTemporaryStore = tvTimeMsgReceive.getText().toString();
        }

        tvTime.setVisibility(View.GONE);
        if (msgInfo.getViewType() == MessageTable.ViewType.RECALL ||
                (MessageTable.ViewType.NOTIFICATION == msgInfo.getViewType() && position != messageInfo.size() - 1) || msgInfo.getViewType() == MessageTable.ViewType.RED_NOTIFICATION) {
            return;
        }

        // Same header rule as updateLastChatTime: last position, a gap of more than a day to
        // position + 1, or a change of chat date.
        if (position == messageInfo.size() - 1 || (position < messageInfo.size() - 1 && msgInfo.getTime() - messageInfo.get(position + 1).getTime() > 24 * 60 * 60 * 1000) || (position < messageInfo.size() - 1 && !Utils.getChatDate(msgInfo.getTime()).equals(Utils.getChatDate(messageInfo.get(position + 1).getTime())))) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(Utils.getChatTime(msgInfo.getTime(), false, true));
        }
    }

  
    private void displayReceiveAddress(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgAddressBinding mViewBind = (NewchatReceiveMsgAddressBinding) holder.getBinding();

        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgSend, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));
        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handleLocation(msg, mViewBind.tvTitle, mViewBind.tvSubTitle, mViewBind.ivPreview, mViewBind.cbSelectDelete, mViewBind.layoutAddress, position);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }

    
    private void displayReceiveGoods(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgGoodsBinding mViewBind = (NewchatReceiveMsgGoodsBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handleGood(msg, mViewBind.tvShopName, mViewBind.tvContent, mViewBind.ivShopHead, mViewBind.image, mViewBind.cbSelectDelete, mViewBind.layoutGood, position);
    }

    
    private void displayReceiveShare(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceiveMsgShareBinding mViewBind = (NewchatReceiveMsgShareBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handleShare(msg, mViewBind.tvOtherName, mViewBind.tvContent, mViewBind.ivLogo, mViewBind.image, mViewBind.layoutImage, mViewBind.cbSelectDelete, mViewBind.layoutShare, position);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }

    
    private void displayReceivePostShare(BindingHolder holder, MessageTable msg, ContactTable contact, int position) {
        NewchatReceivePostShareBinding mViewBind = (NewchatReceivePostShareBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime, mViewBind.tvTimeMsgReceive, mViewBind.layoutSplitLine,  mViewBind.tvSplitLine,msg, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msg, mViewBind.tvUserSentName, position);
        setMarginForReceiveMessage(position, msg, mViewBind.llMessage);

        handlePostShare(msg, mViewBind.tvUserName, mViewBind.tvContent, mViewBind.ivUserHead, mViewBind.image, mViewBind.ivPlayBtn, mViewBind.cbSelectDelete, mViewBind.layoutDetails, mViewBind.layoutPostShare, position);

        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msg, position);
    }

    
    private void displayReceiveRed(BindingHolder holder, MessageTable msgInfo, ContactTable contact, int position) {
        NewchatReceiveMsgRedPacketBinding mViewBind = (NewchatReceiveMsgRedPacketBinding) holder.getBinding();
        updateLastChatTimeBeforeInsertMsg(mViewBind.tvTime,mViewBind.tvTimeMsgSend,mViewBind.layoutSplitLine,mViewBind.tvSplitLine,msgInfo, position);
        mViewBind.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        mViewBind.cbSelectDelete.setChecked(selectPositions.contains(position));

        setUserInfo(contact, mViewBind.ivHead, msgInfo, mViewBind.tvUserName, position);
        setMarginForReceiveMessage(position, msgInfo, mViewBind.llMessage);
        // A red-packet extra that is missing or cannot be parsed throws inside handleRedPacket.
        // Catching it here still lets the row bind its reactions.
        try {
            handleRedPacket(msgInfo, mViewBind.ivRedImage, mViewBind.ivBackground, mViewBind.tvRedStatus, mViewBind.tvMessage, mViewBind.layoutDetails, mViewBind.vLine, position, mViewBind.cbSelectDelete);
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
        displayReactionView(mViewBind.llReactionList, mViewBind.tvReactionCount,
                mViewBind.ivHeart, mViewBind.ivThumbsUp, mViewBind.ivThumbsDown,
                mViewBind.ivLaugh, mViewBind.ivSurprise, mViewBind.ivAngry,
                msgInfo, position);
    }

    private void handleRedPacket(MessageTable msgInfo, ImageView ivRedImage, ImageView ivBackground, TextView tvRedStatus, TextView tvMessage, RelativeLayout layout_details, View vLine, int position, DefaultCheckBox cbSelectDelete) {
        // Gson returns null for a null extra, so the getters below would throw. The caller catches
        // that.
        SingleRedEnvelopeMessage redEnvelopeMessage = new Gson().fromJson(msgInfo.getExtra(), SingleRedEnvelopeMessage.class);
        final String comment = CommonUtils.formatNull(redEnvelopeMessage.getComment());
        final long packetId = CommonUtils.formatLong(redEnvelopeMessage.getId());
        tvMessage.setText(comment);
        int redPacketStatus = msgInfo.getRedPacketStatus();
        // Shown by default. Only status 0 (not yet opened) hides it. Any value other than 0 to 3
        // sets no images or colours, so a recycled row keeps the previous bind's look.
        tvRedStatus.setVisibility(View.VISIBLE);
        switch (redPacketStatus) {
            case 0:
                ivRedImage.setImageResource(R.drawable.vector_red_packet_normal);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_normal);
                tvRedStatus.setVisibility(View.GONE);
                tvRedStatus.setText(ResUtils.getString(R.string.receive_red));
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_fdB267));
                break;
            case 1:
                tvRedStatus.setText(ResUtils.getString(R.string.red_have_receive_hint));
                ivRedImage.setImageResource(R.drawable.vector_red_packet_done);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_done);
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_FEEBD4));
                break;
            case 2:
                tvRedStatus.setText(ResUtils.getString(R.string.red_expired_hint));
                ivRedImage.setImageResource(R.drawable.vector_red_packet_done);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_done);
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_FEEBD4));
                break;
            case 3:
                tvRedStatus.setText(R.string.red_grab_done_hint_2);
                ivRedImage.setImageResource(R.drawable.vector_red_packet_done);
                ivBackground.setImageResource(R.mipmap.icon_red_packet_bg_done);
                vLine.setBackgroundColor(ResUtils.getColor(R.color.color_FEEBD4));
                break;
            default:
                break;
        }
        layout_details.setOnClickListener(v -> {
            // Drops rapid repeat taps so a second grab or detail screen is not opened.
            if (Utils.isFastDoubleClick())
                return;
            // In multi-select mode a tap toggles selection instead of opening the packet.
            if (isSendMore) {
                onClickSendMore(msgInfo, position, cbSelectDelete);
            } else {
                displayRedPacket(msgInfo, position, packetId);
            }
        });
        layout_details.setOnLongClickListener(v -> {
            showMoreDialog(v, msgInfo, position, msgInfo.getViewType());
            return true;
        });
    }

    /**
     * 显示红包
     */
    private void displayRedPacket(MessageTable msgInfo, int position, long packetId) {
        int redPacketStatus = CommonUtils.formatInt(msgInfo.getRedPacketStatus());
        // In a single chat, the sender's own packet always opens the details screen, whatever its
        // status.
        if (ChatUtils.isSingleChat(msgInfo.getMsgType()) && msgInfo.isSender()) {
            // "s" is passed when the group id is empty or equals "chat", and "g" otherwise.
            RedPacketUtils.getInstance().jumpToRedPacketDetails(mActivity, packetId, (CommonUtils.isEmpty(msgInfo.getGroupId()) || CommonUtils.formatNull(msgInfo.getGroupId()).equals("chat")) ? "s" : "g");
            return;
        }
        switch (redPacketStatus) {
            // Statuses 0, 2 and 3 all go to the grab listener, which decides what to show. Without
            // a listener the tap does nothing.
            case 0:
            case 2:
            case 3:
                if (packListener != null) {
                    if (ChatUtils.isSingleChat(msgInfo.getMsgType())) {
                        packListener.grabEnvelope(msgInfo, packetId, msgInfo.getContactJid());
                    } else
                        packListener.grabEnvelope(msgInfo, packetId, msgInfo.getWhoInGroup());
                }

                break;
            // Status 1 skips the listener and opens the details screen directly.
            case 1:
                RedPacketUtils.getInstance().jumpToRedPacketDetails(mActivity, packetId, (CommonUtils.isEmpty(msgInfo.getGroupId()) || CommonUtils.formatNull(msgInfo.getGroupId()).equals("chat")) ? "s" : "g");
                break;
            default:
                break;
        }
    }


    /**
     * message send status
     */

    private void displayErrorView(MessageTable msgInfo, View errorView, int position) {
        MessageTable.Status status = msgInfo.getStatus();
        // Only SEND_FAIL shows the retry view. Every other status hides it, which also clears a
        // recycled row.
        if (MessageTable.Status.SEND_FAIL == status) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(v -> {
                boolean isFriend = true;
                // The friend check applies only to single chats that are not circle chats. It uses
                // the adapter's userCode, not a field of the message.
                if (ChatUtils.isSingleChat(msgInfo.getMsgType()) && !ChatUtils.isCircleChat(msgInfo.getAuthorityType()))
                    isFriend = UserInfoUtils.isFriend(userCode);
                if (isFriend) {
                    MessageTable.ViewType viewType = msgInfo.getViewType();
                    // Images and files must be uploaded again before sending. The row is marked
                    // SENDING at once, and the upload callbacks finish the send.
                    if (viewType.equals(MessageTable.ViewType.IMAGE) || viewType.equals(MessageTable.ViewType.FILE)) {
                        if (viewType.equals(MessageTable.ViewType.IMAGE))
                            sendImageMessage(msgInfo);
                        if (viewType.equals(MessageTable.ViewType.FILE))
                            uploadFileMessage(msgInfo);
                        msgInfo.setStatus(MessageTable.Status.SENDING);
                        notifyItemChanged(position);
                        return;
                    } else if (viewType.equals(MessageTable.ViewType.GAMIFICATION)) {

                        //resend after delete last failed messageTable
                        String contactJid = msgInfo.getContactJid();
                        deleteSingleMsg(msgInfo, position);
                        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
                        if (!CommonUtils.isEmpty(groupId)) {
                            sendDice(groupId, true);
                            // Refreshes the stored last message after the delete and the new send,
                            // keyed by group or by user.
                            MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                        } else {
                            sendDice(contactJid, false);
                            MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                        }
                    } else {
                        // Other types resend the same MessageTable after marking it SENDING.
                        msgInfo.setStatus(MessageTable.Status.SENDING);
                        notifyItemChanged(position);
                        MessageUtils.sendMessage(msgInfo);

                    }
                } else {
                    MyToastUtils.show(R.string.no_friend_send_message);
                }
            });
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    private void sendDice(String contactJid, Boolean isGroupId) {
        // Math.random() is in [0, 1), so Math.random() * 6 + 1 is in [1, 7). The cast truncates it
        // to 1 to 6.
        int start = (int) (Math.random() * 6 + 1);
        // The message text is the dice prefix constant followed by the rolled number, e.g. a roll
        // of 4 gives the prefix plus "4".
        String extra = MessageTypeConfig.getTextMessageExtra(String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, start), "");
        MessageTable sendText;
        // For a group the id goes in the group argument with an empty user. For a single chat it
        // goes in the user argument. The unboxed Boolean must not be null.
        if (isGroupId) {
            sendText = MessageUtils.createSendMessage(MessageUtils.getMsgId(), "", contactJid, String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, start),
                    "", extra, MessageTable.ViewType.GAMIFICATION);
        } else {
            sendText = MessageUtils.createSendMessage(MessageUtils.getMsgId(), contactJid, "", String.format("%s%s", InputBoxManager.GamifiTypes.Gamify_DICE_, start),
                    "", extra, MessageTable.ViewType.GAMIFICATION);
        }
        sendText.setGamificationStatus(true);
        MessageUtils.sendMessage(sendText);
        // Asks the chat screen to scroll to the new message by its stanza id.
        RxBus.getDefault().post(new MsgEvent("scroll_bottom", sendText.getStanzaId()));
    }

  
    public void sendImageMessage(MessageTable messageTable) {

        // The local path is passed for both path arguments.
        ChatUtils.uploadChatImage(mActivity, messageTable.getLocalPath(), messageTable.getLocalPath(), false, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String ak, String url) {
                // Only the image URL in the stored extra is replaced. The other fields are written
                // back unchanged before the message is sent.
                ImageMessage imageMessage = new Gson().fromJson(messageTable.getExtra(), ImageMessage.class);
                imageMessage.setImageUrl(url);
                String s = new Gson().toJson(imageMessage);
                messageTable.setExtra(s);

                MessageUtils.sendMessage(messageTable);
                RxBus.getDefault().post(new MsgEvent("upload_success", messageTable));
            }

            @Override
            public void inProgress(long progress) {
                // Upload progress is stored in the voiceStatus field for image messages.
                messageTable.setVoiceStatus((int) progress);
                RxBus.getDefault().post(new MsgEvent("update_image_upload_progress", messageTable.getStanzaId(), (int) progress));
            }

            @Override
            public void onFailed(String errorMsg) {
                ChatUtils.uploadError(errorMsg, messageTable);
            }
        });
    }

    private void uploadFileMessage(MessageTable messageTable) {
        ChatUtils.uploadChatFile(mActivity, messageTable.getLocalPath(), new MyUploadProgressListener() {
            @Override
            public void onSuccess(String key,String url) {
                // The callback gives key then url, and sendFileMessage takes url then key.
                MessageUtils.sendFileMessage(url,key, messageTable);
            }

            @Override
            public void inProgress(long progress) {
            }
            @Override
            public void onFailed(String errorMsg) {
                ChatUtils.uploadError(errorMsg, messageTable);
            }
        });
    }

    
    /**
     * Own messages show no avatar. Only the head view is hidden.
     */
    private void setMyInfo(ContactTable contact, ImageView ivHead) {
        if (null != ivHead) {
            ivHead.setVisibility(View.GONE);
        }
    }
}
