package com.pribeza.card.util

/**
 * Input checks shared with the main app.
 */
typealias RegexUtils = com.zenremex.easypay.utils.RegexUtils
