package com.peldevo.module.utils;

import android.widget.EditText;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    private static final DecimalFormat mIntegerFormatter = new DecimalFormat("#,###,###,##0");

    /**
     * Counts only null, an untrimmed "", an empty List or an empty Map. Unlike isEmpty, it does
     * not count whitespace, "NULL", other empty collections or empty arrays.
     */
    public static boolean isNull(Object obj) {
        if (obj == null) {
            return true;
        } else {
            if (obj instanceof String) {
                if (((String) obj).equals("")) {
                    return true;
                }
            } else if (obj instanceof List) {
                if (((List) obj).size() == 0) {
                    return true;
                }
            } else if (obj instanceof Map) {
                if (((Map) obj).size() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String formatNull(Object obj) {
        if (isEmpty(obj)) {
            return "";
        } else {
            return obj.toString().trim();
        }
    }

    public static String formatNullForTerminal(Object obj) {
        if (isEmpty(obj)) {
            return "";
        } else {
            // Adds a leading "T" to the trimmed value, so " 3 " gives "T3". Blank or "null" input
            // gives "" with no "T".
            return "T" + obj.toString().trim();
        }
    }

    public static Long formatLong(Object obj) {
        if (isEmpty(obj)) {
            return 0L;
        } else {
            // Blank or "null" gives 0. Any other text must be a plain integer, so "12.5" or
            // "1,000" throws NumberFormatException.
            return Long.parseLong(formatNull(obj));
        }
    }

    public static Double formatDouble(Object obj){
        if (isEmpty(obj)) {
            return 0.0;
        }else {
            // A comma is read as the decimal point, so "12,5" gives 12.5. Text that holds both a
            // comma and a dot will not parse.
            return Double.parseDouble(obj.toString().replace(",","."));
        }
    }

    public static int formatInt(Object obj) {
        if (isEmpty(obj)) {
            return 0;
        } else {
            // Parses as a double and then truncates toward zero, so "3.9" gives 3 and "-3.9" gives
            // -3. Out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE.
            return (int) Double.parseDouble(formatNull(obj));
        }
    }

    /**
     * Empty means null; a trimmed string that is "" or "null" in any case; or an empty collection,
     * map or array. Any other object is judged by its toString().
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        } else if (obj instanceof String) return "NULL".equals(obj.toString().trim().toUpperCase()) || "".equals(obj.toString().trim());
        else if (obj instanceof Collection) return ((Collection<?>) obj).size() == 0;
        else if (obj instanceof Map) return ((Map<?, ?>) obj).size() == 0;
        else if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        else {
            try {
                return isEmpty(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * int type array, get index
     *
     * @param arr
     * @param value
     * @return
     */
    public static int getIndex(int[] arr, int value) {
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public static int getStringAarrayIndex(String[] arr, String value) {
        for (int i = 0; i < arr.length; i++) {
            // A null element in arr throws NullPointerException. A null value matches nothing, so
            // the method returns -1.
            if (arr[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public static String spliceWord(String str1, String str2) {
        if (!isNull(str1)) {
            // Joins with a full-width comma. A null str2 is appended as the text "null".
            return str1 + "\uff0c" + str2;
        } else {
            return str2;
        }
    }


    /**
     * Group List by N count
     *
     * @param targe list object
     * @param n     Count after grouping
     * @return Return the list after grouping
     */
    public static <T> List<List<T>> splitList(List<T> targe, int n) {
        // Is the list empty or is the grouping count not positive?
        if (isEmpty(targe) || n <= 0) {
            return new ArrayList<>();
        }
        // Result list after grouping
        List<List<T>> groupTarge = new ArrayList<>();
        // The number of items in the incoming list
        int size = targe.size();
        // When size <= n, the input list itself becomes the only group, so later changes to it
        // show in the result. Otherwise 7 items with n = 3 give groups of 3, 3 and 1.
        if (size <= n) {
            // If the size is not more than n,
            // then no grouping is required.
            groupTarge.add(targe);
        } else {
            // Need to divide up n How many pages?
            int page = size / n;
            // Is it evenly divided by the number of specified values in the list?
            int b = size % n;
            for (int i = 0; i < page; i++) {
                List<T> list = new ArrayList<>();
                for (int j = 0; j < n; j++) {
                    list.add(targe.get(i * n + j));
                }
                groupTarge.add(list);
            }
            if (b > 0) {
                List<T> list = new ArrayList<>();
                for (int i = 0; i < b; i++) {
                    list.add(targe.get(page * n + i));
                }
                groupTarge.add(list);
            }
        }
        return groupTarge;
    }

    /**
     * Same as splitList, but the remainder is dropped: 7 items with n = 3 give two groups of 3. A
     * list no longer than n is still kept whole.
     */
    public static <T> List<List<T>> splitListAbnegate(List<T> targe, int n) {
        // Is the list empty or is the grouping count not positive?
        if (isEmpty(targe) || n <= 0) {
            return new ArrayList<>();
        }
        // Result list after grouping
        List<List<T>> groupTarge = new ArrayList<>();
        // The number of items in the incoming list
        int size = targe.size();
        if (size <= n) {
            // If the size is not more than n,
            // then no grouping is required.
            groupTarge.add(targe);
        } else {
            // Need to divide up n How many pages?
            int page = size / n;
            // Is it evenly divided by the number of specified values in the list?
            int b = size % n;
            for (int i = 0; i < page; i++) {
                List<T> list = new ArrayList<>();
                for (int j = 0; j < n; j++) {
                    list.add(targe.get(i * n + j));
                }
                groupTarge.add(list);
            }
        }
        return groupTarge;
    }

    /**
     * Reads only the fields declared on the runtime class, static ones included, and none from
     * superclasses. A null obj or a reflection failure returns null.
     */
    public static Map<String,Object> objectToMap(Object obj){
        try {
            Map<String, Object> map = new HashMap<>();
            Class<?> clazz = obj.getClass();
            System.out.println(clazz);
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                String fieldName = field.getName();
                Object value = field.get(obj);
                map.put(fieldName, value);
            }
            return map;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Like formatLong, but blank or "null" input gives null instead of 0.
     */
    public static Long formatLongNull(String str) {
        if(isEmpty(str)){
            return null;
        }else{
            return formatLong(str);
        }
    }

    /**
     * Passport values longer than 8 keep the first length/5 characters, so 10 characters keep 2.
     * Shorter ones keep the first length/2, so 7 keep 3. Other values mask the first length/2
     * instead. A null str or isPassport throws.
     */
    public static String hideWithStars(String str, Boolean isPassport) {
        StringBuilder sb = new StringBuilder(str);
        if (isPassport) {
            if(str.length() > 8){
                for (int i = str.length();i > str.length()/5; i--) {
                    sb.setCharAt(i-1, '*');
                }
            }else {
                for (int i = str.length();i > str.length()/2; i--) {
                    sb.setCharAt(i-1, '*');
                }
            }

        } else {
            for (int i = 0; i < str.length()/2; i++) {
                sb.setCharAt(i, '*');
            }
        }
        return sb.toString();
    }

    /**
     * Returns true when the field text is blank or "null".
     */
    public static boolean validateEditText(EditText edit){
        if(isEmpty(edit.getText().toString())){
           return true;
       }
       return false;
    }

    /**
     * A null number prints "0". Otherwise digits are grouped in threes, so 1234567 gives
     * "1,234,567"; the separator character follows the default locale.
     */
    public static String formatNumber(Integer number){
        if(number==null) number=0;
        try{
            return mIntegerFormatter.format(number);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return "0";
        }

    }
}
