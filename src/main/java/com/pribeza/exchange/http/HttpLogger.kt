package com.pribeza.exchange.http

/**
 * The exchange clients log through the earn module's OkHttp logger.
 */
typealias HttpLogger = com.pribeza.earn.http.HttpLogger
