// Stand-in for the NetEase call kit's listener for call state changes.
package com.netease.yunxin.kit.call.p2p;

import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;

public interface NECallEngineDelegate {
    void onCallConnected(NECallInfo info);

    void onCallEnd(NECallEndInfo info);
}
