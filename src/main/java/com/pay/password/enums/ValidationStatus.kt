/*
 * Three outcomes of a verification step: waiting, succeeded or failed.
 */
package com.pay.password.enums

enum class ValidationStatus {
    PENDING,
    SUCCESS,
    FAILED
}
