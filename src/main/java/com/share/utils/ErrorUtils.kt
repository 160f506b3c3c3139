/*
 * Maps known error keys to localized strings. Any unmapped key is returned unchanged as the
 * message.
 */
package com.share.utils

import com.share.R
import com.share.base.MyApplication

object ErrorUtils {
    private val errorMap = hashMapOf(
        "unauthorized" to R.string.unauthorized
    )

    fun getErrorMessage(errorKey: String): String {
        return errorMap[errorKey]?.let { MyApplication.context.getString(it) } ?: errorKey
    }
}
