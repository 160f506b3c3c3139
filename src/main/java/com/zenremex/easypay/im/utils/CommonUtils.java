/*
 * Static helpers for the chat code: emptiness checks, lenient number parsing, index lookup, list
 * chunking, reflection field dumps, screen-height based grid spacing, asterisk masking and URL
 * detection. The parse helpers call isEmpty first, so null, blank or "null" text yields zero (or
 * null in formatLongNull) instead of an exception, and formatNull trims before parsing. No state
 * is kept, and the methods do not depend on each other's call order.
 */
package com.zenremex.easypay.im.utils;

import android.widget.EditText;

import com.zenremex.easypay.base.MyApplication;
import com.zenremex.mvvmbase.utils.UIUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Narrower than isEmpty: only null, the exact empty string, an empty List or an empty Map
     * count, so "  ", "null", an empty Set or an empty array return false.
     */
    public static boolean isNull(Object obj) {
        if (obj == null) {
            return true;
        } else if ((obj instanceof String) && ((String) obj).equals("")) {
            return true;
        } else if ((obj instanceof List) && ((List) obj).size() == 0) {
            return true;
        } else if ((obj instanceof Map) && ((Map) obj).size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatNull(Object obj) {
        // Anything isEmpty accepts, including the text "null" or only spaces, becomes "",
        // otherwise the trimmed toString is returned.
        if (isEmpty(obj)) {
            return "";
        }
        return obj.toString().trim();
    }

    public static Long formatLong(Object obj) {
        if (isEmpty(obj)) {
            return (long) 0;
        }
        // Non-numeric text such as "12a" throws NumberFormatException, while " 42 " parses as 42
        // because formatNull trims first.
        return Long.parseLong(formatNull(obj));
    }

    public static Double formatDouble(Object obj) {
        if (isEmpty(obj)) {
            return (double) 0;
        }
        // Commas become dots, so "3,5" parses as 3.5.
        return Double.parseDouble(obj.toString().replace(",", "."));
    }

    /**
     * 截取小数
     *
     * @param obj
     * @return
     */
    public static int formatInt(Object obj) {
        if (isEmpty(obj)) {
            return 0;
        }
        // Parses as a double and then casts, dropping the fraction, so "3.9" gives 3 and "-2.7"
        // gives -2.
        return (int) Double.parseDouble(formatNull(obj));
    }

    /**
     * 判断是否为空
     *
     * @param obj
     */
    public static boolean isEmpty(Object obj) {
        boolean flag = true;
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            try {
                // The check ignores case and surrounding spaces, so "null", " Null " and
                // whitespace-only strings all count as empty.
                if ("NULL".equals(obj.toString().trim().toUpperCase()) || "".equals(obj.toString().trim())) {
                    flag = true;
                } else {
                    flag = false;
                }
            } catch (Exception e) {
                flag = false;
            }
        } else if (obj instanceof Collection) {
            if (((Collection) obj).size() != 0) {
                flag = false;
            } else {
                flag = true;
            }
        } else if (obj instanceof Map) {
            if (((Map) obj).size() != 0) {
                flag = false;
            } else {
                flag = true;
            }
        } else if (obj.getClass().isArray()) {
            if (Array.getLength(obj) != 0) {
                flag = false;
            } else {
                flag = true;
            }
        } else {
            try {
                // Other objects are judged by their text, so one whose toString is blank or "null"
                // counts as empty.
                if (isEmpty(obj.toString())) {
                    flag = true;
                } else {
                    flag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 根据下标的int数组和传入的int值，返回在数组中的下标（无则-1）
     *
     * @param numbers
     * @param number
     * @return
     */
    public static int getIndex(int[] numbers, int number) {
        for (int i = 0; i < numbers.length; i++) {
            // Returns the first match, so {4,7,7} with 7 gives 1.
            if (numbers[i] == number) {
                return i;
            }
        }
        return -1;
    }

    //返回在字符串下标在数组中的下标
    public static int getStringAarrayIndex(String[] str, String s) {
        for (int i = 0; i < str.length; i++) {
            // equals is called on the array element, so a null element throws, while a null s
            // never matches.
            if (str[i].equals(s)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 如果有值就加逗号，没有就不加逗号
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String spliceWord(String s1, String s2) {
        // Joins with a full-width comma, so "a" and "b" give "a，b", and a null or "" first part
        // returns s2 unchanged.
        if (isNull(s1)) return s2;
        else return s1 + "，" + s2;
    }

    /**
     * 分割集合
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        if (isEmpty(list) || size <= 0) return new ArrayList<>();
        List<List<T>> result = new ArrayList<>();
        int count = list.size();
        // A list no longer than size is returned as the single chunk itself rather than a copy,
        // while longer lists are copied into new chunks.
        if (count <= size) {
            result.add(list);
            return result;
        } else {
            // With 7 items and size 3, split is 2 and remainder 1, giving chunks of items 0–2 and
            // 3–5 plus a final chunk holding item 6.
            int split = count / size;
            int remainder = count % size;
            for (int i = 0; i < split; i++) {
                List<T> childList = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    childList.add(list.get(i * size + j));
                }
                result.add(childList);
            }
            if (remainder > 0) {
                List<T> childList = new ArrayList<>();
                for (int j = 0; j < remainder; j++) {
                    childList.add(list.get(split * size + j));
                }
                result.add(childList);
            }
            return result;
        }
    }

    /**
     * 分割集合 根据集合大小(丢弃不足一组的剩余元素)
     */
    public static <T> List<List<T>> splitListAbnegate(List<T> list, int size) {
        if (isEmpty(list) || size <= 0) return new ArrayList<>();
        List<List<T>> result = new ArrayList<>();
        int count = list.size();
        if (count <= size) {
            result.add(list);
            return result;
        } else {
            // This chunks like splitList but skips the remainder step, so 7 items with size 3 give
            // two chunks and item 6 is dropped; a list of at most size items is still returned
            // whole.
            int split = count / size;
            int remainder = count % size;
            for (int i = 0; i < split; i++) {
                List<T> childList = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    childList.add(list.get(i * size + j));
                }
                result.add(childList);
            }
            return result;
        }
    }

    /**
     * 获取对象所用字段及其值
     */
    public static Map<String, Object> objectToMap(Object obj) {
        try {
            Map<String, Object> map = new HashMap<>();
            Class<?> cla = obj.getClass();
            System.out.println(cla);

            // getDeclaredFields returns only the runtime class's own fields, static ones included
            // but not inherited ones, and setAccessible lets private values be read.
            Field[] fields = cla.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj));
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 屏幕高度不大于1900（恰为1500除外）时间距减5
    public static int getGridMangerSpacing(int spacing) {
        int heights = UIUtils.getScreenHeights(MyApplication.getContext());
        // A height of 2000 keeps spacing, 1800 or 1200 give spacing minus 5, and exactly 1500
        // reaches the last branch and keeps spacing.
        if (heights > 1900) {
            return spacing;
        } else if (heights > 1500 || heights < 1500) {
            return spacing - 5;
        } else {
            return spacing;
        }
    }

    public static int getGridMangerSpacing() {
        int heights = UIUtils.getScreenHeights(MyApplication.getContext());
        // This uses the same height bands as the other overload but returns fixed values: above
        // 1900 or exactly 1500 give 21, and any other height gives 15.
        if (heights > 1900) {
            return 21;
        } else if ((heights <= 1900 && heights > 1500) || heights < 1500) {
            return 15;
        } else {
            return 21;
        }
    }

    public static Long formatLongNull(String str) {
        // Unlike formatLong, empty input maps to null instead of 0, so callers can tell a missing
        // value from zero.
        if (isEmpty(str)) {
            return null;
        }
        return formatLong(str);
    }
    public static String hideWithStars(String str, Boolean flag) {
        StringBuilder s=new StringBuilder(str);
        // A true flag masks the tail: above 8 characters everything from index length/5 on,
        // otherwise from length/2 on, so a 10-character string keeps 2 characters and shows 8
        // stars.
        if(flag) {
            if(str.length()>8){
                for (int i =str.length(); i >str.length()/5; i--) {
                    s.setCharAt(i - 1, '*');

                }
            }else{
                for (int i =str.length(); i >str.length()/2; i--) {
                    s.setCharAt(i - 1, '*');

                }
            }
        }else{
            // A false flag masks the first length/2 characters instead, so "abcdef" becomes
            // "***def".
            for (int i = 0; i < str.length()/2; i++) {
                    s.setCharAt(i, '*');

            }

        }

        return s.toString();
    }

    /**
     * 输入框内容为空时返回true
     *
     * @param editText
     * @return
     */
    public static boolean validateEditText(EditText editText) {
        boolean b = false;
        String etString = editText.getText().toString();
        // Because this uses isEmpty, the text "null" or only spaces is also reported as empty.
        if (!isEmpty(etString)) {
        } else {
            b = true;
        }
        return b;
    }
    public static boolean containsRealUrl(String str) {
        // 匹配常见的 URL 格式
        String regex = "\\b((https?:\\/\\/)?(www\\.)?[a-zA-Z0-9-]+\\.[a-zA-Z]{2,})(\\/\\S*)?\\b";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }
}
