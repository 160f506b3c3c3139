package com.peldevo.module.enums;

/**
 * 谨记券种的
 */
public enum VoucherType {
    /** 飞机票的 */
    FLIGHT,
    /** 酒店的 */
    HOTEL,
    /** 通用的 */
    ALL
}
