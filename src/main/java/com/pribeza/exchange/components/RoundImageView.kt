package com.pribeza.exchange.components

import android.content.Context
import android.util.AttributeSet

/**
 * The oval-clipped image view of the peldevo module under this module's name.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.peldevo.module.components.RoundImageView(context, attrs, defStyle)
