// Stand-in for the NetEase IM SDK's SDKOptions: the settings the app fills in before initV2.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public String appKey;
    public MixPushConfig mixPushConfig;
    public ServerAddresses serverConfig;
    public boolean sessionReadAck;
    public boolean reducedIM;
    public MessageNotifierCustomization messageNotifierCustomization;
}
