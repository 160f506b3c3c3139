/*
 * Pairs each transaction status with a server-side string and a label resource, and resolves the
 * label through a Context.
 */
package com.pribeza.card.model.enums

import android.content.Context
import com.pribeza.card.R

/**
 * Each apiValue equals its constant's name, but labels can differ: COMPLETED shows the successful
 * string.
 */
enum class TransactionStatus(val apiValue: String, val stringResId: Int) {
    PENDING("PENDING", R.string.pending),
    COMPLETED("COMPLETED", R.string.successful),
    FAILED("FAILED", R.string.failed),
    OTHER("OTHER", R.string.other);

    fun getDisplayName(context: Context): String {
        return context.getString(stringResId)
    }
}
