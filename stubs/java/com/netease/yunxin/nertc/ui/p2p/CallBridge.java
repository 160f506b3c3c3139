// Stand-in for the NetEase call kit's link from a call fragment to the call: hang up, accept, video views, mute state.
package com.netease.yunxin.nertc.ui.p2p;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.nertc.ui.base.CallParam;

public class CallBridge {
    /** Applies view settings to a video view once it is set up for a stream. */
    public interface VideoViewSetup {
        void setup(NERtcVideoView view);
    }

    private final CallParam callParam;
    private boolean localMuteVideo;

    public CallBridge(CallParam callParam) {
        this.callParam = callParam;
    }

    public CallParam getCallParam() {
        return callParam;
    }

    public void doHangup() {
        NECallEngine.sharedInstance().hangup(new NEHangupParam(), null);
    }

    /** The call screen switches to the on-the-call state through the engine's connected report. */
    public void doAccept() {
        NECallEngine.sharedInstance().accept(result -> {
        });
    }

    /** No RTC engine streams video here, so only the view settings are applied. */
    public void setupLocalView(NERtcVideoView view, VideoViewSetup setup) {
        setup.setup(view);
    }

    public void setupRemoteView(NERtcVideoView view, VideoViewSetup setup) {
        setup.setup(view);
    }

    public boolean isLocalSmallVideo() {
        return CallUIOperationsMgr.INSTANCE.isLocalSmall();
    }

    public boolean isLocalMuteVideo() {
        return localMuteVideo;
    }

    public void setLocalMuteVideo(boolean mute) {
        localMuteVideo = mute;
    }

    /** No peer reports a video mute here. */
    public boolean isRemoteMuteVideo() {
        return false;
    }
}
