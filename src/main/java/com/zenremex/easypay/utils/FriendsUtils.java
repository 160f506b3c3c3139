/*
 * Opens the friend detail screen and always passes the user code under the "userCode" extra. The
 * overloads differ in what they start from (an Activity or a Context), how the user is identified,
 * and whether group-related extras are added.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.ui.activity.FriendDetailActivity;

public class FriendsUtils {

    public static void jumpToFriendDetails(Activity activity, String userCode) {
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userCode);
        Intent intent = new Intent(activity, FriendDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void jumpToFriendDetails(Activity activity, long id) {
        // The numeric id is turned into the user code string by CommonUtils.formatNull, and then
        // the Activity overload is reused.
        jumpToFriendDetails(activity, CommonUtils.formatNull(id));
    }

    /**
     * Puts the same extra as the Activity version, for callers that hold only a Context.
     */
    public static void jumpToFriendDetails(Context context, String userCode) {
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userCode);
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void jumpToFriendDetails(Context context, String userCode,
                                          String invitedBy, String joinType, Integer invitedByNumberId,
                                          Integer userRole, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userCode);
        bundle.putString("invitedBy", invitedBy);
        bundle.putString("joinType", joinType);
        // A null invitedByNumberId or userRole is stored as 0, so the detail screen always finds
        // an int extra; for example, userRole null becomes 0. The string extras are put as given,
        // including null.
        if (invitedByNumberId != null) {
            bundle.putInt("invitedByNumberId", invitedByNumberId);
        } else {
            bundle.putInt("invitedByNumberId", 0);
        }
        if (userRole != null) {
            bundle.putInt("userRole", userRole);
        } else {
            bundle.putInt("userRole", 0);
        }
        bundle.putString("groupId", groupId);
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
