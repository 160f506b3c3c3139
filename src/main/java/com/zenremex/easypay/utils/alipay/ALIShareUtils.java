/*
 * Builds Alipay share requests and hands them to the supplied IAPApi. Each public method wraps its
 * content (text, or an image URL) in a media object, puts that in an APMediaMessage, attaches the
 * message to a SendMessageToZFB.Req and sends it. The image methods also tag the request with a
 * transaction id from buildTransaction, while the text method leaves it unset. No state is kept
 * between calls.
 */
package com.zenremex.easypay.utils.alipay;

import com.alipay.share.sdk.openapi.APImageObject;
import com.alipay.share.sdk.openapi.APMediaMessage;
import com.alipay.share.sdk.openapi.APTextObject;
import com.alipay.share.sdk.openapi.IAPApi;
import com.alipay.share.sdk.openapi.SendMessageToZFB;

public class ALIShareUtils {
    //文本分享
    public static void sendTextToZFB(String descr, IAPApi api) {
        // 初始化一个APTextObject对象
        APTextObject textObj = new APTextObject();
        textObj.text = descr;
        // 用APTextObject对象初始化一个APMediaMessage对象
        APMediaMessage msg = new APMediaMessage();
        msg.mediaObject = textObj;
        // 构造一个Req
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = msg;
        // 调用api接口，发送数据到支付宝
        api.sendReq(req);
    }

    //图片分享
    public static void sendOnLineImageZFB(String imagePath, IAPApi api) {
        //网络图片
        APImageObject imageObject = new APImageObject();
        imageObject.imageUrl = imagePath;
        APMediaMessage message = new APMediaMessage();
        message.mediaObject = imageObject;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = message;
        req.transaction = buildTransaction("image");
        api.sendReq(req);
    }

    //发送网络图片
    public static void sendToOnLineZFB(String image,IAPApi api) {
        APImageObject imageObject = new APImageObject();
        imageObject.imageUrl = image;
        APMediaMessage message = new APMediaMessage();
        message.mediaObject = imageObject;
        SendMessageToZFB.Req req = new SendMessageToZFB.Req();
        req.message = message;
        req.transaction = buildTransaction("image");
        api.sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to type, so at 12345 ms "image" gives "image12345";
     * a null type gives just "12345".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
