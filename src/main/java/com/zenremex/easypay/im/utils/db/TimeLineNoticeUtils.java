/*
 * Accepts a moments notice only when its toId is the logged-in user. It stores or merges the
 * notice through TimeLineDbUtils and then posts a receive_time_line_notice event.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * 朋友圈消息页面工具类
 */
public class TimeLineNoticeUtils {

    /**
     * 接收朋友圈
     */
    public static void saveTimeLine(DefaultMsgModel defaultMsgModel) {
        if (LoginUserUtils.isLoginUser(CommonUtils.formatLong(defaultMsgModel.getToId()).longValue())) {
            // Null from saveTimeLine means the message id was already stored, so no event is
            // posted for duplicates.
            if (TimeLineDbUtils.saveTimeLine(defaultMsgModel) != null) {
                RxBus.getDefault().post(new MsgEvent("receive_time_line_notice", ""));
            }
        }

    }

}
