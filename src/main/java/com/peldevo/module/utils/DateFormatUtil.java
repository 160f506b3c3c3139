/*
 * Converts between epoch-millisecond timestamps, Date and Calendar values and display strings, and
 * computes day, year and duration differences. Most formatters build a new SimpleDateFormat on
 * each call in the default time zone, so no formatter state is shared between calls. String
 * timestamp overloads treat a 10-digit value as epoch seconds and append three zeros, and several
 * long overloads pass through those String versions via CommonUtils.formatNull. The convertTime
 * pair reads 'T'-separated timestamps as GMT and re-renders them in a caller-supplied zone, and
 * convertLongTime ends in the stringToLong, stringToDate and dateToLong parsing chain.
 */
package com.peldevo.module.utils;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.LayoutDirection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateFormatUtil {
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YMD = "yyyy-MM-dd";

    /**
     * Subtracts only the calendar year fields in the default zone, so the last day of one year and
     * the first day of the next differ by 1, while two instants eleven months apart in the same
     * year give 0.
     */
    public static int yearDateDiff(long startDateMs, long endDateMs) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.setTime(new Date(startDateMs));
        end.setTime(new Date(endDateMs));
        return end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
    }

    /**
     * Same year-field subtraction as the long overload, with the start already given as a Date.
     */
    public static int yearDateDiff(Date startDateMs, long endDateMs) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.setTime(startDateMs);
        end.setTime(new Date(endDateMs));
        return end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
    }
    /**
     * 将时间戳转为字符串 yyyy-MM-dd
     *
     * @param timestamp
     * @return
     */
    public static String longToYYYYMMDD(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        // A length of exactly 10 is taken as epoch seconds and padded to milliseconds, so
        // "1234567890" becomes "1234567890000"; any other length is parsed as milliseconds as it
        // is, and a non-numeric string makes Long.valueOf throw NumberFormatException.
        if (timestamp.length() == 10) {
            timestamp += "000";
        }
        long time = Long.valueOf(timestamp);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为字符串 yyyy-MM-dd
     *
     * @param timestamp
     * @return
     */
    public static String longToYYYYMMDD(long timestamp) {
        // Converting to text lets the 10-digit seconds check of the String overload apply to a
        // long value too.
        return longToYYYYMMDD(timestamp + "");
    }

    /**
     * 将时间戳转为字符串 yyyy-MM
     *
     * @param timestamp
     * @return
     */
    public static String longToYYYYMM(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");//设置日期格式
        // Uses the same seconds-to-milliseconds padding as longToYYYYMMDD before formatting year
        // and month.
        if (timestamp.length() == 10) {
            timestamp += "000";
        }
        long time = Long.valueOf(timestamp);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Formats hour and minute in the default zone after the same 10-digit seconds padding.
     */
    public static String longToHHmm(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置日期格式
        if (timestamp.length() == 10) {
            timestamp += "000";
        }
        long time = Long.valueOf(timestamp);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为字符串 HH:mm:ss
     *
     * @param timestamp
     * @return
     */
    public static String longToHHMMss(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        if (timestamp.length() == 10) {
            timestamp += "000";
        }
        long time = Long.valueOf(timestamp);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Unlike the String overload, the long value is always used as milliseconds, with no seconds
     * padding.
     */
    public static String longToHHMMss(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * Takes milliseconds directly, with no 10-digit seconds check.
     */
    public static String longToHHMM(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置日期格式
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为字符串 yyyy-MM-dd HH:mm:ss
     *
     * @param timestamp
     * @return
     */
    public static String longToYYYYMMDDHHMMSS(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(YMD_HMS);//设置日期格式
        // Padding 10-digit seconds makes a whole-second epoch value and its millisecond form print
        // the same text.
        if (timestamp.length() == 10) {
            timestamp += "000";
        }
        long time = Long.valueOf(timestamp);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为字符串 yyyy-MM-dd HH:mm:ss
     *
     * @param timestamp
     * @return
     */
    public static String longToYYYYMMDDHHMMSS(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(YMD_HMS);//设置日期格式
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为字符串 yyyy-MM-dd HH:mm:ss:SSS
     *
     * @param timestamp
     * @return
     */
    public static String longToYYYYMMDDHHMMSS_SSS(long timestamp) {
        // The milliseconds follow a colon and are three digits wide, so 7 ms ends the text with
        // ":007".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");//设置日期格式
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public static final String MS = "mm:ss";

    /**
     * 将time转换为mm:ss
     *
     * @param time
     * @return
     */
    public static String secondToMMss(String time) {
        // The parsed value becomes a Date unchanged, so it is read as milliseconds and only the
        // minute and second of that instant in the default zone are shown; in a zone with a
        // whole-hour offset 65000 gives "01:05", and values of an hour or more wrap because hours
        // are dropped.
        SimpleDateFormat sdf = new SimpleDateFormat(MS);//设置日期格式
        long newTime = Long.valueOf(time);
        Date date = new Date(newTime);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为 yyyy-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String longToYYYYMMDDHHmm(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置日期格式
        // Same 10-digit seconds padding as the other String formatters.
        if (time.length() == 10) {
            time += "000";
        }
        long newTime = Long.valueOf(time);
        Date date = new Date(newTime);
        return sdf.format(date);
    }


    /**
     * 将时间戳转为 MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String longToMMDDHHmm(String time) {
        // No 10-digit padding here, so the string must already hold milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");//设置日期格式
        long newTime = Long.valueOf(time);
        Date date = new Date(newTime);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为 MM-dd
     *
     * @param time
     * @return
     */
    public static String longToMMDD(String time) {
        // Also unpadded: the string is read as milliseconds as it is.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");//设置日期格式
        long newTime = Long.valueOf(time);
        Date date = new Date(newTime);
        return sdf.format(date);
    }

    /**
     * 将时间戳转为 yyyy-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String longToYYYYMMDDHHmm(long time) {
        // formatNull turns the long into its decimal text, so a 10-digit seconds value is still
        // padded by the String overload; 0 becomes "0" and is formatted as the epoch.
        return longToYYYYMMDDHHmm(CommonUtils.formatNull(time));
    }

    /**
     * 将时间戳转为 MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String longToMMDDHHmm(long time) {
        // Routes through the String overload, which does not pad, so the long must be in
        // milliseconds.
        return longToMMDDHHmm(CommonUtils.formatNull(time));
    }

    /**
     * 将时间戳转为 MM-dd
     *
     * @param time
     * @return
     */
    public static String longToMMDD(long time) {
        return longToMMDD(CommonUtils.formatNull(time));
    }

    /**
     * 返回当天开始的时间long形式
     *
     * @param date 具体的某天
     * @return 当天开始的时间
     */
    public static long getDayStartTime(Date date) {
        // Clears the time fields of a Calendar in the default zone, giving local midnight of that
        // day in milliseconds; the same instant can map to a different midnight under another
        // default zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Year of the given millisecond instant in the default zone.
     */
    public static int getTimeWithYear(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar.get(Calendar.YEAR);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static boolean lessCurrentTime(String time) {
        // time must be a millisecond string; a null or non-numeric value makes parseLong throw.
        return Long.parseLong(time) < System.currentTimeMillis();
    }

    public static long stringToLong(String time, String format) {
        try {
            // Returns 0 both when parsing fails and when the parser yields null, so a 0 result
            // cannot be told apart from the epoch itself.
            Date date = stringToDate(time, format);
            if (date == null) {
                return 0;
            } else {
                return dateToLong(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 字符串转换成日期
     */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        // Parses in the default zone with SimpleDateFormat's default lenient rules; parse reads
        // from the start of the string and may leave trailing text unread.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }

    /**
     * date 转long
     */
    public static long dateToLong(Date 时间) {
        // A null Date throws NullPointerException here; stringToLong checks for null before
        // calling it.
        return 时间.getTime();
    }

    /**
     * Reads timeString as a GMT wall-clock value in yyyy-MM-dd'T'HH:mm:ss form and prints the same
     * instant in timezone as yyyy-MM-dd HH:mm. A null input prints the current time in timezone,
     * while an unparseable one prints the current time in the default zone instead.
     */
    public static String convertTime(String timeString, TimeZone timezone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat simpleDateFormatChange = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeNow;
        if (timeString == null) {
            timeNow = System.currentTimeMillis();
        } else {
            try {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                Date date = simpleDateFormat.parse(timeString);
                timeNow = date.getTime();
            } catch (Exception e) {
                // This fallback ignores the timezone argument and uses the device default.
                long currentTime = System.currentTimeMillis();
                simpleDateFormatChange.setTimeZone(TimeZone.getDefault());
                return simpleDateFormatChange.format(currentTime);
            }
        }
        simpleDateFormatChange.setTimeZone(timezone);
        return simpleDateFormatChange.format(timeNow);
    }

    /**
     * Follows convertTime, then reads the text printed in timezone back with stringToLong in the
     * default zone. The result is therefore the target wall clock taken as local time rather than
     * the parsed instant: with the target zone two hours ahead of the default, it is two hours
     * later than that instant.
     */
    public static long convertLongTime(String timeString, TimeZone timezone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat simpleDateFormatChange = new SimpleDateFormat(YMD_HMS);
        long timeNow;
        if (timeString == null) {
            timeNow = System.currentTimeMillis();
        } else {
            try {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                Date date = simpleDateFormat.parse(timeString);
                timeNow = date.getTime();
            } catch (Exception e) {
                long currentTime = System.currentTimeMillis();
                simpleDateFormatChange.setTimeZone(TimeZone.getDefault());
                String dateTime = simpleDateFormatChange.format(currentTime);
                // Formatting and re-parsing in the default zone makes this fallback return the
                // current time truncated to whole seconds.
                return stringToLong(dateTime, YMD_HMS);
            }
        }
        simpleDateFormatChange.setTimeZone(timezone);
        String dateTime = simpleDateFormatChange.format(timeNow);
        return stringToLong(dateTime, YMD_HMS);
    }

    /**
     * 获取当前默认时区的显示文本
     *
     * @return
     */
    public static String getTimeZone() {
        // Returns the default zone's offset text by passing the zone of a default Calendar to
        // getTimeZoneText.
        Calendar g_Cal = java.util.Calendar.getInstance();
        Calendar _Cal = Calendar.getInstance();
        g_Cal.setTimeZone(_Cal.getTimeZone());
        g_Cal.set(_Cal.get(Calendar.YEAR), Calendar.DECEMBER, 31, 13, 0, 0);
        return getTimeZoneText(_Cal.getTimeZone(), true);
    }

    public static String getTimeZoneText(TimeZone tz, boolean daylight) {
        Date now = new Date();
        // Formats the zone's offset at the current instant, so a daylight-saving shift in effect
        // now is included in the text.
        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ");
        sdf.setTimeZone(tz);
        String tzX = sdf.format(now);

        // Wraps the text in Unicode direction marks chosen from the default locale's layout
        // direction, so its sign and digits keep their order inside right-to-left text.
        return BidiFormatter.getInstance().unicodeWrap(tzX, TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL
                ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
    }

    public static String long2SecondTime(long time) {
        // Treats time as milliseconds and prints whole minutes and seconds, each padded to two
        // digits: 65000 gives "01:05" and 600000 gives "10:00". Minutes above 99 print in full, so
        // 6000000 gives "100:00".
        int second = (int) time / 1000;
        int minute = second / 60;
        second = second % 60;

        String result = "";
        if (minute < 10) {
            if (second < 10) {
                result = "0" + minute + ":" + "0" + second;
            } else {
                result = "0" + minute + ":" + "" + second;
            }
        } else {
            if (second < 10) {
                result = "" + minute + ":" + "0" + second;
            } else {
                result = "" + minute + ":" + "" + second;
            }
        }
        return result;
    }

    /**
     * 获取日期年月日
     *
     */
    public static String dateToYMD(Date date) {
        String string = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        string = format.format(date);
        return string;
    }


    /**
     * 根据当前日期获得所在月的第一天日期
     *
     * @param year
     * @param month
     * @return
     */
    public static String getMonthOfFirstDay(int year, int month, boolean isnowYear) {
        // month is a Calendar month counted from 0, so 0 is January; when isnowYear is true both
        // year and month are ignored and the current month is used.
        String str = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(str);
        Calendar calendar = Calendar.getInstance();
        if (!isnowYear) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The time of day is appended as fixed text rather than formatted.
        return formatter.format(calendar.getTime()) + " 00:00:00";
    }

    /**
     * 根据当前日期获得所在月的最后一天日期
     *
     * @param year
     * @param month
     * @param isnowYear
     * @return
     */
    public static String getMonthOfEndDay(int year, int month, boolean isnowYear) {
        String str = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(str);
        Calendar calendar = Calendar.getInstance();
        if (!isnowYear) {
            // Resetting the day before moving to the target month keeps a current day such as 31
            // from rolling the calendar into the following month when the target month is shorter.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
        }
        // getActualMaximum gives 28 to 31 for the chosen month, leap years included.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatter.format(calendar.getTime()) + " 23:59:59";
    }

    /**
     * 判断是否是当前时间（天）
     *
     * @param time
     * @return true 当前 false 不是
     */
    public static boolean isNowDay(long time) {
        // Compares yyyyMMdd strings in the default zone, so any two instants on the same local
        // calendar day match.
        Date day = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String nowDay = format.format(day);
        String lastDay = format.format(new Date(time));
        return lastDay.equals(nowDay);
    }

    public static boolean isSameDay(long date1, long date2) {
        return isSameDay(new Date(date1), new Date(date2));
    }

    /**
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(Date date1, Date date2){
        // Null dates are rejected with IllegalArgumentException rather than failing later in
        // Calendar.setTime.
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        } else {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return isSameDay(cal1, cal2);
        }
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR, so both year and day of
            // year must match, each read in its own Calendar's zone.
            return cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
        } else {
            throw new IllegalArgumentException("The date must not be null");
        }
    }

    public static int getDateYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getDateMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDateDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 秒数转时分秒
     *
     * @param second
     * @return
     */
    public static String secondToTime(long second) {
        // Narrowing to int wraps values beyond the int range before the int overload sees them.
        return secondToTime((int) second);
    }

    /**
     * 秒数转时分秒
     *
     * @param second
     * @return
     */
    public static String secondToTime(int second) {
        // Zero or negative input gives "00:00"; under one hour the result is mm:ss, so 125 gives
        // "02:05", and from one hour on it is HH:mm:ss, so 3725 gives "01:02:05".
        if (second <= 0) {
            return "00:00";
        } else {
            int min = second / 60;
            if (min < 60) {
                second = second % 60;
                return unitFormat(min) + ":" + unitFormat(second);
            } else {
                int hour = min / 60;
                // Anything of 100 hours or more, that is 360000 seconds and up, is capped at
                // "99:59:59".
                if (hour > 99) return "99:59:59";
                min = min % 60;
                // Removing the whole hours and minutes leaves the seconds below 60; for 3725 that
                // is 3725 - 3600 - 120 = 5.
                second = second - hour * 3600 - min * 60;
                return unitFormat(hour) + ":" + unitFormat(min) + ":"
                        + unitFormat(second);
            }
        }
    }

    /**
     * 将数字格式化为至少两位的字符串，供secondToTime使用
     *
     * @param i
     * @return
     */
    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; negative numbers and numbers of two or more digits are
        // returned as plain text.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public static boolean isExceedLimit(long startTime, int exceedMinutes) {
        // Counts whole elapsed minutes, rounded down, and needs strictly more than exceedMinutes:
        // with a limit of 1, 119 seconds is not over but 120 is.
        return (int) ((System.currentTimeMillis() - startTime) / 1000 / 60) > exceedMinutes;
    }

    public static long getDateGap(String start_date, String end_date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing both strings in UTC keeps daylight-saving shifts from making a day 23 or 25
        // hours long, so the difference is an exact number of days.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long diff = Objects.requireNonNull(sdf.parse(end_date)).getTime() - Objects.requireNonNull(sdf.parse(start_date)).getTime();

            // The absolute value makes the order of the two dates irrelevant, so dates two days
            // apart give 2 either way; an unparseable string falls through to -1.
            return TimeUnit.MILLISECONDS.toDays(Math.abs(diff));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1L;
    }


}
