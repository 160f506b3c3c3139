// Stand-in for the NetEase call kit's incoming-call invitation (filled by Gson from JSON in the app).
package com.netease.yunxin.kit.call.p2p.model;

public class NEInviteInfo {
    public String callerAccId;
    public int callType;
}
