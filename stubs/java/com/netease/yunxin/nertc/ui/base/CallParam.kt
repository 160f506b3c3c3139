// Stand-in for the NetEase call kit's parameters of a one-to-one call, as handed to the call screen.
package com.netease.yunxin.nertc.ui.base

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import java.io.Serializable

class CallParam(
    /** True on the side that receives the call. */
    val isCalled: Boolean,
    val callType: Int,
    val callerAccId: String?,
    val calledAccId: String?,
    val pushConfig: NECallPushConfig? = null
) : Serializable {
    val currentAccId: String? get() = if (isCalled) calledAccId else callerAccId
    val otherAccId: String? get() = if (isCalled) callerAccId else calledAccId

    class Builder {
        private var callType = NECallType.AUDIO
        private var callerAccId: String? = null
        private var calledAccId: String? = null
        private var pushConfig: NECallPushConfig? = null

        fun callType(callType: Int) = apply { this.callType = callType }
        fun callerAccId(accId: String?) = apply { callerAccId = accId }
        fun calledAccId(accId: String?) = apply { calledAccId = accId }
        fun pushConfig(config: NECallPushConfig?) = apply { pushConfig = config }
        fun build() = CallParam(false, callType, callerAccId, calledAccId, pushConfig)
    }
}
