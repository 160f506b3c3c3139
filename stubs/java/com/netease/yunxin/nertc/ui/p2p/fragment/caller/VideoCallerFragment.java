// Stand-in for the NetEase call kit's VideoCallerFragment (subclassed by the app): the screen of an outgoing video call while it rings.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public abstract class VideoCallerFragment extends P2PCallFragment {
}
