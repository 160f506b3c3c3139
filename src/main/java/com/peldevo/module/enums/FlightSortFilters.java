/*
 * Sort orders for flight results: best recommended, fastest, or lowest price first.
 */
package com.peldevo.module.enums;

import java.io.Serializable;

public enum FlightSortFilters implements Serializable {
    /**
     * 最佳推荐
     */
    BEST,
    /**
     * 最快
     */
    FASTEST,
    /**
     * 最低价格优先
     */
    PRICE,
}
