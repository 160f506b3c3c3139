/*
 * Stop-count filters for flights: one stop, direct, or two or more.
 */
package com.peldevo.module.enums;

import java.io.Serializable;

public enum FlightStopFilters implements Serializable {
    /**
     * 一次中转
     */
    ONE_STOP,
    /**
     * 直飞
     */
    DIRECT,
    /**
     * 两次及以上
     */
    TWO_OR_MORE
}
