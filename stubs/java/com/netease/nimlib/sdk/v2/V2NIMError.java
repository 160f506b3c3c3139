// Stand-in for the NetEase IM SDK's V2 error; the app reads only its description.
package com.netease.nimlib.sdk.v2;

public class V2NIMError {
    private final String desc;

    public V2NIMError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
