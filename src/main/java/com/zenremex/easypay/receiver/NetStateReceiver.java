/*
 * Handles connectivity-change broadcasts by resetting a stored connecting flag, then posting a
 * network success or error event on RxBus; on success it also submits a login-check event through
 * ThreadPool.
 */
package com.zenremex.easypay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;

public class NetStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // Cleared on every connectivity change, whether the network came up or went down.
            SpUtil.putBoolean("isConnecting", false);
            if (NetworkUtil.isNetworkAvailable(context)) {
                RxBus.getDefault().post(new MsgEvent("NetWork_Success", ""));
                ThreadPool.newTask(() -> RxBus.getDefault().post(new MsgEvent("check_login", "")));
            } else {
                RxBus.getDefault().post(new MsgEvent("NetWork_Error", ""));
            }
        }
    }
}
