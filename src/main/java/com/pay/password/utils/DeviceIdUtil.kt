package com.pay.password.utils

/**
 * Device id shared with the earn module.
 */
typealias DeviceIdUtil = com.pribeza.earn.utils.DeviceIdUtil
