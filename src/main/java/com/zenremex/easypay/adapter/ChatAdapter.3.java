package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.dialog.MessageUtilsPop;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.LocationMessage;
import com.zenremex.easypay.im.model.chat.PostShareMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QuickMessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.adapter.MenuModelBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatAdapter extends RecyclerView.Adapter<BindingHolder> {
    private final Activity mActivity;
    private final ChatUtils.AuthorityType authorityType;
    private boolean isSendMore;
    private boolean isPinPopUp;

    /**
     * userCode and groupId start as "". Throughout the menu handlers an empty groupId selects the
     * one-to-one branch.
     */
    private String userCode = "";
    private String groupId = "";

    private MessageUtilsPop messageUtils;

    /**
     * 长按和点赞弹窗
     */
    private void showMoreDialog(View view, MessageTable message, int position, MessageTable.ViewType viewType) {
        // While multi-select is active or a pin popup is open, a long press does nothing. No menu
        // event is posted and no popup is built.
        if (isSendMore) {
            return;
        }
        if (isPinPopUp) {
            return;
        }
        RxBus.getDefault().post(new MsgEvent("show_message_pop_menu"));
        // The ternary binds loosest, so this reads as !(a || b || c). Editing is offered only for
        // the user's own message, while getTimeFromSendToNow is below 120, and when a stanza id
        // exists. For example, own message at 119 with an id gives true; at 120 it gives false.
        boolean showRevised = !message.isSender() || MessageUtils.getTimeFromSendToNow(message.getTime()) >= 120 || TextUtils.isEmpty(message.getStanzaId()) ? false : true;
        boolean isGroup = message.getMsgType() == MessageTable.MsgType.GROUP;
        // Objects.equals tolerates a null action. Only the exact value "Pin" counts as pinned, and
        // "Unpin" or null does not.
        boolean isPin = Objects.equals(message.getAction(), "Pin");

        // userId is the group sender for group messages. In one-to-one chats it is the logged-in
        // user for own messages and the contact otherwise.
        long userId;
        if (isGroup) {
            userId = CommonUtils.formatLong(message.getWhoInGroup());
        } else {
            // AI 会话使用固定的用户 id
            if ("Chat_Ai".equals(userCode)) {
                userId = 1126L;
            } else {
                userId = CommonUtils.formatLong(message.isSender() ? LoginUserUtils.getLoginUserCode() : message.getContactJid());
            }

        }
        // A new popup is created on every long press and replaces the previous instance in the
        // field.
        messageUtils = new MessageUtilsPop(mActivity, authorityType, isGroup, message.isSender());
        messageUtils.setType(userId, message.getTranslateStatus(), viewType, position, showRevised, view, authorityType, isPin);
        messageUtils.setOnClickListener(new MessageUtilsPop.OnClickListener() {
            @Override
            public void onToText(int p) {

            }

            /**
             * 切换听筒
             */
            @Override
            public void onReceiverMode(MessageTable.ViewType viewType, int position) {
                // false selects the earpiece and true the speaker, matching onSpeakerMode below.
                changeMode(false);
            }

            /**
             * 切换扬声器
             */
            @Override
            public void onSpeakerMode(MessageTable.ViewType viewType, int position) {
                changeMode(true);
            }

            @Override
            public void onCopy(MessageTable.ViewType viewType, int position) {
                // If extra is not JSON or has no "content" key, the JSONException leaves the raw
                // extra string as the text to copy.
                String text = message.getExtra();
                try {
                    text = new JSONObject(message.getExtra()).getString("content");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Nothing is copied and no toast is shown when CommonUtils.isNull reports the text
                // as null.
                if (!CommonUtils.isNull(text)) {
                    Utils.copy(mActivity, text);
                    MyToastUtils.show(R.string.chat_adapter_txt_copy);
                }
            }

            /**
             * 转发
             */
            @Override
            public void onTransmit(MessageTable.ViewType viewType, int position) {
                // Forwarding sends a one-element list of the copy returned by getMessageTableBean.
                // ChatUtils.checkIsCanTransmit decides whether it may be forwarded.
                List<MessageTable> list = new ArrayList<>();
                list.add(getMessageTableBean(message));
                if (ChatUtils.checkIsCanTransmit(list)) {
                    Bundle bundle = new Bundle();
                    // The cast holds because ArrayList implements Serializable.
                    bundle.putSerializable("messageList", (Serializable) list);
                    bundle.putString("userCode", userCode);
                    bundle.putString("groupId", groupId);
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ForwardActivity.class);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                } else {
                    MyToastUtils.show(R.string.can_not_transmit);
                }
            }

            /**
             * 收藏
             */
            @Override
            public void onCollection(long toUserCode, MessageTable.ViewType viewType, int position) {
                String content = "";
                String voiceUrl = "", videoUrl = "", imageUrl = "", fileUrl = "";
                double lng = 0, lat = 0;
                String name = "";
                String address = "";
                // Post shares are collected through the timeline utility and return before the
                // generic collection below.
                if (viewType.equals(MessageTable.ViewType.POST_SHARE)) {
                    PostShareMessage postMessage = new Gson().fromJson(message.getExtra(), PostShareMessage.class);
                    FriendCircleUtils.getInstance().collectTimeLine(mActivity, postMessage.getPostId(), postMessage.getUserId(), null);
                    return;
                }
                // View types not listed here leave every field at "" or 0 and are still passed to
                // collectTimeLine.
                switch (viewType) {
                    case TEXT:
                    case GAMIFICATION:
                    case URL:
                        content = message.getBody();
                        break;
                    case IMAGE:
                        ImageMessage bean = new Gson().fromJson(message.getExtra(), ImageMessage.class);
                        imageUrl = bean.getImageUrl();
                        break;
                    case VOICE:
                        VoiceMessage messageBean = new Gson().fromJson(message.getExtra(), VoiceMessage.class);
                        voiceUrl = messageBean.getContent();
                        break;
                    case VIDEO:
                        SightMessage videoBean = new Gson().fromJson(message.getExtra(), SightMessage.class);
                        videoUrl = videoBean.getSightUrl();
                        // For video, imageUrl takes the SightMessage content value.
                        imageUrl = videoBean.getContent();
                        break;
                    case FILE:
                        FileMessage fileMessage = new Gson().fromJson(message.getExtra(), FileMessage.class);
                        fileUrl = fileMessage.getFileUrl();
                        // The file name and type are joined with a dot. For example, name "report"
                        // and type "pdf" give "report.pdf".
                        content = fileMessage.getName() + "." + fileMessage.getType();
                        break;
                    case ADDRESS:
                        LocationMessage locationMessage = new Gson().fromJson(message.getExtra(), LocationMessage.class);
                        address = locationMessage.getAddress();
                        name = locationMessage.getName();
                        lng = locationMessage.getLongitude();
                        lat = locationMessage.getLatitude();
                        break;
                }
                String finalVoiceUrl = voiceUrl;
                String finalFileUrl = fileUrl;
                String finalAddress = address;
                String finalName = name;
                double finalLat = lat;
                double finalLng = lng;
                String finalVideoUrl = videoUrl;
                String finalContent = content;
                String finalImageUrl = imageUrl;
                // The NextListener does nothing, so collection gives no follow-up here.
                collectTimeLine(mActivity, viewType, message.getBoxId(), toUserCode, CommonUtils.formatLong(groupId), finalContent, finalVoiceUrl, finalVideoUrl,
                        finalImageUrl, finalFileUrl, finalAddress, finalName, finalLng, finalLat, new NextListener() {
                            @Override
                            public void onNext() {
                            }
                        });
            }

            /**
             * 删除
             */
            @Override
            public void onDelete(MessageTable.ViewType viewType, int position) {
                // DELETE_ALL must stay the first entry: the removal at 223 takes index 0 and
                // relies on the vip branch at 218 having just added it. Net rule: in a group or
                // c2c chat only an owner or administrator keeps "delete on all devices". In other
                // one-to-one chats vip 5 or higher is enough. For example, vip 6 and not an admin
                // in a group: the entry is added, then removed again.
                List<MenuModelBean> list = new ArrayList<>();
                // The default of -1 means a user with no stored level never reaches the vip
                // threshold of 5.
                int vip = SpUtil.getInt("user_vip",-1);
                if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()) || vip >= 5 ) {
                    list.add(new MenuModelBean(ResUtils.getString(R.string.delete_all_device_message), MenuModelBean.ShowType.DELETE_ALL));
                }
                if ((!CommonUtils.isEmpty(groupId) || authorityType.name().equals("c2c")) && vip >= 5
                        && !GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode())) {
                    // This runs only when 218 added an entry because of vip alone, so index 0 here
                    // is always the DELETE_ALL entry.
                    list.remove(0);
                }
                list.add(new MenuModelBean(ResUtils.getString(R.string.delete_my_device_message), MenuModelBean.ShowType.DELETE));
                DialogUtils.showBottomMenuDialog(mActivity, list, ResUtils.getColor(R.color.shop_money_color), (position1, str) -> {
                    switch (str) {
                        case DELETE:
                            // The local row is removed before the server request is sent, and a
                            // failed request does not restore it.
                            deleteMsg(message, position);
                            //更新会话列表最后一条消息
                            if (!CommonUtils.isEmpty(groupId)) {
                                MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                            } else {
                                MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                            }
                            RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
                            break;
                        case DELETE_ALL:
                            deleteMsg(message, position);
                            //删除消息
                            if (!CommonUtils.isEmpty(groupId)) {
                                // The stanza id goes through formatNull before being sent, so a
                                // message without an id is still submitted.
                                MessageUtils.removeSingleGroupMessage(groupId, CommonUtils.formatNull(message.getStanzaId())).enqueue(new HttpCallback<Void>() {
                                    @Override
                                    public void onResult(Void bean) {
                                        //更新会话列表最后一条消息
                                        if (position == 0) {
                                            MessageDbUtils.saveLastMessage(groupId, MessageTable.MsgType.GROUP);
                                        }
                                        MyToastUtils.show(R.string.delete_message_success);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + msg);
                                    }
                                });
                            } else {
                                MessageUtils.removeSingleChatMessage(userCode, CommonUtils.formatNull(message.getStanzaId()), authorityType.name()).enqueue(new HttpCallback<Void>() {
                                    @Override
                                    public void onResult(Void bean) {
                                        //更新会话列表最后一条消息
                                        if (position == 0) {
                                            MessageDbUtils.saveLastMessage(userCode, authorityType.name());
                                        }
                                        MyToastUtils.show(R.string.delete_message_success);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        MyToastUtils.show(ResUtils.getString(R.string.delete_message_failed) + msg);
                                    }
                                });
                            }
                            // The refresh event is posted right away and does not wait for the
                            // server result.
                            RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
                            break;
                    }
                });

            }

            /**
             * 撤回
             */
            @Override
            public void onWithdraw(MessageTable.ViewType viewType, int position) {
                //Pin撤回
                if (isPin){
                    // An empty groupId means a one-to-one chat. Audience "All" sends the notice to
                    // the contact. Otherwise the notice is addressed to the user's own code with
                    // audience "Self".
                    if (CommonUtils.isEmpty(groupId)){
                        //是否选择对所有人pin
                        if (message.getAudience().equals("All")){
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Unpin");
                            message.setAudience("All");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            // The row is refreshed from the in-memory message before the database
                            // write and the outgoing notice.
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Unpin","All",false,message.getStanzaId());

                        }else {
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Unpin");
                            message.setAudience("Self");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), String.valueOf(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode())), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Unpin","Self",false,message.getStanzaId());
                        }

                    }else {
                        message.setPinnedMsgId(message.getStanzaId());
                        message.setAction("Unpin");
                        message.setAudience("All");
                        // In a group, unpin-for-all is flagged only when the current user is owner
                        // or administrator. The same value goes into the notice below.
                        message.setIsUnpinAll(GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()));
                        // notifyItemChanged only schedules a rebind. setIsPinAll on the next line
                        // is therefore still applied before the row is redrawn.
                        notifyItemChanged(position);
                        message.setIsPinAll(false);
                        MessageDbUtils.updateMessageTable(message);
                        MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                        //消息发送成功，发送通知更新状态
                        RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                        MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                ChatUtils.AuthorityType.friend.name(),"Unpin","All",
                                GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()),message.getStanzaId());
                    }
                }

                // Recall always runs. A pinned message is first switched to Unpin and the notice
                // sent, then recalled.
                MessageUtils.messageReCall(message);
            }

            /**
             * 翻译文字
             */
            @Override
            public void onTranslate(int position) {
                startTranslate(message, position);
            }

            /**
             * 隐藏翻译
             */
            @Override
            public void onHideTranslation(int position) {
                hideTranslate(message, position);
            }

            /**
             * 回复
             */
            @Override
            public void onQuote(MessageTable.ViewType viewType, int position) {
                quoteMessage(message, viewType);
            }

            /**
             * 添加到常用语
             */
            @Override
            public void onAddQuick(MessageTable.ViewType viewType, int position) {
                // Both callbacks are empty, so adding a quick message gives no feedback on success
                // or failure.
                QuickMessageUtils.addQuickMessage(message.getBody(), new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }

            /**
             * 更多(选择多选消息)
             */
            @Override
            public void onMore(MessageTable.ViewType viewType, int position) {
                moreOption(position, message);
            }

            /**
             * 分享
             */
            @Override
            public void onShare(MessageTable.ViewType viewType, int position) {
                // shareBody stays null when extra is not JSON or lacks "content". The chooser then
                // opens with no text.
                String shareBody = null;
                try {
                    shareBody = new JSONObject(message.getExtra()).getString("content");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "iCan Share");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                mActivity.startActivity(Intent.createChooser(shareIntent, "iCan Share"));
            }

            /**
             * Pin Message
             */
            @Override
            public void onPinMessage(int position) {
                // One-to-one chats always get "pin for all". In a group only an owner or
                // administrator gets it. "Pin for me" is always added last.
                List<MenuModelBean> list = new ArrayList<>();
                if (CommonUtils.isEmpty(groupId) || groupId == "") {
                    list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                }
                if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode())) {
                    list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                }
                list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_me), MenuModelBean.ShowType.PIN));

                DialogUtils.showBottomMenuDialog(mActivity, list, ResUtils.getColor(R.color.shop_money_color), (position1, str) -> {
                    switch (str) {
                        // The group and one-to-one branches set the same fields. They differ only
                        // in the MsgType of the notice.
                        case PIN_ALL:
                            if (!CommonUtils.isEmpty(groupId)){
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }else {
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }

                            break;
                        // Pinning for oneself is sent as a notice addressed to the user's own code
                        // with audience "Self", in groups as well.
                        case PIN:
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Pin");
                            message.setAudience("Self");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), String.valueOf(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode())), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Pin","Self",false,message.getStanzaId());

                            break;
                    }
                });

            }

            /**
             * UnPin Message
             */
            @Override
            public void onUnpinMessage(int position) {
                List<MenuModelBean> list = new ArrayList<>();

                // One-to-one chats offer the opposite of the current pin-for-all state. Pinned for
                // all gives "unpin for all", otherwise "pin for all".
                if (CommonUtils.isEmpty(groupId) || groupId == "") {
                    if (!message.getIsPinAll()){
                        list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                    }else {
                        list.add(new MenuModelBean(ResUtils.getString(R.string.unpin_for_all), MenuModelBean.ShowType.UNPIN_ALL));
                    }

                }

                // Owners and administrators can lift a pin-for-all.
                if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode())) {
                    if (message.getIsPinAll()){
                        list.add(new MenuModelBean(ResUtils.getString(R.string.unpin_for_all), MenuModelBean.ShowType.UNPIN_ALL));
                    }
                }

                // While a message is not pinned for all, a group owner or administrator may
                // upgrade it to pin-for-all, and anyone may unpin it for themselves.
                if (!message.getIsPinAll()){
                    if (GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()) && !CommonUtils.isEmpty(groupId)) {
                        list.add(new MenuModelBean(ResUtils.getString(R.string.pin_for_all), MenuModelBean.ShowType.PIN_ALL));
                    }
                    list.add(new MenuModelBean(ResUtils.getString(R.string.unpin_for_me), MenuModelBean.ShowType.UNPIN));
                }
                DialogUtils.showBottomMenuDialog(mActivity, list, ResUtils.getColor(R.color.shop_money_color), (position1, str) -> {
                    switch (str) {
                        case UNPIN:
                            message.setPinnedMsgId(message.getStanzaId());
                            message.setAction("Unpin");
                            message.setAudience("Self");
                            message.setIsUnpinAll(false);
                            message.setIsPinAll(false);
                            notifyItemChanged(position);
                            MessageDbUtils.updateMessageTable(message);
                            MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                            //消息发送成功，发送通知更新状态
                            RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                            MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), String.valueOf(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode())), MessageTable.MsgType.CHAT,
                                    ChatUtils.AuthorityType.friend.name(),"Unpin","Self",false,message.getStanzaId());

                            break;
                        case PIN_ALL:
                            if (!CommonUtils.isEmpty(groupId)){
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }else {
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Pin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(true);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                        ChatUtils.AuthorityType.friend.name(),"Pin","All",false,message.getStanzaId());
                            }
                            break;
                        // In a group the unpin-for-all flag depends on the user's role. In a
                        // one-to-one chat it is always false.
                        case UNPIN_ALL:
                            if (!CommonUtils.isEmpty(groupId)){
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Unpin");
                                message.setAudience("All");
                                message.setIsUnpinAll(GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()));
                                notifyItemChanged(position);
                                message.setIsPinAll(false);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.GROUP,
                                        ChatUtils.AuthorityType.friend.name(),"Unpin","All",
                                        GroupMemberInfoUtils.isOwnerOrAdministrator(groupId,LoginUserUtils.getLoginUserCode()),message.getStanzaId());
                            }else {
                                message.setPinnedMsgId(message.getStanzaId());
                                message.setAction("Unpin");
                                message.setAudience("All");
                                message.setIsUnpinAll(false);
                                message.setIsPinAll(false);
                                notifyItemChanged(position);
                                MessageDbUtils.updateMessageTable(message);
                                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(),"Pin_Message");
                                //消息发送成功，发送通知更新状态
                                RxBus.getDefault().post(new MsgEvent("send_success", message.getStanzaId()));
                                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), message.getContactJid(), MessageTable.MsgType.CHAT,
                                        ChatUtils.AuthorityType.friend.name(),"Unpin","All",
                                        false,message.getStanzaId());
                            }

                            break;
                    }
                });
            }

            @Override
            public void onInfo(int mPosition) {
                // Gson returns null for a null string. The isEmpty check turns a missing or empty
                // read list into an empty one before the popup is shown.
                String id = message.getReadUserIds();
                List<ReadMemberBean> json = new Gson().fromJson(id, new TypeToken<List<ReadMemberBean>>() {
                }.getType());
                List<ReadMemberBean> result = CommonUtils.isEmpty(json) ? new ArrayList<>() : json;
                initMorePeopleReadPopWindow(view, result);
            }

        });
        // Reactions are shown in addition to the menu, only for group and CHAT messages. They use
        // the message's own view type rather than the viewType argument.
        messageUtils.show(message.isSender(), mActivity, position);

        if (isGroup || message.getMsgType().equals(MessageTable.MsgType.CHAT)) {
            showReactionDialog(view, message, position, message.getViewType());
        }
    }


}
