// Stand-in for the NetEase call kit's VideoOnTheCallFragment (subclassed by the app): the screen of a connected video call.
package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import com.netease.yunxin.nertc.ui.p2p.fragment.P2PCallFragment;

public abstract class VideoOnTheCallFragment extends P2PCallFragment {
}
