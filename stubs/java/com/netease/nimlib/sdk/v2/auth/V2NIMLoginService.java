// Stand-in for the NetEase IM SDK's V2 login service: no IM server here, so login succeeds locally.
package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class V2NIMLoginService {
    private V2NIMLoginStatus loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
    private String loginUser;

    public void login(String accountId, String token, V2NIMLoginOption option,
                      V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        loginUser = accountId;
        loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED;
        success.onSuccess(null);
    }

    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        loginUser = null;
        loginStatus = V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
        success.onSuccess(null);
    }

    public V2NIMLoginStatus getLoginStatus() {
        return loginStatus;
    }

    /** The account of the current login, or null when logged out. */
    public String getLoginUser() {
        return loginUser;
    }
}
