// Stand-in for the NetEase call kit's offline push settings of an outgoing call (kept with the call's parameters).
package com.netease.yunxin.kit.call.p2p.model;

import java.io.Serializable;
import java.util.Map;

public class NECallPushConfig implements Serializable {
    public final boolean needPush;
    public final String pushTitle;
    public final String pushContent;
    public final Map<String, Object> pushPayload;

    public NECallPushConfig(boolean needPush, String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
    }
}
