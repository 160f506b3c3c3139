// Stand-in for the NetEase call kit's hang-up parameters (the app passes the defaults).
package com.netease.yunxin.kit.call.p2p.param;

public class NEHangupParam {
}
