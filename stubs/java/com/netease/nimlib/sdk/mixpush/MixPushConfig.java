// Stand-in for the NetEase IM SDK's third-party push configuration (SDKOptions.mixPushConfig).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String fcmCertificateName;
    public boolean autoSelectPushType;
}
