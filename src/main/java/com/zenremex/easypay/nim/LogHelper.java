/*
 * Exposes a static init hook whose body does nothing when called.
 */
package com.zenremex.easypay.nim;

public class LogHelper {

    public static void init() {
    }

}
