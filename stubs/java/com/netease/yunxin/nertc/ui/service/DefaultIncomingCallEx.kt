// Stand-in for the NetEase call kit's incoming-call hook (subclassed by the app). With no signalling server,
// only CallKitUI.receiveInvite calls it.
package com.netease.yunxin.nertc.ui.service

import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo

open class DefaultIncomingCallEx {
    /** True when the invitation was handled. */
    open fun onIncomingCall(invitedInfo: NEInviteInfo): Boolean = true
}
