/*
 * Reports user authentication outcome: plain success, or failure with error text.
 */
package com.pribeza.card.ui.apply

/**
 * 用户认证回调接口
 */
interface UserAuthCallback {
    fun onSuccess()
    fun onError(error: String)
}
