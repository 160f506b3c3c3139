/*
 * Static helpers that turn numbers and strings into display text: calling-code prefixes,
 * fixed-decimal strings and doubles, money with a "w" suffix, masked phones, IDs and names,
 * percentages and a five-digit random number. No state is kept and each call builds its own
 * DecimalFormat, so calls can come in any order. The parse-and-format methods fall back to zero
 * instead of throwing when input cannot be parsed.
 */
package com.peldevo.module.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * Strips every "+" from the calling code, left-pads it with zeros to four characters and
     * appends the number: "+86" and "12345678" give "008612345678". Codes of four or more
     * characters are used as they are.
     */
    public static String getMobile(String mobile, String phoneNum) {
        String tempMobile = mobile.replace("+", "");
        StringBuilder prefix = new StringBuilder();
        if (tempMobile.length() < 4) {
            int tempDiff = 4 - tempMobile.toString().length();
            for (int i = 0; i < tempDiff; i++) {
                prefix.insert(0, "0");
            }
        }
        prefix.append(tempMobile).append(phoneNum);
        return prefix.toString();
    }

    public static String checkZeroFirst(String str) {
        // Drops just one leading zero, so "0012" becomes "012"; an empty string comes back
        // unchanged.
        if (str.startsWith("0")) {
            return str.substring(1);
        }
        return str;
    }

    public static String hidePhone(String phone) {
        if (CommonUtils.isEmpty(phone)){
            return "";
        }
        // Masks the middle four digits of each eleven-digit stretch: "12312345678" becomes
        // "123****5678". Shorter numbers do not match and are returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
    public static String decimalOne(Double d) {
        if (d == null) {
            return "0.0";
        }
        // DecimalFormat rounds HALF_EVEN by default, so 2.25 gives "2.2", and the pattern uses the
        // default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(d);
    }


    public static String decimal(Double d) {
        if (d == null) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // DOWN truncates toward zero instead of rounding: 1.239 gives "1.23" and -1.239 gives
        // "-1.23".
        RoundingMode mode = RoundingMode.DOWN;
        df.setRoundingMode(mode);
        return df.format(d);
    }

    public static String decimal(int d) {
        // The value passes through CommonUtils.formatNull first, so which decimal overload runs
        // next depends on the type that call returns.
        return decimal(CommonUtils.formatNull(Integer.valueOf(d)));
    }


    public static String decimal(String d) {
        try {
            // A null string throws NullPointerException and non-numeric text throws
            // NumberFormatException; both land in the catch and give "0.00". Unlike
            // decimal(Double), this rounds HALF_EVEN rather than truncating.
            Double total = Double.parseDouble(d);
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(total);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    public static double decimalDouble(String d) {
        try {
            Double total = Double.parseDouble(d);
            DecimalFormat df = new DecimalFormat("0.00");
            // Rounds to two decimals as text, then CommonUtils.formatDouble turns that text into
            // the returned double.
            return CommonUtils.formatDouble(df.format(total));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public static double decimalDoubleOne(String d) {
        try {
            Double total = Double.parseDouble(d);
            DecimalFormat df = new DecimalFormat("0.0");
            return CommonUtils.formatDouble(df.format(total));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public static String decimalMoney(double value) {
        // Only values strictly above 10000 are scaled: 25000 becomes decimalMoney2(2.5) plus "w",
        // while exactly 10000 is formatted unscaled.
        return value > 10000 ? decimalMoney2(value/10000) + "w" : decimalMoney2(value);
    }
    public static String decimalMoney2(double value) {
        // value % 1 is zero only for whole numbers, which print without decimals through
        // Math.round; any fraction, positive or negative, takes the truncating branch, so 2.567
        // gives "2.56".
        double currentValue = value % 1;
        try {
            if (currentValue == 0) {
                return CommonUtils.formatNull(Math.round(value));
            } else {
                Double total = Double.parseDouble(CommonUtils.formatNull(value));
                DecimalFormat df = new DecimalFormat("0.00");
                RoundingMode mode = RoundingMode.DOWN;
                df.setRoundingMode(mode);
                return CommonUtils.formatNull(df.format(total));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return CommonUtils.formatNull(value);
        }
    }


    public static double decimalDouble(double d) {
        try {
            Double total = Double.parseDouble(CommonUtils.formatNull(d));
            DecimalFormat df = new DecimalFormat("0.00");
            return CommonUtils.formatDouble(df.format(total));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    public static double decimalDoubleOne(double d) {
        try {
            Double total = Double.parseDouble(CommonUtils.formatNull(d));
            DecimalFormat df = new DecimalFormat("0.0");
            return CommonUtils.formatDouble(df.format(total));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }


    public static double decimalRoundDouble(String d) {
        try {
            // Null or non-numeric text returns 0; numeric text is rounded up as in the double
            // overload.
            Double before = Double.parseDouble(d);
            return decimalRoundDouble(before);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * BigDecimal.valueOf(double) uses the double's decimal string, and UP rounds away from zero: 1.231 gives
     * 1.24 and -1.231 gives -1.24. NaN or infinity throws inside and yields 0.
     */
    public static double decimalRoundDouble(double d) {
        try {
            BigDecimal b = BigDecimal.valueOf(d);
            return b.setScale(2, RoundingMode.UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * @param str         要脱敏的字符串
     * @param prefixCount 第一个中括号里面的数字 ------$1
     * @param suffixCount 第三个中括号里面的数字 ------$3
     */
    public static String hideIdCard(String str, int prefixCount, int suffixCount) {
        // Empty input, counts that overrun the length and negative counts all return null rather
        // than the input.
        if (TextUtils.isEmpty(str)) return null;
        if (prefixCount + suffixCount > str.length()) return null;
        if (prefixCount < 0 || suffixCount < 0) return null;
        int length = str.length();
        // With only word characters, e.g. "ABCDEFGH" with counts 2 and 2, this gives 8 - 2 - 2 = 4
        // stars and the result "AB****GH".
        int replaceCount = length - prefixCount - suffixCount;
        StringBuilder targetStr = new StringBuilder();
        for (int i = 0; i < replaceCount; i++) {
            targetStr.append("*");
        }


        // The middle group needs at least one character, so when prefixCount + suffixCount equals
        // the length nothing matches and str is returned unchanged.
        return str.replaceAll("(\\w{" + prefixCount + "})(\\w+)(\\w{" + suffixCount + "})", "$1" + targetStr + "$3");
    }

    public static String hideName(String string) {
        //获取名字长度
        int nameLength = string.length();
        //使用sb接收替换后的字符串
        StringBuffer sb = new StringBuffer();
        //生成正则对象
        Pattern pattern = Pattern.compile(".{1}");
        //生成匹配器
        Matcher matcher = pattern.matcher(string);
        //计数
        int matchCount = 0;
        //遍历替换
        while (matcher.find()) {
            //计数+1
            matchCount++;
            //判断是否到达最后名字一位
            if (matchCount == nameLength) {
                // Skipping the last match leaves it for appendTail, so "Alice" becomes "****e" and
                // a one-character name comes back as is.
                continue;
            }
            //替换星号
            matcher.appendReplacement(sb, "*");
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    //百分比
    public static String getPercent(int top, int bottom) {
        // The division is on doubles, so a bottom of 0 gives infinity or NaN instead of an
        // exception; the "%" pattern multiplies by 100, so 1 of 3 gives "33.33%".
        double result = (double) top / bottom;
        DecimalFormat df = new DecimalFormat("0.00%");
        return df.format(result);
    }


    public static int getFiveRandom() {
        // nextInt(99999) yields 0 to 99998; lifting values under 10000 by 10000 keeps five digits,
        // 10000 to 99998, so 42 becomes 10042.
        int num = new Random().nextInt(99999);
        if (num < 10000) {
            num += 10000;
        }
        return num;
    }

}
