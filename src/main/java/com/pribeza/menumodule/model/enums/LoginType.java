/*
 * Separates two entry modes, LOGIN and GUEST, as plain constants.
 */
package com.pribeza.menumodule.model.enums;

public enum LoginType {
    LOGIN, GUEST;
}
