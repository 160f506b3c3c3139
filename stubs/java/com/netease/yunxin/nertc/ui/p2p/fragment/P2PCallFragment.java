// Stand-in for the NetEase call kit's base of the one-to-one call fragments (subclassed by the app): the
// subclass inflates its layout and binds its views to keys; this class wires the keyed controls to the call.
package com.netease.yunxin.nertc.ui.p2p.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.CallBridge;
import com.netease.yunxin.nertc.ui.p2p.P2PCallFragmentActivity;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class P2PCallFragment extends Fragment {
    private final Map<String, View> boundViews = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View rootView;
    private long shownAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            View timer = getView(getViewKeyTextTimeCountdown());
            if (timer instanceof TextView) {
                long seconds = (SystemClock.elapsedRealtime() - shownAt) / 1000;
                ((TextView) timer).setText(seconds >= 3600
                        ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                        : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                handler.postDelayed(this, 1000);
            }
        }
    };

    protected abstract View toCreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void toBindView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = toCreateRootView(inflater, container, savedInstanceState);
        toBindView();
        toRenderView(getBridge().getCallParam(), ((P2PCallFragmentActivity) requireActivity()).getUiConfig());
        toInitState();
        shownAt = SystemClock.elapsedRealtime();
        tick.run();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(tick);
        boundViews.clear();
        super.onDestroyView();
    }

    public View getRootView() {
        return rootView;
    }

    public CallBridge getBridge() {
        return ((P2PCallFragmentActivity) requireActivity()).getBridge();
    }

    protected void bindView(String key, View view) {
        boundViews.put(key, view);
    }

    /** The view bound to the key, or null. */
    public View getView(String key) {
        return boundViews.get(key);
    }

    /** Typed form of getView(String), for callers that name the view type. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(CharSequence key) {
        return (T) boundViews.get(key.toString());
    }

    protected void toRenderView(CallParam callParam, P2PUIConfig uiConfig) {
        renderOperations(uiConfig);
    }

    /** Hang-up, accept and the toggles; camera, call-type switch and floating window have nothing to drive here. */
    protected void renderOperations(P2PUIConfig uiConfig) {
        for (String key : new String[]{getViewKeyImageCancel(), getViewKeyImageHangup(), getViewKeyImageReject()}) {
            setClick(key, v -> getBridge().doHangup());
        }
        setClick(getViewKeyImageAccept(), v -> getBridge().doAccept());
        setClick(getViewKeyMuteImageAudio(), v -> v.setSelected(!v.isSelected()));
        setClick(getViewKeyImageSpeaker(), v -> v.setSelected(!v.isSelected()));
        setClick(getViewKeyMuteImageVideo(), v -> {
            v.setSelected(!v.isSelected());
            getBridge().setLocalMuteVideo(v.isSelected());
        });
    }

    private void setClick(String key, View.OnClickListener listener) {
        View view = getView(key);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    protected void toInitState() {
    }

    protected void toFromFloatingWindowState() {
    }

    protected void doSwitchCanvas() {
    }

    protected void updateCloseVideoTipUI(String userAccId, Boolean muteVideo) {
    }

    public void onCallConnected(NECallInfo info) {
    }

    public void onCallEnd(NECallEndInfo info) {
    }

    public String getViewKeyImageCancel() {
        return "imageCancel";
    }

    public String getViewKeyImageHangup() {
        return "imageHangup";
    }

    public String getViewKeyImageReject() {
        return "imageReject";
    }

    public String getViewKeyImageAccept() {
        return "imageAccept";
    }

    public String getViewKeyMuteImageAudio() {
        return "muteImageAudio";
    }

    public String getViewKeyMuteImageVideo() {
        return "muteImageVideo";
    }

    public String getViewKeyImageSpeaker() {
        return "imageSpeaker";
    }

    public String getViewKeyImageSwitchCamera() {
        return "imageSwitchCamera";
    }

    public String getViewKeyImageSwitchType() {
        return "imageSwitchType";
    }

    public String getViewKeyImageFloatingWindow() {
        return "imageFloatingWindow";
    }

    public String getViewKeyTextMuteAudioDesc() {
        return "textMuteAudioDesc";
    }

    public String getViewKeyTextSpeakerDesc() {
        return "textSpeakerDesc";
    }

    public String getViewKeyTextTimeCountdown() {
        return "textTimeCountdown";
    }

    public String getViewKeyVideoViewPreview() {
        return "videoViewPreview";
    }

    public String getViewKeyVideoViewSmall() {
        return "videoViewSmall";
    }

    public String getViewKeyVideoViewBig() {
        return "videoViewBig";
    }
}
