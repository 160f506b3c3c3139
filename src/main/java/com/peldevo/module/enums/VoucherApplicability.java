/*
 * Two voucher scopes, DIRECT and RANGE, that describe how a voucher applies.
 */
package com.peldevo.module.enums;

/**
 * 优惠券适用范围的
 */
public enum VoucherApplicability {
    DIRECT,
    RANGE
}
