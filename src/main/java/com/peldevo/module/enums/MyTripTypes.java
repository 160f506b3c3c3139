/*
 * Trip categories used for filtering: all, pending, or successful.
 */
package com.peldevo.module.enums;

public enum MyTripTypes {
    ALL,
    PENDING,
    SUCCESSFUL
}
