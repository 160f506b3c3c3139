// Stand-in for the NetEase IM SDK entry point (NIMClient): no IM server here; only the V2 login service is offered.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;

public final class NIMClient {
    private static final V2NIMLoginService LOGIN_SERVICE = new V2NIMLoginService();

    private NIMClient() {
    }

    public static void initV2(Context context, SDKOptions options) {
        // Nothing to connect to: the options are accepted and the services work locally.
    }

    public static <T> T getService(Class<T> serviceClass) {
        if (serviceClass == V2NIMLoginService.class) {
            return serviceClass.cast(LOGIN_SERVICE);
        }
        throw new IllegalArgumentException("Service not available in this stand-in: " + serviceClass.getName());
    }
}
