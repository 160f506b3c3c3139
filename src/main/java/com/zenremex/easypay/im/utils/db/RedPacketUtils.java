/*
 * Shows red-packet popups and record menus, turns red-packet grab and reject notifications into
 * local database changes, and opens the red-packet detail screen after fetching its data. The
 * static handlers parse the JSON content of a DefaultMsgModel, build a notice text, insert it
 * through MessageDbUtils and update the stored packet status: grabs set 1, rejects set 2, and a
 * reject only changes status 0. The detail lookup runs on the shared instance from getInstance.
 * That instance's single progress dialog field is created by showDialog and released by hideDialog
 * when the request ends.
 */
package com.zenremex.easypay.im.utils.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.dialog.RedPacketDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.chat.GrabSingleRedEnvelopeMessage;
import com.zenremex.easypay.im.model.chat.RejectSingleRedPacketMessage;
import com.zenremex.easypay.im.ui.activity.ReceiveRedPacketRecordActivity;
import com.zenremex.easypay.im.ui.activity.RedPackDetailActivity;
import com.zenremex.easypay.im.ui.activity.SendRedPacketRecordActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.model.RedEnvelopeDetailsBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.ProgressDialog;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.adapter.MenuModelBean;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public class RedPacketUtils {
    public static final String RED_TYPE_AVERAGE = "AVERAGE";//普通
    public static final String RED_TYPE_RANDOM = "RANDOM";//拼手气
    public static final String RED_TYPE_SELECTED = "SELECTED";//专属

    public static final double MIN_RED_MONEY = 0.01;

    public RedPacketUtils() {

    }

    private static volatile RedPacketUtils instance;

    /**
     * Returns the lazily created shared instance. The volatile field makes the object built inside
     * the lock visible to threads that read it without locking. The second null check stops two
     * threads that both saw null from each building one. The constructor stays public, so other
     * instances with their own dialog field can still exist.
     */
    public static RedPacketUtils getInstance() {
        if (instance == null) {
            synchronized (RedPacketUtils.class) {
                if (instance == null) {
                    instance = new RedPacketUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The dialog takes its message type from messageTable, so messageTable must not be null. The
     * soft keyboard is kept closed when the popup opens.
     */
    public static void showRedPacketDialog(Activity activity, MessageTable messageTable, long redPacketId, String redType, String content) {
        RedPacketDialog dialog = new RedPacketDialog(activity, messageTable, redPacketId, messageTable.getMsgType(), redType, content);
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //配置弹窗出现动画类型
                .autoOpenSoftInput(false)
                .asCustom(dialog)   //里面传入实现了的自定义弹窗
                .show();
    }

    /**
     * Offers the sent-records and received-records screens in a bottom menu. When finish is true
     * the calling activity is closed after any item is chosen, including a show type other than
     * the two listed.
     */
    public static void showRedPacketMoreDialog(Activity activity, boolean finish) {
        List<MenuModelBean> menuModelBeans = new ArrayList<>();
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.send_red_packet_hint_2), MenuModelBean.ShowType.SEND_RED_PACKET));
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.receive_red_packet_hint_2), MenuModelBean.ShowType.RECEIVE_RED_PACKET));
        DialogUtils.showBottomMenuDialog(activity, menuModelBeans, (position, showType) -> {
            switch (showType) {
                case SEND_RED_PACKET:
                    //红包记录
                    SystemUtils.startActivity(activity, SendRedPacketRecordActivity.class);
                    break;
                case RECEIVE_RED_PACKET:
                    //领取红包记录
                    SystemUtils.startActivity(activity, ReceiveRedPacketRecordActivity.class);
                    break;
                default:
                    break;
            }
            if (finish) {
                activity.finish();
            }
        });
    }

    /*
     * 处理单聊红包领取通知，插入提示消息
     */
    public static void handleGrabSingleRedPacket(DefaultMsgModel defaultMsgModel) {
        // Notices from the PC or web platform are ignored entirely: nothing is inserted and no
        // status is touched.
        if (!LoginUserUtils.isPCPlatform(defaultMsgModel.getPlatform()) && !LoginUserUtils.isWEBPlatform(defaultMsgModel.getPlatform())) {
            Gson gson = new Gson();
            String json = defaultMsgModel.getMsgContent();
            GrabSingleRedEnvelopeMessage message = gson.fromJson(json, GrabSingleRedEnvelopeMessage.class);
            long id = CommonUtils.formatLong(message.getId());
            StringJoiner showContent = new StringJoiner(" ");
            String fromId = CommonUtils.formatNull(defaultMsgModel.getFromId());
            // When receiveSelf is true, the logged-in user grabbed the packet, so the text is the
            // "you" string plus the receive-from string naming toId. Otherwise it is the grabber's
            // display name plus the string saying your packet was received.
            boolean receiveSelf = LoginUserUtils.isLoginUser(fromId);
            showContent.add(receiveSelf ? ResUtils.getString(R.string.you_hint) : UserInfoUtils.getUserShowName(fromId));
            if (receiveSelf) {
                showContent.add(String.format(ResUtils.getString(R.string.receive_who_red), UserInfoUtils.getUserShowName(defaultMsgModel.getToId().longValue())));
            } else {
                showContent.add(ResUtils.getString(R.string.receive_your_red));
            }
            // The notice's peer is toId when the current user grabbed, so it lands in the chat
            // with the other party; otherwise it is fromId.
            MessageDbUtils.insertRedPacketNoticeMessage(defaultMsgModel.getMessageId(), id, CommonUtils.formatNull(receiveSelf ? defaultMsgModel.getToId() : defaultMsgModel.getFromId()), CommonUtils.formatNull(defaultMsgModel.getGroupId()),
                    defaultMsgModel.getSendTime(), showContent.toString(), defaultMsgModel.getDestroy(), MessageUtils.getAuthority(defaultMsgModel.getAuthorityType()));
            //红包领取
            if (receiveSelf || defaultMsgModel.getMsgType().equals("GrabSingleRedPacket")) {
                // Status 1 is set when the current user grabbed or the message type is
                // "GrabSingleRedPacket". For any other type grabbed by someone else, the status is
                // left as it was.
                MessageDbUtils.updateRedPacketStatus(id, 1);
            }
        }
    }

    /**
     * 处理红包领取通知，插入提示消息
     */
    public static void handleGrabRedPacket(DefaultMsgModel defaultMsgModel) {
        if (!LoginUserUtils.isPCPlatform(defaultMsgModel.getPlatform()) && !LoginUserUtils.isWEBPlatform(defaultMsgModel.getPlatform())) {
            Gson gson = new Gson();
            String json = defaultMsgModel.getMsgContent();
            GrabSingleRedEnvelopeMessage message = gson.fromJson(json, GrabSingleRedEnvelopeMessage.class);
            long id = CommonUtils.formatLong(message.getId());
            StringJoiner showContent = new StringJoiner(" ");
            String groupId = CommonUtils.formatNull(defaultMsgModel.getGroupId());
            String fromId = CommonUtils.formatNull(defaultMsgModel.getFromId());
            // Name choice: the "you" string for the logged-in user. When groupId is empty or "0",
            // the contact display name is used; otherwise the member's name within that group.
            showContent.add(LoginUserUtils.isLoginUser(fromId) ? ResUtils.getString(R.string.you_hint) :
                    CommonUtils.isEmpty(groupId) || groupId.equals("0") ? UserInfoUtils.getUserShowName(fromId)
                            : GroupMemberInfoUtils.getGroupMemberShowName(groupId, fromId));
            if (LoginUserUtils.isLoginUser(fromId)) {
                // When the current user grabbed, toId is shown as the "myself" string if it is
                // also the current user, so grabbing one's own group packet reads as receiving
                // one's own. Otherwise toId is shown by its group-member name.
                showContent.add(String.format(ResUtils.getString(R.string.receive_who_red), LoginUserUtils.isLoginUser(defaultMsgModel.getToId().longValue()) ? ResUtils.getString(R.string.myself) : GroupMemberInfoUtils.getGroupMemberShowName(groupId, defaultMsgModel.getToId().toString())));
            } else {
                showContent.add(ResUtils.getString(R.string.receive_your_red));
            }
            // Unlike the single-chat handler, the peer id here is fromId whoever grabbed. The
            // group id keeps the notice in the group conversation.
            MessageDbUtils.insertRedPacketNoticeMessage(defaultMsgModel.getMessageId(), id, CommonUtils.formatNull(defaultMsgModel.getFromId()), CommonUtils.formatNull(defaultMsgModel.getGroupId()),
                    defaultMsgModel.getSendTime(), showContent.toString(), defaultMsgModel.getDestroy(), MessageUtils.getAuthority(defaultMsgModel.getAuthorityType()));
            //红包领取
            if (LoginUserUtils.isLoginUser(fromId) || defaultMsgModel.getMsgType().equals("GrabSingleRedPacket")) {
                MessageDbUtils.updateRedPacketStatus(id, 1);
            }
        }
    }

    /*
     * 处理红包拒收通知，未拆的红包状态置为2
     */
    public static void handleRejectRedPacket(DefaultMsgModel defaultMsgModel) {
        Gson gson = new Gson();
        String json = defaultMsgModel.getMsgContent();
        RejectSingleRedPacketMessage message = gson.fromJson(json, RejectSingleRedPacketMessage.class);
        long id = CommonUtils.formatLong(message.getId());

        // Looks up the stored red-packet message by packet id; if none is stored locally, the
        // reject is dropped.
        MessageTable messageTable = MessageDbUtils.getRedPacketMessageTable(id);
        if (messageTable == null) return;
        int status = messageTable.getRedPacketStatus();
        //判断拆过的红包不在处理
        if (status == 0) {
            messageTable.setRedPacketStatus(2);
            BoxUtil.getMessageBox().put(messageTable);
            MsgEvent grabRedEnvelopeFailedEvent = new MsgEvent("grab_red_envelope_failed", id, messageTable);

            RxBus.getDefault().post(grabRedEnvelopeFailedEvent);
        }
    }

    /**
     * The constant names match the RED_TYPE_ strings. Being Serializable, values can be put into a
     * Bundle or Intent as extras.
     */
    public enum RedPacketType implements Serializable {
        AVERAGE,
        RANDOM,
        SELECTED
    }

    /**
     * Fetches details for redType and redId, then opens RedPackDetailActivity with the keys
     * "redType", "redPacketId" and "info" (the response). On error it only shows the message. Both
     * paths call hideDialog, so a dialog opened with showDialog closes when the request finishes.
     */
    public void jumpToRedPacketDetails(Context mActivity, long redId, String redType) {
        RetrofitProvider.getInstance().create(Api.class).getEnvelopDetails(redType, redId).enqueue(new HttpCallback<RedEnvelopeDetailsBean>() {
            @Override
            public void onResult(RedEnvelopeDetailsBean httpResult) {
                Bundle bundle = new Bundle();
                bundle.putString("redType", redType);
                bundle.putLong("redPacketId", redId);
                bundle.putSerializable("info", httpResult);
                Intent intent = new Intent(mActivity, RedPackDetailActivity.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);

                hideDialog();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }


    /**
     * One progress dialog is held per instance, so on the shared instance a second showDialog
     * replaces the dialog of the first.
     */
    private ProgressDialog mProgressDialog;

    /**
     * A fresh dialog for the given activity is built on every call before showing. The isShowing
     * check avoids a second show of the same dialog.
     */
    public void showDialog(Activity activity) {
        initProgressDialog(activity);
        if (mProgressDialog != null) {
            mProgressDialog.setCancelable(true);
            mProgressDialog.setMessage("");
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * A dialog still showing is cancelled first, so it is not left on screen after the field is
     * overwritten.
     */
    private void initProgressDialog(Activity activity) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog = new ProgressDialog.Builder(activity).build();
    }

    /**
     * Dismissal is queued with ThreadPool.newUITask. The field is checked again inside because
     * another call may clear or replace it before the task runs. It is set to null so the next
     * showDialog starts clean.
     */
    public void hideDialog() {
        if (mProgressDialog != null) {
            ThreadPool.newUITask(() -> {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.hide();
                    mProgressDialog.cancel();
                }
                mProgressDialog = null;
            });
        }
    }

}
