// Stand-in for the NetEase call kit's call-end report.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallEndInfo {
    public static final int REASON_HANGUP = 0;
    public static final int REASON_TIMEOUT = 1;

    public final int reasonCode;

    public NECallEndInfo(int reasonCode) {
        this.reasonCode = reasonCode;
    }
}
