package com.zenremex.easypay.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenremex.easypay.R;

/**
 * Shares pictures through the WeChat app: scene 0 to a chat, 1 to the friend circle.
 */
public class WeChatShareManager {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static volatile WeChatShareManager instance;
    private final IWXAPI api;

    private WeChatShareManager(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static WeChatShareManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager(context);
                }
            }
        }
        return instance;
    }

    public void sharePicture(Bitmap bitmap, int scene) {
        if (!api.isWXAppInstalled()) {
            MyToastUtils.show(R.string.not_install_wechat);
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
