package com.zenremex.easypay.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese characters to pinyin through the platform's ICU transliterator; other text passes
 * through.
 */
public class HanYuPinYin {

    private static Transliterator transliterator;

    private static synchronized String toLatin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }

    /**
     * Pinyin of every character run together, lower case.
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        return toLatin(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /**
     * Upper-case first letter of the pinyin, or "#" when it is no letter.
     */
    public static String getNameFirstLetter(String name) {
        String pinyin = getPingYin(name);
        if (pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0)) || pinyin.charAt(0) > 'z') {
            return "#";
        }
        return pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /**
     * Full pinyin when full is true, else the first letter of each character's pinyin.
     */
    public static String convertHanzi2Pinyin(String hanzi, boolean full) {
        if (hanzi == null) {
            return "";
        }
        if (full) {
            return getPingYin(hanzi);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hanzi.length(); i++) {
            String p = getPingYin(String.valueOf(hanzi.charAt(i)));
            if (!p.isEmpty()) {
                sb.append(p.charAt(0));
            }
        }
        return sb.toString();
    }
}
