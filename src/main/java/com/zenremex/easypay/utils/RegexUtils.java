package com.zenremex.easypay.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PURE_NUMBER = Pattern.compile("^\\d+$");
    /**
     * Digits only, 7 to 15 in all.
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^\\d{7,15}$");

    public static boolean isEmail(String input) {
        return input != null && EMAIL.matcher(input).matches();
    }

    public static boolean isPureNumber(String input) {
        return input != null && PURE_NUMBER.matcher(input).matches();
    }

    public static boolean isMobileSimple(String input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    /**
     * 12 to 19 digits whose Luhn check digit is right.
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("^\\d{12,19}$")) {
            return false;
        }
        int sum = 0;
        for (int i = cardNo.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = cardNo.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
