package com.zenremex.easypay.utils;

import android.app.Activity;

import com.lxj.xpopup.adapter.MenuModelBean;
import com.zenremex.easypay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom menu of share targets; reports the chosen channel.
 */
public class ShareUtils {

    public enum ShareChannel {
        WE_CHAT, WE_CHAT_FRIEND_CIRCLE, ICAN
    }

    public interface OnShareChannelListener {
        void onShare(ShareChannel shareChannel);
    }

    /**
     * @param showWeChat whether the WeChat chat and friend circle targets are listed
     * @param showIcan   whether sharing to a friend inside the app is listed
     */
    public static void showShareList(Activity activity, boolean showWeChat, boolean showIcan, OnShareChannelListener listener) {
        List<MenuModelBean> menus = new ArrayList<>();
        List<ShareChannel> channels = new ArrayList<>();
        if (showWeChat) {
            menus.add(new MenuModelBean(ResUtils.getString(R.string.wechat), MenuModelBean.ShowType.SHARE));
            channels.add(ShareChannel.WE_CHAT);
            menus.add(new MenuModelBean(ResUtils.getString(R.string.wechat_friend_circle), MenuModelBean.ShowType.SHARE));
            channels.add(ShareChannel.WE_CHAT_FRIEND_CIRCLE);
        }
        if (showIcan) {
            menus.add(new MenuModelBean(ResUtils.getString(R.string.share_to_friend), MenuModelBean.ShowType.SHARE));
            channels.add(ShareChannel.ICAN);
        }
        DialogUtils.showBottomMenuDialog(activity, menus, (position, type) -> listener.onShare(channels.get(position)));
    }
}
