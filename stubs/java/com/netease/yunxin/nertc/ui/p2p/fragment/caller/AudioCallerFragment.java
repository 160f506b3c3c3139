// Stand-in for the NetEase call kit's AudioCallerFragment (subclassed by the app): the screen of an outgoing audio call while it rings.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public abstract class AudioCallerFragment extends P2PCallFragment {
}
