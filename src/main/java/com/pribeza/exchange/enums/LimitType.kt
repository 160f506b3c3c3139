package com.pribeza.exchange.enums

import androidx.annotation.StringRes
import com.pribeza.exchange.R

/**
 * Order price type with the label shown in the picker.
 */
enum class LimitType(@StringRes val labelRes: Int) {
    MARKET(R.string.market),
    LIMIT(R.string.limit)
}
