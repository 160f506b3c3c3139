/*
 * Data for one titled entry; only title is required, and the rest default to null, maxLine 1 and
 * isCopy false.
 */
package com.pribeza.card.model

import android.text.SpannableString

data class FlowDetailsListBean(
    val title: String,
    val content: String? = null,
    val other: String? = null,
    val maxLine: Int = 1,
    val isCopy: Boolean = false,
    val spannableString: SpannableString? = null
)
