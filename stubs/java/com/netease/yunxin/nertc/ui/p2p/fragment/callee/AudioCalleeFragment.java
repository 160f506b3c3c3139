// Stand-in for the NetEase call kit's AudioCalleeFragment (subclassed by the app): the screen of an incoming audio call.
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public abstract class AudioCalleeFragment extends P2PCallFragment {
}
