/*
 * Handles a tap on a mixed-push notification. It reads a session id and a numeric session type
 * from the payload map and wraps an empty message for that session in a one-element list. It then
 * fires an ACTION_VIEW intent carrying that list as an extra.
 */
package com.zenremex.easypay.nim.mixpush;

import android.content.Context;
import android.content.Intent;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

public class DemoMixPushMessageHandler implements MixPushMessageHandler {
    public static final String PAYLOAD_SESSION_ID = "sessionID";
    public static final String PAYLOAD_SESSION_TYPE = "sessionType";

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> map) {
        LogUtil.i(DemoMixPushMessageHandler.class.getSimpleName(), "rev pushMessage payload " + map);
        String sessionId = map.get(PAYLOAD_SESSION_ID);
        String sessionTypeStr = map.get(PAYLOAD_SESSION_TYPE);
        // If either key is missing, nothing is launched and false is returned.
        if (sessionId == null || sessionTypeStr == null) {
            return false;
        } else {
            // Integer.valueOf throws NumberFormatException on a non-numeric type string, for
            // example "p2p". A value such as "1" is mapped to the enum by
            // SessionTypeEnum.typeOfValue.
            int sessionType = Integer.valueOf(sessionTypeStr);
            ArrayList<IMMessage> msgs = new ArrayList<>();
            IMMessage imMessage = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(sessionType), 0L);
            msgs.add(imMessage);
            // CLEAR_TOP with SINGLE_TOP brings an existing matching activity to the front instead
            // of stacking a new copy. NEW_TASK lets startActivity run from a non-Activity context.
            Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", msgs);
            context.startActivity(intent);
            return true;
        }
    }

    @Override
    public boolean cleanMixPushNotifications(int i) {
        // Returns true without clearing any notification.
        return true;
    }
}
