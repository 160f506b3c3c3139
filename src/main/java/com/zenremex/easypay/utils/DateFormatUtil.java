/*
 * Turns epoch timestamps and date text into display strings, and computes calendar values from
 * them. Epoch millisecond values, or ten-character second strings, become fixed patterns,
 * chat-style day labels built from localized resource strings, elapsed-time and duration texts,
 * and month boundaries. Server times of the form yyyy-MM-dd'T'HH:mm:ss are converted into a chosen
 * time zone. No state is shared between calls: the only fields are constants, and every formatter
 * and calendar is created inside the method that uses it. Unless a method sets its own zone or
 * locale, it uses the device default zone and locale.
 */
package com.zenremex.easypay.utils;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtil {


    public static final String YMD = "yyyy-MM-dd";
    public static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String YM = "yyyy-MM";

    public static final String YM2 = "yyyy/MM";
    public static final String M = "MM"; //月份
    private static final String MD = "MM-dd";
    public static final String H = "HH";
    public static final String Y = "yyyy";
    public static final String HM = "HH:mm";
    public static final String MS = "mm:ss";

    /**
     * Holds 1,800,000 milliseconds, which is thirty minutes.
     */
    public static final long third_m = 30 * 60 * 1000;


    /**
     * 返回年份的差
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int yearDateDiff(long beginDate, long endDate) {
        // Compares only the YEAR fields in the default zone, so the result counts calendar-year
        // boundaries rather than elapsed years. The last day of one year against the first day of
        // the next gives 1, two instants eleven months apart within one year give 0, and an end
        // before the begin gives a negative value.
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();

        aCalendar.setTime(new Date(beginDate));
        bCalendar.setTime(new Date(endDate));
        return bCalendar.get(Calendar.YEAR) - aCalendar.get(Calendar.YEAR);
    }

    /**
     * 返回年份的差
     *
     * @param beginDate
     * @param endDate
     * @return
     */
    public static int yearDateDiff(Date beginDate, long endDate) {
        // Does the same calendar-year subtraction as the long overload, with the start already a
        // Date; a null beginDate fails inside setTime.
        Calendar aCalendar = Calendar.getInstance();
        Calendar bCalendar = Calendar.getInstance();

        aCalendar.setTime(beginDate);
        bCalendar.setTime(new Date(endDate));
        return bCalendar.get(Calendar.YEAR) - aCalendar.get(Calendar.YEAR);
    }

    /**
     * 将日期转为会话的时间
     * 1.24小时内显示为：[20:50]
     * 2.24小时内但不是同一天显示为：昨天 20:30
     * 3.当周内显示为：星期几[周一~周日] 05：15
     * 4.该年度显示为：月日
     * 5.上一年度及以前：年月日
     *
     * @param timeMillis 时间戳(毫秒)
     * @return
     */
    public static String getMessageTime(long timeMillis) {
        long curTimeMillis = System.currentTimeMillis();
        // Maps a Monday-first index from 1 to 7 to localized day names read through ResUtils on
        // every call; only the week branch below reads it.
        HashMap<Integer, String> week = new HashMap<Integer, String>(7);
        StringBuilder messageTime = new StringBuilder();
        // 1=周一 ... 7=周日
        week.put(1, ResUtils.getString(R.string.monday));
        week.put(2, ResUtils.getString(R.string.tuesday));
        week.put(3, ResUtils.getString(R.string.wednesday));
        week.put(4, ResUtils.getString(R.string.thursday));
        week.put(5, ResUtils.getString(R.string.friday));
        week.put(6, ResUtils.getString(R.string.saturday));
        week.put(7, ResUtils.getString(R.string.sunday));
        //当前日期
        Calendar curCal = Calendar.getInstance();
        // Both calendars use the device default zone and locale, so DAY_OF_YEAR follows local
        // midnight and WEEK_OF_YEAR follows the locale's first day of the week.
        int curYear = curCal.get(Calendar.YEAR);
        int curMonth = curCal.get(Calendar.MONTH);
        int curWeek = curCal.get(Calendar.WEEK_OF_YEAR);
        int curWeekMonth = curCal.get(Calendar.WEEK_OF_MONTH);
        int curDay = curCal.get(Calendar.DAY_OF_YEAR);
        //目标日期
        Date lastDate = new Date(timeMillis);
        Calendar lastCal = Calendar.getInstance();
        lastCal.setTime(lastDate);
        int lastYear = lastCal.get(Calendar.YEAR);
        int lastMonth = lastCal.get(Calendar.MONTH);
        int lastDay = lastCal.get(Calendar.DATE);
        int lastWeek = lastCal.get(Calendar.DAY_OF_WEEK);
        int lastHour = lastCal.get(Calendar.HOUR_OF_DAY);
        int lastMinute = lastCal.get(Calendar.MINUTE);
        int lastSecond = lastCal.get(Calendar.SECOND);
        int lastAmPm = lastCal.get(Calendar.AM_PM);
        int lastCurWeek = lastCal.get(Calendar.WEEK_OF_YEAR);
        int lastCurWeekMonth = lastCal.get(Calendar.WEEK_OF_MONTH);
        int lastCurDay = lastCal.get(Calendar.DAY_OF_YEAR);
        //相差的毫秒数
        long differenceValue = curTimeMillis - timeMillis;

        // The gap is positive for past timestamps, and a future timestamp gives a negative gap
        // that also lands here. Within 24 hours only the time of day is shown, with the yesterday
        // text in front when the day of year differs. Example: now 01:00 and a message at 23:30
        // the evening before differ by 1.5 hours but fall on different days, giving the yesterday
        // text followed by 23:30. The bound 86,400,000 fits in an int.
        if (differenceValue < 24 * 60 * 60 * 1000) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            if (curDay != lastCurDay) {
                messageTime.append(ResUtils.getString(R.string.yesterday));
            }
            messageTime.append(format.format(lastDate));
        } else if (lastCurWeek == curWeek && lastYear == curYear) {
            // DAY_OF_WEEK: 1=周日, 2=周一 ... 7=周六
            int lastWeekCopy = lastWeek == 1 ? 8 : lastWeek;
            // Sunday, DAY_OF_WEEK 1, is remapped to 8 so that subtracting 1 gives the map's
            // Monday-first index: Sunday goes 1 to 8 to 7, Monday 2 to 1, Saturday 7 to 6. This
            // branch is reached only for messages at least 24 hours old that share the week number
            // and year.
            messageTime.append(week.get(lastWeekCopy - 1) + "");
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            messageTime.append(format.format(lastDate));
        } else if (lastYear == curYear) {
            // Older messages from the current calendar year show only the month and the day.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            messageTime.append(format.format(lastDate));
        } else if (lastYear != curYear) {
            // Any other year, earlier or later, shows the full year, month and day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            messageTime.append(format.format(lastDate));
        }

        return messageTime.toString();
    }

    /**
     * 转换当前的timestamp成时间yyyy-MM-dd
     *
     * @param time 时间戳
     * @return 转换后的时间格式 yyyy-MM-dd
     */
    public static String longToYYYYMMDD(String time) {
        // A string of exactly 10 characters is taken as epoch seconds and gets three zeros
        // appended to become milliseconds, so "1700000000" becomes "1700000000000"; any other
        // length is read as milliseconds. Long.valueOf throws NumberFormatException for
        // non-numeric text, and a null time fails on length().
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (time.length() == 10) {
            time += "000";
        }
        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    public static String longToYYYYMMDDTHHMMSS(String time) {

        // Both formats use the default zone, so the method only rewrites the text: the T separator
        // becomes a space and no time is shifted. parse reads from the start and ignores text
        // after the seconds, such as fractions or a zone suffix.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format1.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return format2.format(date);
    }

    /**
     * 转换当前的timestamp成时间yyyy-MM-dd
     *
     * @param time 时间戳
     * @return 转换后的时间格式 yyyy-MM-dd
     */
    public static String longToYYYYMMDD(long time) {
        // Goes through decimal text, so the String overload's length check applies: any ten-digit
        // number is read as seconds and any other as milliseconds.
        return longToYYYYMMDD(time + "");
    }

    /**
     * 转换当前的timestamp成时间yyyy-MM
     *
     * @param time 时间戳
     * @return 转换后的时间格式 yyyy-MM
     */
    public static String longToYYYYMM(String time) {
        // Uses the same 10-character seconds rule as longToYYYYMMDD and shows the year and month
        // in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        if (time.length() == 10) {
            time += "000";
        }
        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    /**
     * 转换当前的时间戳为hh:mm
     *
     * @param time
     * @return
     */
    public static String longToHHmm(String time) {

        // Uses the same 10-character seconds rule and shows the 24-hour time of day without the
        // date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        if (time.length() == 10) {
            time += "000";
        }
        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    /**
     * 转换当前的时间戳为hh:mm:ss
     *
     * @param time
     * @return
     */
    public static String longToHHMMss(String time) {

        // Uses the same 10-character seconds rule and shows the 24-hour time of day including
        // seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        if (time.length() == 10) {
            time += "000";
        }
        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    /**
     * 转换当前的时间戳为hh:mm:ss
     *
     * @param time
     * @return
     */
    public static String longToHHMMss(long time) {

        // Unlike the String overload, the value is always taken as milliseconds, with no seconds
        // detection.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }

    public static String longToHHMM(long time) {

        // Takes milliseconds only and shows the 24-hour hour and minute in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 将当前的时间戳转为 yyyy-MM-dd HH:mm:ss
     *
     * @param time 时间戳
     * @return
     */
    public static String longToYYYYMMDDHHMMSS(String time) {

        // Uses the same 10-character seconds rule and shows the full date with the 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (time.length() == 10) {
            time += "000";
        }
        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    /**
     * 将当前的时间戳转为 yyyy-MM-dd HH:mm:ss
     *
     * @param time 时间戳
     * @return
     */
    public static String longToYYYYMMDDHHMMSS(long time) {
        // Takes milliseconds only, with no seconds detection, and shows the full date and time in
        // the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));

    }

    /**
     * 将时间戳转为 yyyy-MM-dd HH:mm:ss:SSS
     *
     * @param timeStamp
     * @return
     */
    public static String longToYYYYMMDDHHMMSS_SSS(long timeStamp) {
        // The milliseconds follow a colon rather than a dot, so 7 ms past the second prints as
        // 12:30:45:007.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        return simpleDateFormat.format(new Date(timeStamp));
    }

    /**
     * 将毫秒数格式化为 mm:ss
     *
     * @param sumSecond
     * @return
     */
    public static String secondToMMss(String sumSecond) {
        // The value is read as a millisecond duration. Formatting it as an instant in UTC keeps
        // any zone offset out, and the pattern drops hours, so 3,725,000 ms (1 h 2 min 5 s) gives
        // 02:05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date(Long.valueOf(sumSecond)));
    }

    /**
     * 将当前的时间戳转为 yyyy-MM-dd HH:mm
     *
     * @param time 时间戳
     * @return
     */
    public static String longToYYYYMMDDHHmm(String time) {

        // Uses the same 10-character seconds rule and shows the date plus the 24-hour hour and
        // minute.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        if (time.length() == 10) {
            time += "000";
        }

        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    /**
     * 将较少位的时间戳转为 MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String longToMMDDHHmm(String time) {
        // There is no seconds detection here, so the text must already be in milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return simpleDateFormat.format(new Date(Long.valueOf(time)));
    }

    /**
     * 将较少位的时间位转为 MM-dd
     *
     * @param time
     * @return
     */
    public static String longToMMDD(String time) {
        // Takes milliseconds only and shows the month and day in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        return simpleDateFormat.format(new Date(Long.valueOf(time)));

    }

    /**
     * 将当前的时间戳转为 yyyy-MM-dd HH:mm
     *
     * @param time 时间戳
     * @return
     */
    public static String longToYYYYMMDDHHmm(long time) {

        // The long goes through CommonUtils.formatNull to reach the String overload, which then
        // applies its 10-character seconds check.
        return longToYYYYMMDDHHmm(CommonUtils.formatNull(time));
    }

    /**
     * 将较少位的时间戳转为 MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String longToMMDDHHmm(long time) {
        // Goes through CommonUtils.formatNull to the String overload, which reads the result as
        // milliseconds.
        return longToMMDDHHmm(CommonUtils.formatNull(time));
    }

    public static String longToDDMMHHmm(long time) {
        Date date = new Date(time);
        // Locale.ENGLISH fixes the full month name and the AM/PM marker whatever the device
        // language is. The day has no zero padding, the hour is on a 12-hour clock, and the zone
        // is still the device default.
        SimpleDateFormat format = new SimpleDateFormat("d MMMM, h:mm a", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * 将较少位的时间位转为 MM-dd
     *
     * @param time
     * @return
     */
    public static String longToMMDD(long time) {
        // Goes through CommonUtils.formatNull to the String overload, which reads the result as
        // milliseconds.
        return longToMMDD(CommonUtils.formatNull(time));

    }

    public static String getDifferTime(long start, long end) {

        // The millisecond gap picks the largest unit it strictly exceeds, truncated by integer
        // division. 90,000 ms is over a minute and gives 1 分钟, while exactly 86,400,000 ms is not
        // over a day and gives 24 小时. Gaps of 1000 ms or less, zero and negative ones included,
        // give 1秒.
        long days = end - start;

        if (days > 1000 * 60 * 60 * 24) {
            days = days / (1000 * 60 * 60 * 24);
            return days + "天";
        } else if (days > 1000 * 60 * 60) {
            days = days / (1000 * 60 * 60);
            return days + "小时";
        } else if (days > 1000 * 60) {
            days = days / (1000 * 60);
            return days + "分钟";
        } else if (days > 1000) {
            days = days / 1000;
            return days + "秒";
        } else {
            return "1秒";
        }

    }

    /**
     * 得到距离当前时间的间隔时间
     *
     * @param timestamp
     * @return
     */
    public static String getIntervalTime(String timestamp) {
        // Uses the same 10-character seconds rule as longToYYYYMMDD before the text is parsed.
        if (timestamp.length() == 10) {
            timestamp += "000";
        }
        long time = Long.valueOf(timestamp);
        // Milliseconds elapsed up to now. days counts whole days, while hours and mimutes are
        // totals that include the whole days.
        long mss = System.currentTimeMillis() - time;
        long days = mss / (86400000);//一天的毫秒数
        long dayMss = mss % (86400000);
        long hours = dayMss / 3600000 + days * 24;//一小时的毫秒数
        long hourMss = dayMss % 3600000;
        long mimutes = hourMss / 60000 + days * 24 * 60;//一分钟的毫秒数
        // Days are tested first, so the hour and minute tests run only when days is 0, and their
        // totals then reduce to the remainder within the day. Example: 5,400,000 ms gives days 0
        // and hours 1, and so the one-hour text. The second test in each pair only ever sees
        // counts of 2 or more.
        if (days == 1)
            return String.format("%s %s", days, ResUtils.getString(R.string.before_one_day));
        else if (days > 1)
            return String.format("%s %s", days, ResUtils.getString(R.string.before_day));
        if (hours == 1)
            return String.format("%s %s", hours, ResUtils.getString(R.string.before_one_hour));
        else if (hours >= 1)
            return String.format("%s %s", hours, ResUtils.getString(R.string.before_hours));
        if (mimutes == 1)
            return String.format("%s %s", mimutes, ResUtils.getString(R.string.before_one_minute));
        else if (mimutes >= 1)
            return String.format("%s %s", mimutes, ResUtils.getString(R.string.before_minutes));
        // Reached when under one minute has passed, and for future timestamps, whose negative
        // counts fail every test.
        return ResUtils.getString(R.string.just_a_moment);
    }

    /**
     * 得到距离当前时间的间隔时间
     *
     * @param timestamp
     * @return
     */
    public static String getIntervalTime(long timestamp) {
        // Goes through decimal text, so a ten-digit number is treated as seconds.
        return getIntervalTime(timestamp + "");
    }

    /**
     * 获得今天的开始时间0:00
     *
     * @param date
     * @return
     */
    public static long getDayStartTime(Date date) {
        // Zeroing the hour, minute, second and millisecond in the default zone gives local
        // midnight at the start of that date, returned as epoch milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /*
     *得到当前的年份
     */
    public static int getCurrentYear() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR);
    }

    /**
     * 获取某时间戳中的年份
     *
     * @param time
     * @return
     */
    public static int getTimeWithYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        return calendar.get(Calendar.YEAR);

    }

    /*
     *得到当前的日
     */
    public static int getCurrentDay() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.DATE);
    }

    /*
     *得到当前的月
     */
    public static int getCurrentMonth() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to return 1 for January through 12 for
        // December.
        return now.get(Calendar.MONTH) + 1;
    }

    public static boolean lessCurrentTime(String time) {
        // The text is read as epoch milliseconds, with no seconds detection; non-numeric text
        // throws NumberFormatException.
        return Long.parseLong(time) < System.currentTimeMillis();
    }

    public static long stringToLong(String strTime, String formatType) {

        // 0 is returned when strTime does not match formatType; the parse error is only printed.
        long currentTime = 0;
        try {
            Date date = stringToDate(strTime, formatType); // String类型转成date类型
            if (date == null) {
                return currentTime;
            } else {
                currentTime = dateToLong(date); // date类型转成long类型
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentTime;
    }

    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        // Parses in the default zone and locale, reading from the start of the text, and a
        // mismatch throws ParseException to the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }

    /**
     * date类型转换为long类型
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 会话详情的时间转换
     *
     * @param timezoneStamp
     * @param timezoneId
     * @return
     */
    public static String converTime(String timezoneStamp, TimeZone timezoneId) {
        // The server text has no zone marker, so it is parsed as GMT and then formatted in
        // timezoneId. Example: a value ending in T10:00:00 with a GMT+08:00 zone yields 18:00.
        SimpleDateFormat timezoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat localTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //timezoneStamp获取不到的时候，则取当前本地机器的时间戳
        long localStamp;
        // A null stamp falls back to the current time, which is still shown in timezoneId.
        if (timezoneStamp == null) {
            localStamp = System.currentTimeMillis();
        } else {
            //1.首先把服务器时间戳转当时区的时间戳（将TDateTime格式的时间转long）
            try {
                timezoneFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                Date date = timezoneFormat.parse(timezoneStamp);
                localStamp = date.getTime();
            } catch (Exception e) {
                // On a parse failure the current time is shown in the device default zone rather
                // than in timezoneId, and the method returns here.
                localStamp = System.currentTimeMillis();
                localTimeFormat.setTimeZone(TimeZone.getDefault());
                return localTimeFormat.format(localStamp);
            }
        }
        //2.再把之前转换过的时间戳转为当地的时间（long转为string）
        localTimeFormat.setTimeZone(timezoneId);
        return localTimeFormat.format(localStamp);
    }

    /**
     * 将服务器时间转为指定时区下的时间戳
     *
     * @return
     */
    public static long converLongTime(String timezoneStamp, TimeZone timezoneId) {
        // Parses in GMT as converTime does, but stringToLong then reads the formatted wall-clock
        // text back in the device default zone. The result is the instant shifted by the offset
        // difference between timezoneId and the default zone, at whole-second precision. Example:
        // with a GMT default zone and a GMT+08:00 target, the returned value is 8 hours after the
        // parsed instant.
        SimpleDateFormat timezoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat localTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //timezoneStamp获取不到的时候，则取当前本地机器的时间戳
        long localStamp;
        if (timezoneStamp == null) {
            localStamp = System.currentTimeMillis();
        } else {
            //1.首先把服务器时间戳转当时区的时间戳（将TDateTime格式的时间转long）
            try {
                timezoneFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                Date date = timezoneFormat.parse(timezoneStamp);
                localStamp = date.getTime();
            } catch (Exception e) {
                // On a parse failure the current time is formatted and reparsed in the default
                // zone, which returns now truncated to the second.
                localStamp = System.currentTimeMillis();
                localTimeFormat.setTimeZone(TimeZone.getDefault());
                return stringToLong(localTimeFormat.format(localStamp), "yyyy-MM-dd HH:mm:ss");
            }
        }
        //2.再把之前转换过的时间戳转为当地的时间（long转为string）
        localTimeFormat.setTimeZone(timezoneId);
        return stringToLong(localTimeFormat.format(localStamp), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前时区的显示文本
     */
    public static String getTimeZone() {

        Calendar instance = Calendar.getInstance();
        Calendar mCalendar = Calendar.getInstance();
        instance.setTimeZone(mCalendar.getTimeZone());
        instance.set(mCalendar.get(Calendar.YEAR), Calendar.DECEMBER, 31, 13, 0, 0);
        // The device default zone goes to getTimeZoneText, which returns its GMT offset text.
        TimeZone timeZone = mCalendar.getTimeZone();
        return getTimeZoneText(timeZone, true);
    }

    /**
     * 获取可读的时区文本
     *
     * @param timeZone 时区
     * @param includeGmt 未使用
     * @return
     */
    public static String getTimeZoneText(TimeZone timeZone, boolean includeGmt) {
        // Use SimpleDateFormat to format the GMT+00:00 string.
        Date now = new Date();
        // The pattern ZZZZ yields the zone's GMT offset text, taken at the current instant, so a
        // daylight-saving zone shows the offset in effect now.
        SimpleDateFormat gmtFormatter = new SimpleDateFormat("ZZZZ");
        gmtFormatter.setTimeZone(timeZone);
        String gmtString = gmtFormatter.format(now);

        // Ensure that the "GMT+" stays with the "00:00" even if the digits are
        // RTL.
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        // The direction comes from the default locale. unicodeWrap adds directional marks around
        // the text so that the sign and digits keep their order inside right-to-left layouts.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
        gmtString = bidiFormatter.unicodeWrap(gmtString, isRtl
                ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);

        return gmtString;
    }

    /**
     * 将long型的数字转换成00：00样式
     *
     * @param time
     * @return
     */
    public static String long2SecondTime(long time) {
        // time is in milliseconds, and the minutes are neither capped at 59 nor split into hours:
        // 754,000 ms gives 12:34 and 3,725,000 ms gives 62:05.
        int sums = (int) time / 1000;
        int min = sums / 60;
        int seconde = sums % 60;
        // Each part gets a zero in front only when it is under 10.
        if (min < 10) {
            if (seconde < 10) {
                return "0" + min + ":0" + seconde;
            } else {
                return "0" + min + ":" + seconde;
            }
        } else {
            if (seconde < 10) {
                return min + ":0" + seconde;
            } else {
                return min + ":" + seconde;
            }
        }


    }


    public static String dateToYMD(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static String getMonthOfFirstDay(int year, int month, boolean isCurrentMonth) {
        // month is the zero-based Calendar value, 0 for January. With isCurrentMonth set, the year
        // and month come from now and both arguments are ignored. The result is the first day's
        // date text with " 00:00:00" appended.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (isCurrentMonth) {
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
        }
        // Setting the day before getTime gives the first day of the chosen month whatever today's
        // day number is.
        calendar.set(Calendar.DATE, 1);
        return simpleDateFormat.format(calendar.getTime()) + " 00:00:00";
    }

    public static String getMonthOfEndDay(int year, int month, boolean isCurrentMonth) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        if (isCurrentMonth) {
        } else {
            // The day is reset to 1 before the year and month change, so the later
            // getActualMaximum works on the target month. Keeping today's 31 with a 30-day month
            // would roll the date into the next month before the maximum is read.
            calendar.set(Calendar.DATE, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
        }
        // Moves to the month's last day, so February yields 28 or 29, and then appends "
        // 23:59:59".
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return simpleDateFormat.format(calendar.getTime()) + " 23:59:59";
    }

    /**
     * 判断是否是当天
     *
     * @param timestamp
     * @return
     */
    public static boolean isNowDay(long timestamp) {
        Date now = new Date(System.currentTimeMillis());
        // Compares the yyyyMMdd text of both instants in the default zone, so the result is
        // whether they share a local calendar date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String nowDate = sdf.format(now);
        String lastDate = sdf.format(new Date(timestamp));
        if (nowDate.equals(lastDate))
            return true;
        return false;
    }

    /**
     * 制作一个长毫秒数转化为一种特定的格式日期
     *
     * @param time
     * @return
     */
    public static String getMessageSpecialDate(long time) {
        // Produces only a day label with no time of day, using the same week map and calendars as
        // getMessageTime.
        long curTimeMillis = System.currentTimeMillis();
        HashMap<Integer, String> week = new HashMap<Integer, String>();
        StringBuilder messageTime = new StringBuilder();
        // 1=周一 ... 7=周日
        week.put(1, ResUtils.getString(R.string.monday));
        week.put(2, ResUtils.getString(R.string.tuesday));
        week.put(3, ResUtils.getString(R.string.wednesday));
        week.put(4, ResUtils.getString(R.string.thursday));
        week.put(5, ResUtils.getString(R.string.friday));
        week.put(6, ResUtils.getString(R.string.saturday));
        week.put(7, ResUtils.getString(R.string.sunday));
        //当前日期
        Calendar curCal = Calendar.getInstance();
        int curYear = curCal.get(Calendar.YEAR);
        int curMonth = curCal.get(Calendar.MONTH);
        int curWeek = curCal.get(Calendar.WEEK_OF_YEAR);
        int curWeekMonth = curCal.get(Calendar.WEEK_OF_MONTH);
        int curDay = curCal.get(Calendar.DAY_OF_YEAR);
        //目标日期
        Date lastDate = new Date(time);
        Calendar lastCal = Calendar.getInstance();
        lastCal.setTime(lastDate);
        int lastYear = lastCal.get(Calendar.YEAR);
        int lastMonth = lastCal.get(Calendar.MONTH);
        int lastDay = lastCal.get(Calendar.DATE);
        int lastWeek = lastCal.get(Calendar.DAY_OF_WEEK);
        int lastHour = lastCal.get(Calendar.HOUR_OF_DAY);
        int lastMinute = lastCal.get(Calendar.MINUTE);
        int lastSecond = lastCal.get(Calendar.SECOND);
        int lastAmPm = lastCal.get(Calendar.AM_PM);
        int lastCurWeek = lastCal.get(Calendar.WEEK_OF_YEAR);
        int lastCurWeekMonth = lastCal.get(Calendar.WEEK_OF_MONTH);
        int lastCurDay = lastCal.get(Calendar.DAY_OF_YEAR);
        //相差的毫秒数
        long differenceValue = curTimeMillis - time;

        // Under 24 hours the label is today when the local date matches and yesterday otherwise;
        // future timestamps also land here.
        if (differenceValue < 24 * 60 * 60 * 1000) {
            if (!isNowDay(time)) {
                messageTime.append(ResUtils.getString(R.string.yesterday));
            } else {
                messageTime.append(ResUtils.getString(R.string.now_day));
            }
        } else if (differenceValue < 24 * 60 * 60 * 1000 * 2) {
            // From 24 up to 48 hours the label is always yesterday, even when the calendar date is
            // two days back: at 00:30, a time 25.5 hours earlier still reads as yesterday. The
            // bound 172,800,000 fits in an int.
            messageTime.append(ResUtils.getString(R.string.yesterday));
        } else if (lastCurWeek == curWeek && lastYear == curYear) {
            // Uses the same Sunday-to-7 remapping as getMessageTime to pick the day name.
            int lastWeekCopy = lastWeek == 1 ? 8 : lastWeek;
            messageTime.append(week.get(lastWeekCopy - 1) + "");
        } else if (lastYear == curYear) {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd");
            messageTime.append(format.format(new Date(time)));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            messageTime.append(format.format(new Date(time)));
        }

        return messageTime.toString();

    }

    /**
     * 判断两个时间戳是否是同一天
     *
     * @param l1
     * @param l2
     * @return
     */
    public static boolean isSameDay(long l1, long l2) {
        // Both instants are turned into default-zone calendars before their dates are compared.
        return isSameDay(new Date(l1), new Date(l2));
    }

    /**
     * Checks if two dates are on the same day ignoring time.
     * 28 Mar 2002 13:45 and 28 Mar 2002 06:01 would return true.
     * 28 Mar 2002 13:45 and 12 Mar 2002 13:45 would return false.
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * Checks if two calendars represent the same day ignoring time.
     * 28 Mar 2002 13:45 and 28 Mar 2002 06:01 would return true.
     * 28 Mar 2002 13:45 and 12 Mar 2002 13:45 would return false.
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Each calendar is read in its own zone, so the same day means an equal year and an equal
        // day of year in those zones.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }


    /**
     * 获得时间戳与当前时间之间的时间差
     *
     * @param time
     * @return
     */
    public static String getTimeDifference(long time) {
        // Measures from time up to now, so a past time gives a positive gap.
        return getTimeDifference(time, System.currentTimeMillis());
    }

    /**
     * 获得两个时间戳之间的时间差
     *
     * @param myTime
     * @param otherTime
     * @return
     */
    public static String getTimeDifference(long myTime, long otherTime) {

        // days holds the gap in milliseconds. Each unit compares it with 1000 times the seconds
        // held in day100, day10 and day60 (86400, 3600 and 60) and subtracts the larger units
        // already shown. Example: 90,061,000 ms gives 1 day, 25−24=1 hour, 1501−1440−60=1 minute
        // and 90061−86400−3600−60=1 second, each followed by its resource label.
        long days = otherTime - myTime;
        long hours;
        long onlyMinutes = 0;
        String differenceTime;
        long day100 = 86400;
        long day10 = 3600;
        long day60 = 60;
        long daySky;
        if (days > 1000 * day100) {
            daySky = days / 1000 / day100;
            differenceTime = daySky + " " + ResUtils.getString(R.string.sky);
        } else {
            daySky = 0;
            // When there is no whole day, the text starts as a single space and the later units
            // append after it.
            differenceTime = " ";
        }

        if (days > 1000 * day10) {
            hours = days / 1000 / day10 - daySky * 24;
            differenceTime += " " + hours + " " + ResUtils.getString(R.string.hour);
        } else {
            hours = 0;
        }

        if (days > 1000 * day60) {
            onlyMinutes = days / 1000 / day60 - daySky * 1440 - hours * 60;
            differenceTime += " " + onlyMinutes + " " + ResUtils.getString(R.string.minute);
        }

        if (days > 1000) {
            differenceTime += " " + (days / 1000 - daySky * 86400 - hours * 3600 - onlyMinutes * 60) + " " + ResUtils.getString(R.string.second);
        }
        // Returns 1 followed by the second label when CommonUtils.isEmpty accepts the built text.
        if (CommonUtils.isEmpty(differenceTime)) {
            return "1 " + ResUtils.getString(R.string.second);
        }

        return differenceTime;
    }

    /**
     * 输入一个Date,得到这个Date的年份
     */
    public static int getDateYear(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 输入一个Date,得到这个Date的月份
     */
    public static int getDateMonth(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so 1 is added.
        return calendar.get(Calendar.MONTH) + 1;
    }


    /**
     * 输入一个Date,得到这个Date的天
     */
    public static int getDateDay(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 将一个Date分割为  year   month   day   week
     */
    private void parseDateToYearMonthDayWeek(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        String year = calendar.get(Calendar.YEAR) + "";

        int iMonth = calendar.get(Calendar.MONTH) + 1;
        // The month and the day are padded to two digits.
        String month = iMonth < 10 ? "0" + iMonth : iMonth + "";

        int iDay = calendar.get(Calendar.DATE);
        String day = iDay < 10 ? "0" + iDay : iDay + "";

        //星期
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 将秒转换成00:00
     *
     * @param second
     * @return
     */
    public static String secondToTime(long second) {
        // Delegates to the int overload after a narrowing cast.
        return secondToTime((int) second);
    }

    public static String secondToTime(int second) {
        // Zero and negative seconds both give 00:00.
        if (second <= 0) {
            return "00:00";
        } else {
            int minute = second / 60;
            // Under an hour gives mm:ss, and from 3600 seconds on an hour field is added. Example:
            // 3,725 s gives minute 62, which splits into hour 1, minute 2 and second 5, so
            // 01:02:05.
            if (minute < 60) {
                int secondOfMinute = second % 60;
                return unitFormat(minute) + ":" + unitFormat(secondOfMinute);
            } else {
                int hour = minute / 60;
                // From 100 hours (360,000 s) on, the output is fixed at 99:59:59.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = second - hour * 3600 - minute * 60;
                return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; numbers from 10 up, and negative ones, print as they
        // are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 判读是否超出限制
     *
     * @param time
     * @param limit
     * @return
     */
    public static boolean isExceedLimit(long time, int limit) {
        // Whole elapsed minutes, truncated, must be strictly greater than limit. With limit 5, 5
        // min 59 s gives 5 and false, while 6 min gives true; a future time gives a negative count
        // and false.
        long currentTime = System.currentTimeMillis() - time;
        long time_second = currentTime / 1000;

        int time_min = (int) (time_second / 60);

        if (time_min > limit) {
            return true;
        } else {
            return false;
        }

    }
}
