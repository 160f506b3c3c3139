// Stand-in for the NetEase call kit's one-to-one call screen (subclassed by the app): shows the configured
// fragment for the call's state and finishes when the call ends.
package com.netease.yunxin.nertc.ui.p2p;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public class P2PCallFragmentActivity extends AppCompatActivity implements NECallEngineDelegate {
    // Fragment keys of P2PUIConfig.customCallFragmentByKey.
    private static final int KEY_VIDEO_CALLER = 1;
    private static final int KEY_VIDEO_CALLEE = 2;
    private static final int KEY_VIDEO_ON_THE_CALL = 3;
    private static final int KEY_AUDIO_CALLER = 4;
    private static final int KEY_AUDIO_CALLEE = 5;
    private static final int KEY_AUDIO_ON_THE_CALL = 6;

    private CallParam callParam;
    private P2PUIConfig uiConfig;
    private CallBridge bridge;

    protected P2PUIConfig provideUIConfig(CallParam callParam) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callParam = (CallParam) getIntent().getSerializableExtra(CallKitUI.EXTRA_CALL_PARAM);
        if (callParam == null) {
            finish();
            return;
        }
        uiConfig = provideUIConfig(callParam);
        bridge = new CallBridge(callParam);
        NECallEngine.sharedInstance().addCallDelegate(this);
        if (savedInstanceState != null) {
            return;
        }
        CallUIOperationsMgr.INSTANCE.updateUIState(true);
        boolean video = callParam.getCallType() == NECallType.VIDEO;
        if (NECallEngine.sharedInstance().isConnected()) {
            showFragment(video ? KEY_VIDEO_ON_THE_CALL : KEY_AUDIO_ON_THE_CALL);
        } else if (callParam.isCalled()) {
            showFragment(video ? KEY_VIDEO_CALLEE : KEY_AUDIO_CALLEE);
        } else {
            showFragment(video ? KEY_VIDEO_CALLER : KEY_AUDIO_CALLER);
        }
    }

    public CallBridge getBridge() {
        return bridge;
    }

    public P2PUIConfig getUiConfig() {
        return uiConfig;
    }

    /** Without a fragment for the state there is nothing to show, so the screen closes. */
    private P2PCallFragment showFragment(int key) {
        P2PCallFragment fragment = uiConfig == null ? null : uiConfig.fragmentByKey(key);
        if (fragment == null) {
            finish();
            return null;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitNowAllowingStateLoss();
        return fragment;
    }

    private P2PCallFragment currentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment instanceof P2PCallFragment ? (P2PCallFragment) fragment : null;
    }

    @Override
    public void onCallConnected(NECallInfo info) {
        boolean video = callParam.getCallType() == NECallType.VIDEO;
        P2PCallFragment fragment = showFragment(video ? KEY_VIDEO_ON_THE_CALL : KEY_AUDIO_ON_THE_CALL);
        if (fragment != null) {
            fragment.onCallConnected(info);
        }
    }

    @Override
    public void onCallEnd(NECallEndInfo info) {
        P2PCallFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onCallEnd(info);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        NECallEngine.sharedInstance().removeCallDelegate(this);
        super.onDestroy();
    }
}
