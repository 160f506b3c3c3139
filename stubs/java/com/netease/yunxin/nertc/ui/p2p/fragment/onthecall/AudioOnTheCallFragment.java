// Stand-in for the NetEase call kit's AudioOnTheCallFragment (subclassed by the app): the screen of a connected audio call.
package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public abstract class AudioOnTheCallFragment extends P2PCallFragment {
}
