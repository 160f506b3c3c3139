/*
 * Two login modes, quick login and password, declared Serializable.
 */
package com.peldevo.module.enums;

import java.io.Serializable;

public enum LoginTypes implements Serializable {
    QUICK_LOGIN,
    PASSWORD
}
