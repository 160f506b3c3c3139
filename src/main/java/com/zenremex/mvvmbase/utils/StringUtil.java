package com.zenremex.mvvmbase.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtil {

    /**
     * Text for a value: "" for null; numbers in plain notation without trailing zeros (100.0 gives
     * "100", 1.0E7 gives "10000000").
     */
    public static String formatString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }

    /**
     * The first length characters of text; all of it when shorter, "" for null.
     */
    public static String getStringSubstring(String text, int length) {
        if (text == null) {
            return "";
        }
        return text.length() > length ? text.substring(0, length) : text;
    }

    /**
     * The two values' texts one after the other ("ID: " and "123" give "ID: 123"); null counts as "".
     */
    public static String format2String(Object first, Object second) {
        return formatString(first) + formatString(second);
    }

    /**
     * The comma-separated entries of text; an empty list for null or "".
     */
    public static List<String> string2List(String text) {
        return text == null || text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /**
     * The entries joined with commas, the form string2List reads.
     */
    public static String list2String(List<String> list) {
        return list == null ? "" : String.join(",", list);
    }
}
