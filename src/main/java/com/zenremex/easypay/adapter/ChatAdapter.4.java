package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.NewchatSendMsgTextBinding;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.dialog.MessageReactionPop;
import com.zenremex.easypay.im.dialog.MessageUtilsPop;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.GoodsMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.OtherShareMessage;
import com.zenremex.easypay.im.model.chat.PostShareMessage;
import com.zenremex.easypay.im.model.chat.QuoteMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.TextMessage;
import com.zenremex.easypay.im.model.chat.UserCardMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for chat message rows. It also holds the multi-select state: isSendMore turns it on, and
 * selectPositions and selectRecords are kept in step, one entry each per selected message.
 */
public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {

    private boolean isSendMore;
    private MessageReactionPop messageReactionPop;
    private final ContactTable mMyself;
    private boolean isPinPopUp;
    private MessageUtilsPop messageUtils;
    private String userCode = "";
    private String groupId = "";
    private float fontSize;
    private final ChatUtils.AuthorityType authorityType;
    private final Activity mActivity;


    /**
     * Builds the quote preview text, "sender:" plus the text body or a type placeholder, and posts
     * it on RxBus as "quote_message" with the raw extra JSON and the view type.
     */
    private void quoteMessage(MessageTable message, MessageTable.ViewType viewType) {
        boolean isGroup = message.getMsgType().ordinal() == MessageTable.MsgType.GROUP.ordinal();
        String sendName = "";
        if (isGroup) {
            sendName = GroupMemberInfoUtils.getGroupMemberShowName(groupId, message.getWhoInGroup()) + ":";
        } else {
            if (ChatUtils.isCircleChat(authorityType)) {
                sendName = CircleUserInfoUtils.getUserShowName(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid(), message.isSender() ? CircleUserInfoUtils.getLoginUserCircleCode() : message.getCircleUserId()) + ":";
            } else {
                sendName = UserInfoUtils.getUserShowName(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid()) + ":";
            }

        }
        // Matched by the ViewType ordinal
        switch (viewType.ordinal()) {
            case 1:
                sendName += message.getBody();
                break;
            case 2:
                sendName += ChatConfig.ImageDefaultShow;
                break;
            case 3:
                sendName += ChatConfig.VideoDefaultShow;
                break;
            case 5:
                sendName += ChatConfig.UserCardDefaultShow;
                break;
            case 6:
                sendName += ChatConfig.FileDefaultShow;
                break;
            case 8:
                sendName += ChatConfig.UserLocationDefaultShow;
                break;
            case 9:
                sendName += ChatConfig.GoodShareDefaultShow;
                break;
            case 22:
                sendName += ChatConfig.PostShareDefaultShow;
                break;
            case 23:
                sendName += ChatConfig.OtherShareDefaultShow;
                break;
            case 28:
                sendName += ChatConfig.UrlDefaultShow;
                break;
            case 30:
                sendName += ChatConfig.GamificationDefaultShow;
                break;
            default:
                break;
        }
        HashMap<String, Object> map = new HashMap<>();
        // For a group, the quoted user is the group member who sent it. For a one-to-one chat it
        // is the login user when this side sent the message, otherwise the contact.
        map.put("userCode", isGroup ? CommonUtils.formatNull(message.getWhoInGroup()) : message.isSender() ? LoginUserUtils.getLoginUserCode() : CommonUtils.formatNull(message.getContactJid()));
        map.put("jsonMessage", message.getExtra());
        map.put("viewType", message.getViewType());
        map.put("body", sendName);
        map.put("groupId", groupId);
        RxBus.getDefault().post(new MsgEvent("quote_message", map));
    }

    private void showReactionDialog(View view, MessageTable message, int position, MessageTable.ViewType viewType) {
        // No reaction popup in multi-select mode, while the pin popup is up, for gamification or
        // audio/video rows, or in the "Chat_Ai" conversation.
        if (isSendMore || isPinPopUp || viewType.equals(MessageTable.ViewType.GAMIFICATION) || viewType.equals(MessageTable.ViewType.AUDIO_AND_VIDEO) || "Chat_Ai".equals(userCode)) {
            return;
        }
        RxBus.getDefault().post(new MsgEvent("show_message_pop_menu"));
        // This local long shadows the userCode field; this.userCode here refers to the
        // conversation's field, not to this value.
        long userCode = message.getMsgType().ordinal() == MessageTable.MsgType.GROUP.ordinal() ? CommonUtils.formatLong(message.getWhoInGroup()) : !"Chat_Ai".equals(this.userCode) ? CommonUtils.formatLong(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid()) : 1126;
        messageReactionPop = new MessageReactionPop(mActivity, authorityType, message.isReacted(), message.getReactedEmoji());
        messageReactionPop.setReactionType(userCode, view, viewType, position, authorityType);
        messageReactionPop.setReactionOnClickListener(new MessageReactionPop.OnClickReactionListener() {
            @Override
            public void onHeart(int position) {
                // Every handler dismisses messageUtils, not the reaction popup, and sends the
                // escaped emoji string for its callback. onThumbsDown does the two steps in the
                // opposite order.
                messageUtils.dismiss();
                sendReactionMessage(message, "\u2764\ufe0f");
            }

            @Override
            public void onThumbsUp(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\udc4d");
            }

            @Override
            public void onThumbsDown(int position) {
                sendReactionMessage(message, "\ud83d\udc4e");
                messageUtils.dismiss();
            }

            @Override
            public void onLaugh(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\ude02");
            }

            @Override
            public void onSurprise(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\ude2f");
            }

            @Override
            public void onAngry(int position) {
                messageUtils.dismiss();
                sendReactionMessage(message, "\ud83d\ude21");
            }
        });
        messageReactionPop.setFocusable(false);
        messageReactionPop.show(message.isSender(), mActivity, position);
    }

    /**
     * Toggles output: earpiece to speaker, or otherwise to receiver, based on
     * ChatMediaManager.isEarpiece.
     */
    private void changeMode() {
        if (ChatMediaManager.isEarpiece) {
            ChatMediaManager.changeToSpeaker(mActivity);
        } else {
            ChatMediaManager.changeToReceiver(mActivity);
        }
    }

    private void changeMode(boolean isSpeaker) {
        if (isSpeaker) {
            ChatMediaManager.changeToSpeaker(mActivity);
        } else {
            ChatMediaManager.changeToReceiver(mActivity);
        }
    }


    private List<Integer> selectPositions = new ArrayList<>();
    private ArrayList<MessageTable> selectRecords = new ArrayList<>();

    /**
     * Enters multi-select with only the pressed message selected. A full refresh is needed because
     * every row must show its checkbox.
     */
    private void moreOption(int position, MessageTable message) {
        RxBus.getDefault().post(new MsgEvent("EventSendFriendMore", ""));
        selectPositions.clear();
        selectRecords.clear();
        selectPositions.add(position);
        selectRecords.add(message);
        isSendMore = true;
        notifyDataSetChanged();
    }

    /**
     * Leaves multi-select and clears both selection lists, then redraws all rows so the checkboxes
     * are hidden.
     */
    public void cancelSendMore() {
        setSendMore(false);
        selectPositions.clear();
        selectRecords.clear();
        notifyDataSetChanged();
    }

    private void onClickSendMore(MessageTable message, int position, DefaultCheckBox defaultCheckBox) {
        if (selectPositions.contains(position)) {
            // The Integer cast makes this call List.remove(Object), dropping the value rather than
            // the element at that index.
            selectPositions.remove((Integer) position);
            // Removal relies on MessageTable equality, so both lists stay in step only if the same
            // instance is passed when selecting and deselecting.
            selectRecords.remove(message);
            defaultCheckBox.setChecked(false);
        } else {
            selectPositions.add(position);
            selectRecords.add(message);
            defaultCheckBox.setChecked(true);
        }
    }

    //发送文字消息
    private void displaySendText(BindingHolder holder, MessageTable msg, int i) {
        NewchatSendMsgTextBinding binding = (NewchatSendMsgTextBinding) holder.getBinding();
        // -1 means no custom size was set. In that case the text falls back to 15 sp.
        if (fontSize != -1F) {
            binding.tvMsg.setTextSize(fontSize);
        } else {
            binding.tvMsg.setTextSize(15);
        }
        updateLastChatTimeBeforeInsertMsg(binding.tvTime, binding.tvTimeMsgSend, binding.layoutSplitLine, binding.tvSplitLine, msg, i);
        binding.cbSelectDelete.setVisibility(isSendMore ? View.VISIBLE : View.GONE);
        // Rows are recycled, so the checked state is always reapplied from selectPositions instead
        // of being left from the previous message.
        binding.cbSelectDelete.setChecked(selectPositions.contains(i));

        setMyInfo(mMyself, binding.ivHead);
        handleText(msg, binding.tvMsg, binding.tvTimeMsgSend, binding.layoutText, binding.cbSelectDelete, binding.layoutTranslate, binding.vTranslateLine, binding.tvTranslate, binding.tvTranslateSuccess, binding.tvTranslateFailed, binding.llSendMessage, i);
        displayErrorView(msg, binding.ivError, i);
        setMsgStatus(binding.ivMsgStatus, msg, i, binding.pgStatus, binding.ivHaveRead);
        setReadMember(msg, binding.ivMsgStatus, binding.ivHaveRead, binding.layoutMember, binding.tvLave, binding.lvMember);

        initQuoteInfo(binding.tvQuoteBody, binding.llQuote, binding.tvName, msg, msg.getExtra(), i, binding.llSendMessage, binding.tvTimeMsgSend, binding.view1, binding.llView2);
        displayReactionView(binding.llReactionList, binding.tvReactionCount, binding.ivHeart, binding.ivThumbsUp, binding.ivThumbsDown, binding.ivLaugh, binding.ivSurprise, binding.ivAngry, msg, i);
    }

    /**
     * extra is a TextMessage JSON whose own extra holds QuoteMessage JSON. The quote views are
     * hidden first so a recycled row never keeps an earlier message's quote. If either level is
     * empty, they stay hidden.
     */
    private void initQuoteInfo(TextView tvQuoteBody, LinearLayout llQuote, TextView tvName, MessageTable table, String extra, int position, LinearLayout llSendMessage, TextView tvTimeMsgSend, View view1, LinearLayout llView2) {
        tvQuoteBody.setVisibility(View.GONE);
        llQuote.setVisibility(View.GONE);
        if (CommonUtils.isEmpty(extra)) {
            return;
        }
        TextMessage textMessage = new Gson().fromJson(extra, TextMessage.class);
        if (textMessage != null) {
            String extra1 = textMessage.getExtra();
            if (CommonUtils.isEmpty(extra1)) {
                return;
            }
            tvQuoteBody.setVisibility(View.VISIBLE);
            llQuote.setVisibility(View.VISIBLE);

            QuoteMessage quoteMessage = new Gson().fromJson(extra1, QuoteMessage.class);

            String localPath = CommonUtils.formatNull(table.getLocalPath());
            // quoteOriginType must be non-null, because switching on a null String throws
            // NullPointerException.
            String quoteOriginType = quoteMessage.getOriginalMessageType();
            String beQuoteUserCode = CommonUtils.formatNull(quoteMessage.getUserId());
            String quoteMsgJson = CommonUtils.formatNull(quoteMessage.getJsonMessage());
            // A non-null groupId means the quoted message came from a group, so the name is
            // resolved through group membership.
            Long groupId = quoteMessage.getGroupId();
            String name = "";
            if (groupId != null) {
                name = GroupMemberInfoUtils.getReplyUserName(CommonUtils.formatNull(groupId), beQuoteUserCode);
            } else {
                if (ChatUtils.isCircleChat(authorityType)) {
                    // In circle chats the circle id depends on who is quoted: the login user's own
                    // circle code, or the circle user id stored on this message.
                    if (!LoginUserUtils.isLoginUser(beQuoteUserCode)) {
                        name = CircleUserInfoUtils.getUserShowName(beQuoteUserCode, table.getCircleUserId());
                    } else {
                        name = CircleUserInfoUtils.getUserShowName(beQuoteUserCode, CircleUserInfoUtils.getLoginUserCircleCode());
                    }
                } else {
                    name = UserInfoUtils.getReplyUserName(beQuoteUserCode);
                }
            }
            String body = "";
            // Types not listed leave body empty and set no click listener here.
            switch (quoteOriginType) {
                case "GamificationPlay":
                    body = ChatConfig.GamificationDefaultShow;
                    tvQuoteBody.setOnClickListener(v -> {
                        ChatUtils.jumpToShowGamification(mActivity, quoteMsgJson);
                    });
                    break;
                case "Chat_Txt":
                case "Chat_AtSingle":
                    TextMessage textMsg = new Gson().fromJson(quoteMsgJson, TextMessage.class);
                    //此时引用消息类型为文字
                    if (!CommonUtils.isEmpty(textMsg)) {
                        body = CommonUtils.formatNull(textMsg.getContent());
                        tvQuoteBody.setOnClickListener(v -> {
                            ChatUtils.jumpToShowText(mActivity, CommonUtils.formatNull(textMsg.getContent()));
                        });
                    }
                    break;
                case "Chat_Img":
                    body = ChatConfig.ImageDefaultShow;
                    ImageMessage imageMessage = new Gson().fromJson(quoteMsgJson, ImageMessage.class);
                    tvQuoteBody.setOnClickListener(v -> ChatUtils.jumpToShowChatSingleImage(v, mActivity, table.getStanzaId(), imageMessage.getImageUrl(), imageMessage));
                    break;
                case "Chat_Sight":
                    body = ChatConfig.VideoDefaultShow;
                    SightMessage sightMessage = new Gson().fromJson(quoteMsgJson, SightMessage.class);
                    // this.groupId is the adapter field. The local Long groupId above shadows it.
                    tvQuoteBody.setOnClickListener(v -> ChatUtils.jumpToShowVideo(mActivity, table, table.getStanzaId(), table.getLocalPath(), sightMessage.getContent(), sightMessage.getSightUrl(), userCode, this.groupId, authorityType));
                    break;
                case "Chat_Location":
                    body = ChatConfig.UserLocationDefaultShow;
                    tvQuoteBody.setOnClickListener(v -> ChatUtils.jumpToShowLocation(mActivity, quoteMsgJson));
                    break;
                case "Chat_UserCard":
                    body = ChatConfig.UserCardDefaultShow;
                    UserCardMessage userCardMessage = new Gson().fromJson(quoteMsgJson, UserCardMessage.class);
                    tvQuoteBody.setOnClickListener(v -> FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCardMessage.getUserId())));
                    break;
                case "Chat_File":
                    body = ChatConfig.FileDefaultShow;
                    FileMessage fileMessage = new Gson().fromJson(quoteMsgJson, FileMessage.class);
                    tvQuoteBody.setOnClickListener(v -> {
                        // localPath belongs to this row's message, not the quoted one. When it is
                        // empty, the file is downloaded behind a permission check; otherwise it is
                        // opened directly.
                        if (CommonUtils.isEmpty(localPath)) {
                            String fileUrl = fileMessage.getFileUrl();
                            PermissionUtils.checkDownLoadPermission(() -> downFileFile(table, fileUrl, position, fileMessage.getName(), tvQuoteBody));
                        } else {
                            jumpToShowFile(localPath, fileMessage.getName(), table);
                        }
                    });
                    break;
                case "Chat_ShareGoodsUrl":
                    body = ChatConfig.GoodShareDefaultShow;
                    GoodsMessage goodsMessage = new Gson().fromJson(quoteMsgJson, GoodsMessage.class);
                    break;
                case "Chat_PostShare":
                    body = ChatConfig.PostShareDefaultShow;
                    PostShareMessage postShareMessage = new Gson().fromJson(quoteMsgJson, PostShareMessage.class);
                    tvQuoteBody.setOnClickListener(v -> FriendCircleUtils.jumpToPostDetails(mActivity, postShareMessage.getPostId()));
                    break;
                case "Chat_OtherShare":
                    body = ChatConfig.OtherShareDefaultShow;
                    OtherShareMessage otherShareMessage = new Gson().fromJson(quoteMsgJson, OtherShareMessage.class);
                    tvQuoteBody.setOnClickListener(v -> SystemUtils.jumpToBrowser(mActivity, otherShareMessage.getLink()));
                    break;
                case "Chat_Url":
                    body = ChatConfig.UrlDefaultShow;
                    // The URL is read from the "content" key. If parsing fails, the placeholder
                    // text still shows but no click listener is attached.
                    try {
                        JSONObject urlJSON = new JSONObject(quoteMsgJson);
                        String url = urlJSON.getString("content");
                        tvQuoteBody.setOnClickListener(v -> AgreementUtils.jumpToURLMessage(mActivity, url));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }


            tvQuoteBody.setText(body);
            tvName.setText(name);


            int color = getUserNameColor(beQuoteUserCode);
            tvName.setTextColor(color); // 设置文本颜色
            Drawable background1 = view1.getBackground();
            if (background1 != null) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views sharing the same background resource.
                Drawable wrapDrawable = DrawableCompat.wrap(background1.mutate());
                DrawableCompat.setTint(wrapDrawable, color);
            }

            if (!table.isSender()) {
                // Alpha 10 of 255 gives a faint wash of the name colour. It is applied only to
                // received messages.
                int bgColor = ColorUtils.setAlphaComponent(color, 10);
                Drawable background2 = llView2.getBackground();
                if (background2 != null) {
                    Drawable wrapDrawable = DrawableCompat.wrap(background2.mutate());
                    DrawableCompat.setTint(wrapDrawable, bgColor);
                }
            }


            // Picks widths by comparing character counts of the message text, the quoted name and
            // the quoted body. Example: text 20, name 5, quoted body 4 makes the quote fill the
            // width and leaves llSendMessage as it was. table.getBody() must be non-null here.
            if (table.getBody().length() > name.length()) {
                if (table.getBody().length() > CommonUtils.formatNull(body).length()) {
                    llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    if (CommonUtils.formatNull(name).length() > (CommonUtils.formatNull(body).length())) {
                        //此时，名称长
                        llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        if (table.getBody().length() > (CommonUtils.formatNull(name).length()) && CommonUtils.formatNull(body).length() > (name.length())) {
                            llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } else {
                            llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            } else {
                if (CommonUtils.formatNull(name).length() > CommonUtils.formatNull(body).length()) {
                    llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    llQuote.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llSendMessage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }


            // Whenever a quote is shown, the send time is always shown inside the bubble.
            tvTimeMsgSend.setVisibility(View.VISIBLE);
            tvTimeMsgSend.setText(DateFormatUtil.longToHHMM(table.getTime()));
        }
    }

    /**
     * Acts only on group messages; other message types are left untouched. All member views are
     * hidden first so recycled rows start clean.
     */
    private void setReadMember(MessageTable message, ImageView ivMsgStatus, CircleImageView ivHaveRead, LinearLayout layoutMember, TextView tvLave, RecyclerView lvMember) {
        if (message.getMsgType().equals(MessageTable.MsgType.GROUP)) {
            ivHaveRead.setVisibility(View.GONE);
            layoutMember.setVisibility(View.GONE);
            tvLave.setVisibility(View.GONE);
            lvMember.setVisibility(View.GONE);
            layoutMember.setVisibility(View.GONE);
            lvMember.setVisibility(View.GONE);
            ivMsgStatus.setVisibility(View.VISIBLE);
            MessageTable.Status status = message.getStatus();
            String readUserIds = message.getReadUserIds();
            if (!TextUtils.isEmpty(readUserIds)) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ReadMemberBean>>() {
                }.getType();
                List<ReadMemberBean> memberBeans = gson.fromJson(readUserIds, listType);
                String groupId = message.getGroupId();
                // For example, 5 readers load tables for the first 3 and keep the status icon.
                // Exactly 3 shows the seen icon instead.
                int size = memberBeans.size();
                List<GroupMemberTable> groupMemberBeans = new ArrayList<>();
                // 最多取前三个已读成员；恰好三人时显示已读图标
                if (3 == size) {
                    memberBeans.forEach(memberBean -> {
                        groupMemberBeans.add(GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, memberBean.getUserCode()));
                    });
                    //显示所有人已读
                    ivMsgStatus.setImageResource(R.drawable.vc_msg_seen);
                } else if (size < 3) {
                    memberBeans.forEach(memberBean -> {
                        groupMemberBeans.add(GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, memberBean.getUserCode()));
                    });
                    showGroupMessageReceipt(status, ivMsgStatus);
                } else {
                    for (int i = 0; i < 3; i++) {
                        groupMemberBeans.add(GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, memberBeans.get(i).getUserCode()));
                    }
                    showGroupMessageReceipt(status, ivMsgStatus);
                }
                // Receives the full reader list together with at most three member tables.
                initNewReadMember(groupMemberBeans, lvMember, memberBeans, message.getGroupId());
            } else {
                // With no read records, the icon comes from the message status alone.
                showGroupMessageReceipt(status, ivMsgStatus);
            }
        }
    }

}
