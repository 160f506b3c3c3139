// Stand-in for the NetEase IM SDK's NIMSDK service accessors (only the user service is used).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserService;

public final class NIMSDK {
    private static final UserService USER_SERVICE = new UserService();

    private NIMSDK() {
    }

    public static UserService getUserService() {
        return USER_SERVICE;
    }
}
