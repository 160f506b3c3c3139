package com.peldevo.module.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helper for request signing and token hashing.
 */
public class MD5Utils {

    // Lowercase 32-character MD5 of the UTF-8 bytes; "" if MD5 is unavailable.
    public static String MD5_32_Small(String sourceStr) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder buf = new StringBuilder();
            for (byte b : md.digest(sourceStr.getBytes(StandardCharsets.UTF_8))) {
                buf.append(String.format("%02x", b & 0xff));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
