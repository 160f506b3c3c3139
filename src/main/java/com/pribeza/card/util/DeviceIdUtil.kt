package com.pribeza.card.util

/**
 * Device id shared with the earn module.
 */
typealias DeviceIdUtil = com.pribeza.earn.utils.DeviceIdUtil
