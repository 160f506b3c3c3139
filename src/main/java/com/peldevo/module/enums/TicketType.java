/*
 * Three ticket kinds, from a single leg through a return trip to several cities.
 */
package com.peldevo.module.enums;

/**
 * 单程、往返、多程
 */
public enum TicketType {
    ONE_WAY,
    RETURN,
    MULTI_CITY
}
