// Stand-in for the NetEase call kit's one-to-one call engine: no RTC or signalling server here, so a call
// only has local state: it is set up, may be accepted, ends on hang-up or when nobody answers in time.
package com.netease.yunxin.kit.call.p2p;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

import java.util.ArrayList;
import java.util.List;

public final class NECallEngine {
    private static final NECallEngine INSTANCE = new NECallEngine();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<NECallEngineDelegate> delegates = new ArrayList<>();
    private NECallInfo callInfo;
    private boolean connected;

    private NECallEngine() {
    }

    public static NECallEngine sharedInstance() {
        return INSTANCE;
    }

    /** The call in progress, or null when there is none. */
    public NECallInfo getCallInfo() {
        return callInfo;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Sets up a call; unless it is accepted within timeoutMillis it ends with REASON_TIMEOUT. */
    public void startCall(NECallInfo info, long timeoutMillis) {
        callInfo = info;
        connected = false;
        handler.postDelayed(() -> {
            if (callInfo == info && !connected) {
                endCall(NECallEndInfo.REASON_TIMEOUT);
            }
        }, timeoutMillis);
    }

    public void accept(NEResultObserver<CommonResult<NECallInfo>> observer) {
        if (callInfo == null) {
            observer.onResult(new CommonResult<>(CommonResult.FAILED, null));
            return;
        }
        connected = true;
        observer.onResult(new CommonResult<>(CommonResult.SUCCESS, callInfo));
        for (NECallEngineDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onCallConnected(callInfo);
        }
    }

    public void hangup(NEHangupParam param, NEResultObserver<CommonResult<String>> observer) {
        endCall(NECallEndInfo.REASON_HANGUP);
        if (observer != null) {
            observer.onResult(new CommonResult<>(CommonResult.SUCCESS, null));
        }
    }

    public void addCallDelegate(NECallEngineDelegate delegate) {
        delegates.add(delegate);
    }

    public void removeCallDelegate(NECallEngineDelegate delegate) {
        delegates.remove(delegate);
    }

    private void endCall(int reasonCode) {
        callInfo = null;
        connected = false;
        NECallEndInfo endInfo = new NECallEndInfo(reasonCode);
        for (NECallEngineDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onCallEnd(endInfo);
        }
    }
}
