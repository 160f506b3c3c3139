// Stand-in for the NetEase call kit's description of the call in progress.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallInfo {
    public final String currentAccId;
    public final String otherAccId;
    public final int callType;

    public NECallInfo(String currentAccId, String otherAccId, int callType) {
        this.currentAccId = currentAccId;
        this.otherAccId = otherAccId;
        this.callType = callType;
    }
}
