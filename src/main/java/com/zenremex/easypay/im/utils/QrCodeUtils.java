/*
 * Helpers for payment QR codes in chat. sendPayingMessage sends a peer a receipt message carrying
 * a "receivePayment" payload. handlePayQrMessage parses such a message's JSON and turns it into
 * RxBus events. jumpToResult opens the payment result screen. loadCode renders a QR bitmap off the
 * main thread. The methods share no state.
 */
package com.zenremex.easypay.im.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.notice.PayQRCodeMessage;
import com.zenremex.easypay.ui.activity.PayResultActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

public class QrCodeUtils {
    //给对方发送付款二维码消息
    public static void sendPayingMessage(String uuid, String userCode, int money) {
        // The payload pairs the uuid and amount with the logged-in user's code, so the receiver
        // can tell who is asking to be paid; handlePayQrMessage branches on this same
        // "receivePayment" type string.
        String content = MessageTypeConfig.getPayQrMessageExtra("receivePayment", uuid, LoginUserUtils.getLoginUserCode(), money);
        // Each call takes a fresh message id and sends to userCode as a "Notice_PayQR" receipt
        // under friend authority.
        ImManager.getInstance().sendReceiptMessage(MessageUtils.getMsgId(), userCode, content,
                "Notice_PayQR", true, ChatUtils.AuthorityType.friend.name());
    }

    public static void handlePayQrMessage(DefaultMsgModel msg) {
        Gson gson = new Gson();
        PayQRCodeMessage codeMsg = gson.fromJson(msg.getMsgContent(), PayQRCodeMessage.class);
        // Only the "receivePayment" type takes this branch; every other type falls to the else
        // branch.
        if (CommonUtils.formatNull(codeMsg.getQrCodeType()).equals("receivePayment")) {
            String uuid = CommonUtils.formatNull(codeMsg.getCode());
            HashMap<String, Object> params = new HashMap<>();
            params.put("code", CommonUtils.formatNull(codeMsg.getCode()));
            params.put("status", codeMsg.getStatus());
            params.put("userCode", CommonUtils.formatNull(codeMsg.getUserId()));
            params.put("money", CommonUtils.formatNull(codeMsg.getMoney()));
            // Listeners are told the QR status under "pay_code_status", keyed by the code's uuid,
            // with the sender's id and amount.
            RxBus.getDefault().post(new MsgEvent("pay_code_status", uuid, params));
        } else {
            String uuid = CommonUtils.formatNull(codeMsg.getCode());
            HashMap<String, Object> params = new HashMap<>();
            params.put("code", uuid);
            params.put("status", codeMsg.getStatus());
            params.put("userCode", CommonUtils.formatNull(codeMsg.getUserId()));
            params.put("money", CommonUtils.formatNull(codeMsg.getMoney()));
            // The status event is posted before the balance refresh, so listeners see the new
            // status first.
            RxBus.getDefault().post(new MsgEvent("receive_receive_code_status", uuid, params));
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
        }
    }

    //跳转到结果页
    public static void jumpToResult(Context context, String userCode, String money, String type) {
        // The peer, amount and type travel as string extras under fixed keys.
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userCode);
        bundle.putString("money", money);
        bundle.putString("type", type);
        SystemUtils.startActivity(context, PayResultActivity.class, bundle);
    }

    public static void loadCode(Activity activity, String code, ImageView iv) {
        // Building the bitmap runs on a pool thread, and the image view is set only back on the UI
        // thread.
        ThreadPool.newTask(() -> {
            try {
                Bitmap bitmap = QrUtils.createQrCodeAndLogo(activity, code, "");
                ThreadPool.newUITask(() -> iv.setImageBitmap(bitmap));
            } catch (Exception e) {
                // On failure the exception is only printed and the image view is left unchanged.
                e.printStackTrace();
            }
        });
    }
}
