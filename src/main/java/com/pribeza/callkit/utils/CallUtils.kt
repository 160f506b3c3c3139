/*
 * Resolves a display name for a caller account through the NIM user service, falling back to the
 * raw id.
 */
package com.pribeza.callkit.utils

import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

object CallUtils {

    fun getCallerName(callerAccId: String?): String? {
        var nickname: String? = NIMSDK.getUserService().getUserInfo(callerAccId)?.name
        // The fetch callback writes into the same local that the return reads, and a non-empty
        // result replaces the cached name with its first entry's name.
        NIMSDK.getUserService().fetchUserInfo(listOf(callerAccId)).setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    if (!result.isNullOrEmpty()) {
                        nickname = result[0].name
                    }
                }
            })
        // A null or empty nickname falls back to the account id, so the result is null only when
        // the id is.
        return if (nickname.isNullOrEmpty()) callerAccId else nickname
    }
}
