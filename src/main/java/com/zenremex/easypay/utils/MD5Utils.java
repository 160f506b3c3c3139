package com.zenremex.easypay.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * MD5 of the string's bytes as 32 lower-case hex digits; empty if MD5 is unavailable.
     */
    public static String MD5_32_Small(String sourceStr) {
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(sourceStr.getBytes());
            StringBuilder buf = new StringBuilder();
            for (byte value : b) {
                buf.append(String.format("%02x", value & 0xff));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
