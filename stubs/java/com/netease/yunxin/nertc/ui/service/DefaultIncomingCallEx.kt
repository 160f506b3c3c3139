// Stand-in for the NetEase call kit's incoming-call hook (subclassed by the app). No invitation arrives
// without a signalling server, so nothing calls it here.
package com.netease.yunxin.nertc.ui.service

import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo

open class DefaultIncomingCallEx {
    /** True when the invitation was handled. */
    open fun onIncomingCall(invitedInfo: NEInviteInfo): Boolean = true
}
