/*
 * Formats epoch-millisecond values and date strings into fixed patterns, parses text back to epoch
 * milliseconds, and derives calendar facts such as years, month bounds, same-day checks and
 * elapsed-time texts. Each method builds its own SimpleDateFormat or Calendar on each call and
 * keeps no state, so calls may come in any order. Unless a method sets a zone itself, formatting
 * and calendar math use the device default time zone and locale. Several String overloads read a
 * 10-character value as epoch seconds and any other length as milliseconds. Some long overloads
 * format directly, while others turn the number into text and go through those String versions.
 */
package com.pribeza.menumodule.utill;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtil {

    /**
     * Pattern strings for SimpleDateFormat; YMD feeds dateToYMD and the month-bound methods below.
     */
    public static final String MS = "mm:ss";
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 计算两个日期之间的年差
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int yearDateDiff(long beginDate, long endDate) {
        Calendar calBegin = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        calBegin.setTime(new Date(beginDate));
        calEnd.setTime(new Date(endDate));
        // Only the YEAR fields are compared and month and day are ignored, so the last day of one
        // year and the first day of the next give 1, and an endDate in an earlier year gives a
        // negative result.
        int years = calEnd.get(Calendar.YEAR) - calBegin.get(Calendar.YEAR);
        return years;
    }

    /**
     * Same year-field subtraction with a Date start; a null beginDate fails inside
     * Calendar.setTime.
     */
    public static int yearDateDiff(Date beginDate, long endDate) {
        Calendar calBegin = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        calBegin.setTime(beginDate);
        calEnd.setTime(new Date(endDate));
        int years = calEnd.get(Calendar.YEAR) - calBegin.get(Calendar.YEAR);
        return years;
    }

    /**
     * Output is the calendar date in the default zone; a null time throws NullPointerException and
     * non-numeric text throws NumberFormatException from Long.valueOf.
     */
    public static String longToYYYYMMDD(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time;
        // Exactly 10 characters means epoch seconds, so "1234567890" becomes 1234567890000 ms;
        // every other length, 13-digit milliseconds included, is parsed unchanged.
        if (time.length() == 10) {
            lcc_time = Long.valueOf(time + "000");
        } else {
            lcc_time = Long.valueOf(time);
        }

        return sdr.format(new Date(lcc_time));
    }

    /**
     * The number is turned into decimal text first, so a 10-digit seconds value is scaled to
     * milliseconds just as in the String overload.
     */
    public static String longToYYYYMMDD(long time) {
        return longToYYYYMMDD(time + "");
    }

    /**
     * Same seconds-or-milliseconds length rule as longToYYYYMMDD, printing year and month only.
     */
    public static String longToYYYYMM(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM");
        long lcc_time;
        if (time.length() == 10) {
            lcc_time = Long.valueOf(time + "000");
        } else {
            lcc_time = Long.valueOf(time);
        }

        return sdr.format(new Date(lcc_time));
    }

    /**
     * Same length rule; gives the 24-hour hour and minute in the default zone.
     */
    public static String longToHHmm(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        long lcc_time;
        if (time.length() == 10) {
            lcc_time = Long.valueOf(time + "000");
        } else {
            lcc_time = Long.valueOf(time);
        }

        return sdr.format(new Date(lcc_time));
    }

    /**
     * Same length rule as longToHHmm, with seconds added.
     */
    public static String longToHHMMss(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");
        long lcc_time;
        if (time.length() == 10) {
            lcc_time = Long.valueOf(time + "000");
        } else {
            lcc_time = Long.valueOf(time);
        }

        return sdr.format(new Date(lcc_time));
    }

    /**
     * Unlike the String overload there is no 10-digit scaling; the value is always read as
     * milliseconds.
     */
    public static String longToHHMMss(long time) {

        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm:ss");


        return sdr.format(new Date(time));
    }

    /**
     * Always milliseconds, printed on a 24-hour clock in the default zone.
     */
    public static String longToHHMM(long time) {

        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");


        return sdr.format(new Date(time));
    }

    /**
     * @param time
     * @return yyyy-mm-dd HH:mm:ss
     */
    public static String longToYYYYMMDDHHMMSS(String time) {

        // Full date and 24-hour time; the length check below scales 10-character second values to
        // milliseconds.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc_time;
        if (time.length() == 10) {
            lcc_time = Long.valueOf(time + "000");
        } else {
            lcc_time = Long.valueOf(time);
        }

        return sdr.format(new Date(lcc_time));
    }

    /**
     * Reads the value strictly as milliseconds.
     */
    public static String longToYYYYMMDDHHMMSS(long time) {

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdr.format(new Date(time));
    }

    public static String longToYYYYMMDDHHMMSS_SSS(long time) {

        // The milliseconds follow a colon rather than a dot, as in "12:30:07:042".
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");


        return sdr.format(new Date(time));
    }

    public static String secondToMMss(String time) {

        // The value is read as milliseconds, not seconds, and shown as minute and second of
        // that instant in UTC. Hours drop out: 3725000 gives "02:05".
        SimpleDateFormat sdr = new SimpleDateFormat("mm:ss");
        sdr.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No length check here, so a 10-character value is not scaled up to milliseconds.
        long lcc_time = Long.valueOf(time);


        return sdr.format(new Date(lcc_time));
    }

    /**
     * @param time
     * @return yyyy-mm-dd HH:mm
     */
    public static String longToYYYYMMDDHHmm(String time) {

        // The 10-character seconds rule applies before formatting to minute precision.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time;
        if (time.length() == 10) {
            lcc_time = Long.valueOf(time + "000");
        } else {
            lcc_time = Long.valueOf(time);
        }

        return sdr.format(new Date(lcc_time));
    }

    /**
     * @param time
     * @return mm-dd HH:mm
     */
    public static String longToMMDDHHmm(String time) {

        // No seconds scaling: the string is always parsed as milliseconds, and the year is left
        // out.
        SimpleDateFormat sdr = new SimpleDateFormat("MM-dd HH:mm");
        long lcc_time = Long.valueOf(time);


        return sdr.format(new Date(lcc_time));
    }

    /**
     * @param time
     * @return mm-dd
     */
    public static String longToMMDD(String time) {

        // Also always milliseconds; month and day only.
        SimpleDateFormat sdr = new SimpleDateFormat("MM-dd");
        long lcc_time = Long.valueOf(time);


        return sdr.format(new Date(lcc_time));
    }

    public static String longToYYYYMMDDHHmm(long time) {
        // The long becomes text through CommonUtils.formatNull and then goes to the String
        // overload, whose 10-character check decides seconds versus milliseconds.
        return longToYYYYMMDDHHmm(CommonUtils.formatNull(time));
    }

    public static String longToMMDDHHmm(long time) {
        // Goes through CommonUtils.formatNull to the String overload, which always reads
        // milliseconds.
        return longToMMDDHHmm(CommonUtils.formatNull(time));
    }

    public static String longToMMDD(long time) {
        return longToMMDD(CommonUtils.formatNull(time));
    }


    public static long getDayStartTime(Date date) {
        // Clears the time-of-day fields in the default zone, giving the epoch milliseconds of that
        // local midnight; all four fields must be zeroed or part of the original time would
        // remain.
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        cd.set(Calendar.HOUR_OF_DAY, 0); // 控制时
        cd.set(Calendar.MINUTE, 0); // 控制分
        cd.set(Calendar.SECOND, 0); // 控制秒
        cd.set(Calendar.MILLISECOND, 0); // 控制毫秒
        return cd.getTimeInMillis();
    }

    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    public static int getTimeWithYear(long time) {


        Calendar calBegin = Calendar.getInstance();
        // Year of the given epoch-millisecond instant in the default zone.
        calBegin.setTime(new Date(time));
        return calBegin.get(Calendar.YEAR);

    }

    public static int getCurrentDay() {
        Calendar cal = Calendar.getInstance();
        // Calendar.DATE is the day of the month, 1 to 31.
        return cal.get(Calendar.DATE);
    }

    /**
     * 获取当前月份
     *
     * @return 当前月份（1-12），例如返回 3 代表三月
     */
    public static int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MONTH) + 1;
    }

    public static boolean lessCurrentTime(String time) {
        // Compares parsed milliseconds with the wall clock, so a value given in seconds is far
        // smaller than now and returns true; non-numeric text throws NumberFormatException.
        return Long.parseLong(time) < System.currentTimeMillis();
    }

    public static long stringToLong(String strTime, String formatType) {
        Date date;
        try {
            // A parse failure and a null date both yield 0, which is also the value of the epoch
            // instant itself.
            date = stringToDate(strTime, formatType);
            if (date == null) {
                return 0;
            } else {
                return dateToLong(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        // Parses in the default zone and in lenient mode; only the start of the text has to match,
        // and a mismatch there throws ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        date = formatter.parse(strTime);
        return date;
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String convertTime(String serverTime, TimeZone timeZone) {
        // Reads server text of the form yyyy-MM-dd'T'HH:mm:ss with no offset and prints it to the
        // minute in the given zone.
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timestamp = 0;
        // A null serverTime falls back to the current instant, printed in timeZone.
        if (serverTime == null) {
            timestamp = System.currentTimeMillis();
        } else {
            try {
                // This ID resolves to GMT, so the text is read as UTC wall time: "T10:00:00"
                // printed with a timeZone of GMT+2 shows 12:00.
                sourceFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                timestamp = sourceFormat.parse(serverTime).getTime();
            } catch (Exception e) {
                // For unparseable text the current instant is printed in the device default zone,
                // not in timeZone, and the method returns early.
                timestamp = System.currentTimeMillis();
                resultFormat.setTimeZone(TimeZone.getDefault());

                return resultFormat.format(timestamp);
            }
        }
        resultFormat.setTimeZone(timeZone);
        return resultFormat.format(timestamp);
    }

    /**
     * Formats the instant as wall-clock text in timeZone and then parses that text back with
     * stringToLong in the default zone, so the result is the instant shifted by the offset
     * difference.
     */
    public static long convertLongTime(String serverTime, TimeZone timeZone) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        if (serverTime == null) {
            timestamp = System.currentTimeMillis();
        } else {
            try {
                sourceFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                timestamp = sourceFormat.parse(serverTime).getTime();
            } catch (Exception e) {
                // On a parse failure both steps use the default zone, so the result is the current
                // time with its milliseconds dropped by the seconds-precision pattern.
                timestamp = System.currentTimeMillis();
                resultFormat.setTimeZone(TimeZone.getDefault());
                return stringToLong(resultFormat.format(timestamp), "yyyy-MM-dd HH:mm:ss");
            }
        }
        // Example: with timeZone two hours ahead of the default zone, a parsed instant T comes
        // back as T plus 7,200,000 ms.
        resultFormat.setTimeZone(timeZone);
        return stringToLong(resultFormat.format(timestamp), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTimeZone() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(endCalendar.getTimeZone());
        startCalendar.set(endCalendar.get(Calendar.YEAR), 11, 31, 13, 0, 0);
        // Returns the GMT offset text of the default zone, wrapped for bidirectional display.
        return getTimeZoneText(endCalendar.getTimeZone(), true);
    }

    public static String getTimeZoneText(TimeZone tz, boolean isBidi) {
        Date date = new Date();
        // ZZZZ prints the offset in GMT form for the current moment, so a daylight-saving offset
        // in effect now is included.
        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ");
        sdf.setTimeZone(tz);
        String gmtString = sdf.format(date);
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        // Direction comes from the default locale's layout; wrapping in that direction keeps the
        // offset's sign and digits in order inside right-to-left text.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        return bidiFormatter.unicodeWrap(gmtString, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
    }

    public static String long2SecondTime(long progress) {

        // Input is milliseconds; whole seconds are split into minutes and seconds with no hour
        // field, so 65000 gives "01:05" and 3725000 gives "62:05".
        int progressSecond = (int) progress / 1000;


        int minutes = progressSecond / 60;


        int seconds = progressSecond % 60;
        String showSecond;
        // Each part below 10 gets a leading zero; minutes of 100 or more print with all their
        // digits.
        if (minutes < 10) {

            if (seconds < 10) {
                showSecond = "0" + minutes + ":" + "0" + seconds;
            } else {
                showSecond = "0" + minutes + ":" + seconds;
            }
        } else {
            if (seconds < 10) {
                showSecond = minutes + ":" + "0" + seconds;
            } else {
                showSecond = minutes + ":" + seconds;
            }
        }
        return showSecond;
    }

    public static String dateToYMD(Date date) {
        // Calendar date in the YMD pattern, default zone.
        SimpleDateFormat format = new SimpleDateFormat(YMD);
        return format.format(date);
    }

    /**
     * 获取当前年月的第一天
     */
    public static String getMonthOfFirstDay(int year, int month, boolean isCurrentDate) {
        SimpleDateFormat format = new SimpleDateFormat(YMD);
        Calendar c = Calendar.getInstance();
        // month is a zero-based Calendar value (0 is January), unlike the 1-12 from
        // getCurrentMonth; when isCurrentDate is true, year and month are ignored and the current
        // month is used.
        if (!isCurrentDate) {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Only the date is formatted; the midnight time is appended as fixed text.
        return format.format(c.getTime()) + " 00:00:00";
    }

    /**
     * 获取当前年月的最后一天
     */
    public static String getMonthOfEndDay(int year, int month, boolean isCurrentDate) {
        SimpleDateFormat format = new SimpleDateFormat(YMD);
        Calendar c = Calendar.getInstance();
        if (!isCurrentDate) {
            // Day 1 is set before year and month so that today's day of month cannot spill into
            // the following month when the target is shorter, for example day 31 with a 30-day
            // month.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
        }
        // getActualMaximum gives the length of the chosen month, including 29 for February in a
        // leap year.
        int endDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, endDay);
        // The end-of-day time is appended as fixed text, not computed.
        return format.format(c.getTime()) + " 23:59:59";
    }

    /**
     * 判断是否为今天
     */
    public static boolean isNowDay(long date) {
        Date nowDate = new Date();
        // Both instants are formatted as yyyyMMdd in the default zone and compared as strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String now = sdf.format(nowDate);
        String day = sdf.format(new Date(date));
        if (day.equals(now)) {
            return true;
        }
        return false;
    }

    public static boolean isSameDay(long date, long otherDate) {
        return isSameDay(new Date(date), new Date(otherDate));
    }

    /**
     * <p>
     * Checks if two dates are on the same day ignoring time.
     * </p>
     *
     * @param date      the first date, not altered, not null
     * @param otherDate the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(Date date, Date otherDate) {
        if (date == null || otherDate == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(otherDate);
        return isSameDay(cal, cal2);
    }

    /**
     * <p>
     * Checks if two calendars represent the same day ignoring time.
     * </p>
     *
     * @param cal  the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(Calendar cal, Calendar cal2) {
        if (cal == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // YEAR plus DAY_OF_YEAR identifies one calendar day, each read in its own calendar's zone.
        return (cal.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }


    /**
     * 通过日期获取年
     *
     * @return
     */
    public static int getDateYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 通过日期获取月
     *
     * @return
     */
    public static int getDateMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding 1 turns the zero-based Calendar month into 1-12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 通过日期获取日
     *
     * @return
     */
    public static int getDateDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 秒转时分秒
     *
     * @param second
     * @return
     */
    public static String secondToTime(long second) {
        return secondToTime((int) second);
    }

    /**
     * 秒转时分秒
     *
     * @param second
     * @return
     */
    public static String secondToTime(int second) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        // Zero or negative input gives "00:00"; under an hour the form is mm:ss, so 59 gives
        // "00:59".
        if (second <= 0)
            return "00:00";
        else {
            minute = second / 60;
            if (minute < 60) {
                second = second % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                // At an hour or more the form is HH:mm:ss: 3725 gives minute 62, so hour 1, minute
                // 2 and second 3725 - 3600 - 120 = 5, printed "01:02:05".
                hour = minute / 60;
                // From 360000 seconds, where hours pass 99, the result is capped at "99:59:59" so
                // the hour field stays two digits.
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = second - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Pads 0-9 to two digits; negatives and values of 10 or more print unchanged.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 判断当前时间是否超过指定分钟
     */
    public static boolean isExceedLimit(long startTime, int limit) {
        // Elapsed time is cut to whole minutes and must be strictly greater: with limit 5, 5
        // minutes 59 seconds gives false and 6 minutes gives true; a startTime in the future gives
        // a negative count and false.
        long time = System.currentTimeMillis() - startTime;
        long passSecond = time / 1000;
        int passMinute = (int) (passSecond / 60);
        return passMinute > limit;
    }


}
