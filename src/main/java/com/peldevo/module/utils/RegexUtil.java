package com.peldevo.module.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Input checks for traveler and contact forms. Null never matches.
 */
public class RegexUtil {
    private static final Pattern PURE_NUMBER = Pattern.compile("^[0-9]+$");
    // Latin letters and single spaces between words, as on a passport
    private static final Pattern NAME = Pattern.compile("^[A-Za-z]+( [A-Za-z]+)*$");
    private static final Pattern DOCUMENT = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isPureNumber(String value) {
        return value != null && PURE_NUMBER.matcher(value).matches();
    }

    public static boolean isValidName(String value) {
        return value != null && NAME.matcher(value).matches();
    }

    public static boolean isValidDocument(String value) {
        return value != null && DOCUMENT.matcher(value).matches();
    }

    public static boolean isUsername(String value) {
        return isValidName(value);
    }

    public static boolean isEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
