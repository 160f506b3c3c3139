// Stand-in for the NetEase call kit's conversions of an incoming invitation into call parameters and a call-screen intent.
package com.netease.yunxin.nertc.ui.base

import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.CallKitUI

/** The called side is the account logged in to IM. */
fun NEInviteInfo.toCallParam(): CallParam = CallParam(
    isCalled = true,
    callType = callType,
    callerAccId = callerAccId,
    calledAccId = NIMClient.getService(V2NIMLoginService::class.java).loginUser
)

fun NEInviteInfo.toCallIntent(context: Context): Intent = CallKitUI.callIntent(context, toCallParam())
