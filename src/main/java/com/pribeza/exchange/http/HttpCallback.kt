package com.pribeza.exchange.http

/**
 * The exchange screens share the earn module's Retrofit callback.
 */
typealias HttpCallback<T> = com.pribeza.earn.http.HttpCallback<T>
