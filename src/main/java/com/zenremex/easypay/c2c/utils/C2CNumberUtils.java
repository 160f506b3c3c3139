/*
 * Static helpers that turn amounts into display strings or doubles, round amounts away from zero
 * at two or eight places, mask phone, card, ID and name text, and make a five-digit random number.
 * No method keeps state, so they can be called in any order. Every helper that calls
 * Double.parseDouble catches any exception, prints it and returns a zero value ("0.00" or 0.00)
 * instead of throwing. Formatting goes through DecimalFormat or String.format, both of which use
 * the default locale's symbols.
 */
package com.zenremex.easypay.c2c.utils;

import android.text.TextUtils;

import com.zenremex.easypay.im.utils.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额运算
 */
public class C2CNumberUtils {

    /**
     * Removes every "+" from the code and joins it to the number with one space: "+86" and
     * "5550100" give "86 5550100". A null phoneCode throws NullPointerException.
     */
    public static String getMobile(String phoneCode,String phone){
        return phoneCode.replace("+","")+" "+phone;
    }

    /**
     * nextInt(99999) gives 0 to 99998, and values under 10000 get 10000 added (42 becomes 10042),
     * so the result always has five digits and lies in 10000 to 99998.
     */
    public static int getFiveRandom(){
        Random random = new Random();
        int result = random.nextInt(99999);
        if(result<10000){
            result += 10000;
        }
        return result;
    }

    /**
     * 构建两位小数
     * @param value 需要保留两位小数的值
     * @return 格式化后的字符串
     */
    public static String roundTwoDecimals(BigDecimal value) {

        // %.2f rounds a BigDecimal half-up (1.005 gives "1.01") and uses the default locale's
        // decimal separator. A null value is printed as "null" by Formatter rather than reaching
        // the fallback.
        try {
            // 使用 String.format 来格式化为两位小数
            return String.format("%.2f",  value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when formatting throws.
        return "0.00";
    }

    /**
     * 隐藏手机号码中间四位数字
     *
     * @param phoneNumber 手机号码
     * @return 隐藏后的手机号码
     */
    public static String hidePhone(String phoneNumber) {
        // Empty input gives "". Otherwise replaceAll masks every run of 11 digits, keeping the
        // first three and last four ("12345678901" gives "123****8901"). Strings with no such run
        // come back unchanged.
        if (CommonUtils.isEmpty(phoneNumber)) return "";
        // 定义正则表达式模式
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        // 替换手机号码中间四位数字
        return phoneNumber.replaceAll(regex, "$1****$2");
    }

    /**
     * Null gives "0.0". Otherwise one decimal place with DecimalFormat's default HALF_EVEN
     * rounding, so 1.26 gives "1.3" and 4.0 stays "4.0".
     */
    public static String decimalOne(Double env) {
        if (env == null)
            return "0.0";
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(env);
    }

    /**
     * Rounds to two places, then trims trailing zeros: 3.10 gives "3.1" and 5.00 gives "5". A null
     * input returns "0.00" untrimmed, unlike a real zero, which becomes "0".
     */
    public static String decimal(Double env) {
        if (env == null)
            return "0.00";
        DecimalFormat df = new DecimalFormat("0.00");
        return subZeroAndDot(df.format(env));
    }

    /**
     * Trims only when a '.' appears after the first character. The anchored pattern removes the
     * whole run of trailing zeros ("12.500" gives "12.5"), and the second step drops a dot left at
     * the end ("3.00" to "3." to "3"). Integers such as "100" and comma-separated decimals are not
     * touched, and null throws.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String decimal(int env) {
        // The int goes through CommonUtils.formatNull before reaching one of the decimal
        // overloads.
        return decimal(CommonUtils.formatNull(Integer.valueOf(env)));
    }

    public static String decimal(String env) {
        try {
            // Double.parseDouble trims surrounding whitespace. It throws for null or non-numeric
            // text, which falls through to "0.00". For example, "7.10" gives "7.1".
            Double value = Double.parseDouble(env);
            DecimalFormat df = new DecimalFormat("0.00");
            return subZeroAndDot(df.format(value));
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0.00";
    }

    /**
     * 保留两位小数，只为显示用
     * @param env 金额
     * @return 保留两位小数的金额
     */
    public static double decimalDouble(String env) {
        try {
            Double value = Double.parseDouble(env);
            DecimalFormat df = new DecimalFormat("0.00");
            // The rounded string is turned back into a double by CommonUtils.formatDouble, so its
            // parsing decides the final value.
            return CommonUtils.formatDouble(df.format(value));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留两位小数，只为显示用
     * @param env 比例
     * @return 保留两位小数的比例
     */
    public static double decimalDoubleOne(String env) {
        try {
            Double value = Double.parseDouble(env);
            // Uses the same two-place pattern as decimalDouble(String), so for any input both
            // methods return the same value.
            DecimalFormat df = new DecimalFormat("0.00");
            return CommonUtils.formatDouble(df.format(value));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留两位小数，只为显示用
     * @param env 金额
     * @return 保留两位小数的金额
     */
    public static double decimalDouble(double env) {
        try {
            // The double is first turned into text by CommonUtils.formatNull and parsed back
            // before rounding.
            Double value = Double.parseDouble(CommonUtils.formatNull(env));
            DecimalFormat df = new DecimalFormat("0.00");
            return CommonUtils.formatDouble(df.format(value));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留一位小数，只为显示用
     * @param env 比例
     * @return 保留一位小数的比例
     */
    public static double decimalDoubleOne(double env) {
        try {
            Double value = Double.parseDouble(CommonUtils.formatNull(env));
            // Rounds to one place ("0.0"), unlike the two-place String overload of the same name.
            DecimalFormat df = new DecimalFormat("0.0");
            return CommonUtils.formatDouble(df.format(value));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留两位小数
     * 不是四舍五入，而是远离零进位
     *
     * @param env 金额
     * @return 保留两位小数的金额
     */
    public static double decimalRoundDouble(String env) {
        try {
            // Parses, then delegates to the double overload. Unparsable or null text returns 0.
            Double value = Double.parseDouble(env);
            return decimalRoundDouble(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留8位小数（算加密币）
     * 不是四舍五入，而是远离零进位
     *
     * @param env 金额
     * @return 保留8位小数的金额
     */
    public static double doubleRoundCrypto(String env) {
        try {
            // Parses, then delegates to the eight-place double overload. Unparsable or null text
            // returns 0.
            Double value = Double.parseDouble(env);
            return doubleRoundCrypto(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留两位小数
     * 不是四舍五入，而是远离零进位
     *
     * @param env 金额
     * @return 保留两位小数的金额
     */
    public static double decimalRoundDouble(double env) {
        try {
            // BigDecimal.valueOf(double) keeps the double's decimal string. ROUND_UP moves away from zero
            // whenever any digit remains past the second place: 1.234 becomes 1.24 and -1.234
            // becomes -1.24. NaN or infinite input throws NumberFormatException and returns 0.
            BigDecimal b = BigDecimal.valueOf(env);
            return b.setScale(2, BigDecimal.ROUND_UP).doubleValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * 保留8位小数
     * 不是四舍五入，而是远离零进位
     *
     * @param env 金额
     * @return 保留8位小数的金额
     */
    public static double doubleRoundCrypto(double env) {
        try {
            // Uses the same away-from-zero rounding as decimalRoundDouble, but at eight places:
            // 0.123456781 becomes 0.12345679.
            BigDecimal b = BigDecimal.valueOf(env);
            return b.setScale(8, BigDecimal.ROUND_UP).doubleValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    /**
     * True for null, empty, or text made only of characters that Character.isWhitespace accepts. A
     * non-breaking space does not count as whitespace here.
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs == null || cs.length() == 0) {
            return true;
        }
        int len = cs.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 智能处理换算小数，如果大于6位小数，则截取6位小数,默认保留两个零
     * 6
     * 0.445546456->0.445546
     * 0.465->0.465
     * 0.4->0.40
     * @param value 值
     * @return 处理后的值
     */
    public static String intelligentNumberSaveTwoZero(String value,int cutNum){
        // Trailing zeros and a dangling dot are removed first, so "5.000" is handled as "5" and
        // "0.4000" as "0.4".
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");//去掉多余的0
            value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // Both formatters truncate toward zero instead of rounding, so digits are dropped, never
        // carried.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.DOWN); // 设置舍入模式为向下取整
        if (value.indexOf(".") > 0) {
            String[] split = value.split("\\.");
            // Fewer than two decimals are padded to two ("0.4" gives "0.40"). Two to six decimals
            // are kept as they are ("0.465"). More than six are cut to cutNum places.
            if(split[1].length()<2){
                //小数点后小于两位
                value = df.format(CommonUtils.formatDouble(value));
            }else if(split[1].length() > 6){
                //大于6位小数就截取
                StringBuilder format = new StringBuilder("0.");
                // The threshold of six is fixed, while cutNum sets the pattern "0." followed by
                // cutNum zeros. That pattern also pads, so with cutNum 6, "1.1000001" gives
                // "1.100000".
                for (int i = 0; i < cutNum; i++) {
                    format.append("0");
                }
                DecimalFormat dfNumber = new DecimalFormat(format.toString());
                dfNumber.setRoundingMode(RoundingMode.DOWN); // 设置舍入模式为向下取整
                value = dfNumber.format(CommonUtils.formatDouble(value));
            }
        }else{
            // Text with no dot after the first character, such as "5", gets two decimals: "5.00".
            value = df.format(CommonUtils.formatDouble(value));
        }
        return value;
    }

    public static String intelligentNumberSaveTwoZero(double value){
        // toPlainString avoids scientific notation. 1.0E-7 becomes "0.00000010", is trimmed to
        // "0.0000001" (seven decimals), and is cut to "0.000000".
        return intelligentNumberSaveTwoZero(BigDecimal.valueOf(value).toPlainString(),6);
    }

    public static String intelligentNumberSaveTwoZero(String value){
        // String concatenation turns a null argument into the text "null" before it is passed on.
        return intelligentNumberSaveTwoZero(""+value,6);
    }

    /**
     * 隐藏银行卡号，只保留前4位和后4位
     *
     * @param CardNo 银行卡号
     * @return 隐藏后的银行卡号
     */
    public static String hideCardNo(String CardNo) {
        // Blank or null input is returned as it is.
        if (isBlank(CardNo)) {
            return CardNo;
        }
        int i = CardNo.length();
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < i; j++) {
            // Keeps the first four and last four characters and stars the rest: "1234567890123456"
            // gives "1234********3456". Inputs of eight characters or fewer are not masked.
            if (j < 4 || j >= i - 4) {
                sb.append(CardNo.charAt(j));
            } else {
                sb.append("*");
            }
        }
        return sb.toString();
    }


    /**
     * 隐藏身份证号中间几个字数字
     *
     * @param begin  保存前面位数
     * @param end    保存后面位数
     */
    public static String hideIdCard(String idCard, int begin, int end) {
        if (TextUtils.isEmpty(idCard)) return null;
        // Null is returned for empty input, for begin plus end longer than the string, or for a
        // negative count, in that order of checks.
        if (begin + end > idCard.length()) return null;
        if (begin < 0 || end < 0) return null;
        int len = idCard.length() - begin - end;
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < len; i++) {
            stars.append("*");
        }
        // The middle group \w+ needs at least one character, so when begin plus end equals the
        // length nothing matches and the string is returned unchanged. For example, "ABCDEFGHIJ"
        // with begin 3 and end 2 gives "ABC*****IJ". Any non-word character splits the text into
        // separate runs that are matched on their own.
        String regex = "(\\w{" + begin + "})(\\w+)(\\w{" + end + "})";
        return idCard.replaceAll(regex, "$1" + stars + "$3");
    }

    /**
     * 隐藏姓名，只显示最后一个字
     */
    public static String hideName(String name) {
        int i = name.length();
        StringBuffer sb = new StringBuffer();

        // Each match is one character. The match whose count equals name.length() is skipped, so
        // appendTail copies it: "ABC" gives "**C" and "A" stays "A". A null name throws.
        Pattern pat = Pattern.compile(".{1}");
        Matcher mat = pat.matcher(name);
        int j = 0;
        while (mat.find()) {
            j++;
            if (j == i) {
                continue;
            } else {
                mat.appendReplacement(sb, "*");
            }
        }
        mat.appendTail(sb);

        return sb.toString();
    }

    public static String getPercent(int denominator,int dividend){
        // The cast comes before the division, so 1 and 3 give 0.3333 rather than integer 0. The %
        // pattern then multiplies by 100 and rounds to "33.33%". A zero dividend yields infinity
        // or NaN, which is formatted rather than thrown.
        double value = (double) denominator/dividend;
        return new DecimalFormat("0.00%").format(value);
    }

}
