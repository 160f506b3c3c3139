/*
 * Static helpers that format, round and mask numbers and strings for display, sharing no state
 * between calls. Text formatting goes through DecimalFormat patterns such as "0.00" and
 * "#,##0.00", built with the default locale's symbols. Rounding and exact arithmetic go through
 * BigDecimal, built from decimal strings. Masking helpers put asterisks over the middle of phone,
 * card and ID strings, or over all but the last character of a name. The methods wrapped in try
 * blocks print the stack trace on any exception and return a zero default.
 */
package com.zenremex.easypay.im.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    /**
     * Plus signs are stripped from phone and the area code is appended after a space, so ("+123",
     * "45") gives "123 45"; a null phone throws NullPointerException.
     */
    public static String getMobile(String phone, String areaCode) {
        StringBuilder builder = new StringBuilder();
        builder.append(phone.replace("+", ""));
        builder.append(" ");
        builder.append(areaCode);
        return builder.toString();
    }

    /**
     * nextInt(99999) yields 0 to 99998, and values below 10000 are lifted by 10000, so the result
     * lies in 10000..99998; a draw of 42 returns 10042.
     */
    public static int getFiveRandom() {
        Random random = new Random();
        int result = random.nextInt(99999);
        if (result < 10000) {
            result += 10000;
        }
        return result;
    }

    /**
     * 隐藏电话号码
     * @param num
     * @return
     */
    public static String hidePhone(String num) {
        if(CommonUtils.isEmpty(num)){
            return "";
        }
        // Each run of 3+4+4 digits has its middle four replaced, so "13812345678" becomes
        // "138****5678"; input without such a run is returned unchanged.
        return num.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 小数点保留1位
     * @param d
     * @return 0.0
     */
    public static String decimalOne(Double d) {
        if(d == null){
            return "0" + "." + "0";
        }
        // DecimalFormat rounds half-even by default, so 1.25 gives "1.2" and 1.26 gives "1.3".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(d);
    }

    public static String decimal(Double d) {
        if(d == null){
            return "0" + "." + "00";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // The result passes through subZeroAndDot, so 2.5 gives "2.50" with its trailing zero
        // kept.
        return subZeroAndDot(df.format(d));
    }
    public static String decimal(int  i) {
        return decimal(CommonUtils.formatNull(Integer.valueOf(i)));
    }

    /**
     * 原样返回传入的字符串
     * @param s
     * @return  */
    public static String subZeroAndDot(String s){
        return s;
    }

    public static String decimal(String d) {
        try {
            // A null or non-numeric string makes parseDouble throw, and the catch returns "0.00".
            return decimal(Double.parseDouble(d));
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    public static double decimalDouble(String d) {
        try {
            Double dou=Double.parseDouble(d);
            // The value is rounded to two decimals as text first, then CommonUtils.formatDouble
            // turns that text into the returned double.
            String ddd=new DecimalFormat("0.00").format(dou);//格式化
            return CommonUtils.formatDouble(ddd);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.00;
        }
    }

    public static double decimalDoubleOne(String d) {
        try {
            Double dou=Double.parseDouble(d);
            // Same path as decimalDouble(String) but with one decimal, so "2.46" is formatted as
            // "2.5" before conversion.
            String ddd=new DecimalFormat("0.0").format(dou);//格式化
            return CommonUtils.formatDouble(ddd);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.00;
        }
    }

    public static double decimalDouble(double d) {
        try {
            // The primitive goes through CommonUtils.formatNull and is parsed back to a Double
            // before the two-decimal formatting.
            Double dou=Double.parseDouble(CommonUtils.formatNull(d));
            String ddd=new DecimalFormat("0.00").format(dou);//格式化
            return CommonUtils.formatDouble(ddd);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.00;
        }
    }

    public static double decimalDoubleOne(double d) {
        try {
            Double dou=Double.parseDouble(CommonUtils.formatNull(d));
            String ddd=new DecimalFormat("0.0").format(dou);//格式化
            return CommonUtils.formatDouble(ddd);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0000;
        }
    }

    public static String decimalDoubleORG(double d) {
        try {
            Double dou=Double.parseDouble(CommonUtils.formatNull(d));
            // The grouping pattern keeps two decimals and adds thousands separators, so
            // 1234567.891 gives "1,234,567.89".
            String ddd=new DecimalFormat("#,##0.00").format(dou);//格式化
            return ddd;
        } catch (Exception e) {
            e.printStackTrace();
            return "0.0000";
        }
    }

    public static double decimalRoundDouble(String d) {
        try {
            // Unparseable text, including null, returns 0 instead of reaching the BigDecimal
            // rounding.
            return decimalRoundDouble(Double.parseDouble(d));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static double decimalRoundDouble(double d) {
        try {
            // The BigDecimal holds the decimal string of d, and ROUND_UP moves away from zero
            // at the second decimal, so 1.231 becomes 1.24 and -1.231 becomes -1.24.
            BigDecimal bd = BigDecimal.valueOf(d);
            bd = bd.setScale(2,BigDecimal.ROUND_UP);
            return bd.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 币的数量只保留8位小数
     * @param d
     * @return  */
    public static double doubleRoundCrypto(String d) {
        try {
            BigDecimal bd = new BigDecimal(d);
            // The String constructor keeps the decimal digits exactly, and ROUND_UP moves away
            // from zero at the eighth decimal, so "0.123456781" becomes 0.12345679; bad or null
            // text returns 0.
            bd = bd.setScale(8,BigDecimal.ROUND_UP);
            return bd.doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 小数以分隔符分隔
     * @param d
     * @return
     */
    public static String doubleRoundSeparator(double d) {
        // Unlike decimalDoubleORG there is no try block; 1234.5 gives "1,234.50".
        return new DecimalFormat("#,##0.00").format(d);//格式化
    }



    /**
     * True for null, for empty input and for input made only of Character.isWhitespace characters;
     * "  " is blank, " a " is not.
     */
    public static boolean isBlank(final CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 格式化数字：小数不足两位时补足两位，超过6位小数时向下截取到length位
     * @param str
     * @param length
     * @return
     */
    public static String intelligentNumberSaveTwoZero(String str,int length) {
        // indexOf > 0 requires a digit before the dot, so ".5" skips the trimming; the anchored
        // pattern removes every trailing zero, turning "12.3400" into "12.34" and "12.000" into
        // "12." and then "12".
        if(str.indexOf(".") > 0){
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.DOWN);

        if(str.indexOf(".") > 0){
            String[] temp = str.split("\\.");
            // A single fraction digit is padded with a zero, so "12.5" becomes "12.50".
            if(temp[1].length() < 2){
                str = df.format(CommonUtils.formatDouble(str));
            }else {
                // Two to six fraction digits are kept as they are; beyond six the value is cut
                // toward zero to length digits, so "0.123456789" with length 2 gives "0.12".
                if (temp[1].length() > 6) {
                    String pattern = "0.";
                    for (int i = 0; i < length; i++) {
                        pattern += "0";
                    }
                    DecimalFormat df2 = new DecimalFormat(pattern);
                    df2.setRoundingMode(RoundingMode.DOWN);
                    str = df2.format(CommonUtils.formatDouble(str));
                }
            }
        }else{
            // Text without a dot, including a value trimmed down to an integer, gets two zero
            // decimals, so "12" becomes "12.00".
            str = df.format(CommonUtils.formatDouble(str));
        }
        return str;
    }

    public static String intelligentNumberSaveTwoZero(double str) {
        // Double.toString supplies the text, so 3.0 becomes "3.0", is trimmed to "3" and is
        // returned as "3.00".
        return intelligentNumberSaveTwoZero("" + str, 2);
    }
    public static String intelligentNumberSaveTwoZero(String str) {
        // String concatenation turns a null argument into the text "null" rather than throwing
        // here.
        return intelligentNumberSaveTwoZero("" + str, 2);
    }

    /**
     * 隐藏银行卡号
     * @param cardId 卡号
     * @return
     */
    public static String hideCardNo(String cardId){
        // Blank input, null included, is returned as given.
        if(isBlank(cardId)) return cardId;
        int len = cardId.length();
        StringBuffer returnStr = new StringBuffer();
        for (int i=0;i<len;i++){
            // Only positions 4 to len-5 are masked, so a 16-digit card keeps its first and last
            // four digits, and input of eight characters or fewer is unchanged.
            if(i>=4 && i<len-4){
                returnStr.append("*");
            }else{
                returnStr.append(cardId.charAt(i));
            }
        }
        return returnStr.toString();
    }

    /***
     * 银行卡身份证隐藏
     * @param cardNo 身份证或银行卡
     * @param start 开始隐藏
     * @param end 到倒数第几位
     * @return
     */
    public static String hideIdCard(String cardNo, int start, int end) {
        // Null is returned for empty input, for a negative start or end, and when start plus end
        // exceeds the length.
        if (TextUtils.isEmpty(cardNo)) return null;
        if (start + end > cardNo.length()) return null;
        if (start < 0 || end < 0) return null;
        int hidenCount = cardNo.length() - start - end;
        StringBuilder star = new StringBuilder();
        for (int i = 0; i < hidenCount; i++) {
            star.append("*");
        }
        // \w+ needs at least one hidden character, so when start plus end equals the length
        // nothing matches and the text is unchanged; ("110101199001011234", 3, 4) gives "110"
        // followed by 11 asterisks and "1234".
        return cardNo.replaceAll("(\\w{" + start + "})(\\w+)(\\w{" + end + "})", "$1" + star + "$3");
    }

    public static String hideName(String name) {
        String str = "";
        int len = name.length();
        StringBuffer str2 = new StringBuffer();
        Pattern p = Pattern.compile(".{1}");
        Matcher m = p.matcher(name);
        int i = 0;
        // Each single-character match except the len-th becomes "*", so "Alice" gives "****e"; a
        // null name throws at name.length().
        while (m.find()) {
            if (++i != len) {
                m.appendReplacement(str2, "*");
            }
        }
        m.appendTail(str2);
        str = str2.toString();
        return str;
    }

    public static String getPercent(int child,int parent){
        // The cast makes this floating-point division, so a zero parent gives infinity or NaN
        // instead of an ArithmeticException; the % pattern multiplies by 100, so (1, 3) gives
        // "33.33%".
        double  percent= (double) child/parent;
        DecimalFormat nf = new DecimalFormat("0.00%");
        return nf.format(percent);
    }

    public static double divNumber(double d1, double d2){
        // The quotient is rounded half-up to six decimals as text before conversion, so 1 divided
        // by 3 comes from "0.333333".
        return CommonUtils.formatDouble(divDouble(d1,d2,6));
    }

    public static double multiplyNumber(double d1, double d2){
        return CommonUtils.formatDouble(multiplyDouble(d1,d2,6));
    }

    public static BigDecimal divBigDecimal(BigDecimal d1, BigDecimal d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("error");
        }

        // A zero divisor throws ArithmeticException; 2 divided by 3 at scale 2 gives 0.67.
        return d1.divide(d2, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 实现两个double相除运算，并按指定精确度返回
     *
     * @param d1
     *            被除数
     * @param d2
     *            除数
     * @param scale
     *            精确度
     * @return 除后的商
     */
    public static String divDouble(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("error");
        }
        // Double.toString gives the shortest decimal text, so 0.1 enters as exactly 0.1 rather
        // than its longer binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        // HALF_UP rounds 1 divided by 8 at scale 2 from 0.125 to "0.13".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 实现两个double相乘运算，并按指定精确度返回
     *
     * @param d1
     * @param d2
     * @param scale
     * @return
     */
    public static String multiplyDouble(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("error");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));

        // The product is exact before scaling, so 1.25 times 1.1 is 1.375, which becomes "1.38" at
        // scale 2.
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static BigDecimal roundDown(BigDecimal d, int scale) {
        // ROUND_DOWN truncates toward zero, so -1.239 at scale 2 gives -1.23.
        return d.setScale(scale, BigDecimal.ROUND_DOWN);
    }
}
