package com.pribeza.exchange.components

import android.content.Context
import android.util.AttributeSet

/**
 * The rounded, clipped LinearLayout of the peldevo module under this module's name, for the
 * exchange layouts and bindings.
 */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.peldevo.module.components.RoundLinearLayout(context, attrs, defStyleAttr)
