// Stand-in for the NetEase IM SDK's user service: there is no user directory here, so lookups find nobody.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

public class UserService {
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return callback -> callback.onResult(200, Collections.emptyList(), null);
    }

    public NimUserInfo getUserInfo(String account) {
        return null;
    }
}
