/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hexadecimal characters, or ""
 * if MD5 is unavailable.
 */
package com.pribeza.menumodule.utill;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @类说明：MD5加密的工具
 */
public class MD5Utils {

    //md  32小写
    public static String MD5_32_Small(String sourceStr) {
        String result = "";
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            md.update(sourceStr.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -1 to 255. Values below 16 get a
                // leading zero so every byte becomes two characters: 0x0A becomes "0a".
                i = b[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return result;
    }

}
