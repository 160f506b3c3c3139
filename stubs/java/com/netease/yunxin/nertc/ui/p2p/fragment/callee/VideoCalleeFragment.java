// Stand-in for the NetEase call kit's VideoCalleeFragment (subclassed by the app): the screen of an incoming video call.
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public abstract class VideoCalleeFragment extends P2PCallFragment {
}
