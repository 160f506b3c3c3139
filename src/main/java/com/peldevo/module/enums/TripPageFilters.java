package com.peldevo.module.enums;

/**
 * Trip statuses used as page filters; values() returns them in this order.
 */
public enum TripPageFilters {
    //待支付
    PENDING_TO_PAY,
    //待出票
    PENDING_TO_ISSUE,
    //待出行
    PENDING_TO_DEPARTURE,
    //已完成
    COMPLETED,
    //已取消
    CANCELLED,
    //已失效
    VOID,
    //待预订
    PENDING_TO_BOOK,
    //已预订
    BOOKED
}
