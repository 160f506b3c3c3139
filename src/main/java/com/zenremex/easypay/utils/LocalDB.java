package com.zenremex.easypay.utils;

/**
 * Flags kept in memory for the running process.
 */
public class LocalDB {

    public static boolean alreadyTapedToConfirmLogout = false;
}
