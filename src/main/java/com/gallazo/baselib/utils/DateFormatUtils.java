/*
 * Turns epoch milliseconds into display strings and parses a few fixed patterns back into
 * milliseconds, with day-difference helpers and relative labels such as today and yesterday. Most
 * methods build a fresh SimpleDateFormat on each call, so they share no state; shortTimeFormat is
 * the one shared instance, used by getShortTime. Patterns without Locale.US take month and weekday
 * names from the device locale. Every method uses the default time zone except
 * getDateDDMMYYYYByAreaTimeZone. getFormatTime works out a calendar-day count and passes it to the
 * private getTime(int, long, boolean), which picks the label.
 */
package com.gallazo.baselib.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtils {

    /**
     * Shared by every getShortTime call; SimpleDateFormat keeps state between calls, so use it
     * from one thread at a time.
     */
    public static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    /**
     * 86,400,000 ms. The L makes the product a long, which matters when it is scaled further:
     * ONE_DAY * 30 is 2,592,000,000, beyond the int range.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    public Locale locale = new Locale("en", "US");

    /**
     * Yesterday as yyyy-MM-dd. Subtracting 1 from the day relies on Calendar being lenient by
     * default: on the 1st the day becomes 0, which rolls back to the last day of the previous
     * month. set leaves the current time of day in place, and the pattern drops it.
     */
    public static String beforeCalendarToData() {
        //得到当前日期
        int years = Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        int moth = Integer.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        //日期减1，得到前一天
        int day = Integer.valueOf(Calendar.getInstance().get(Calendar.DATE)) - 1;

        //得到相应的日期
        Calendar calendar = Calendar.getInstance();
        //注意此方法月份是从0开始需要减1,否则会自动增加1个月
        calendar.set(years, moth - 1, day);

        Date beforeDate = calendar.getTime();
        SimpleDateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
        return fmtDate.format(beforeDate);
    }

    /**
     * Today as yyyy-MM-dd, built with the same set-then-format steps as beforeCalendarToData but
     * without the one-day shift.
     */
    public static String calendarToData() {
        //得到当前日期
        int years = Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        int moth = Integer.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
        int day = Integer.valueOf(Calendar.getInstance().get(Calendar.DATE));

        Calendar calendar = Calendar.getInstance();
        calendar.set(years, moth - 1, day);

        Date date = calendar.getTime();
        SimpleDateFormat fmtDate = new SimpleDateFormat("yyyy-MM-dd");
        return fmtDate.format(date);
    }

    /**
     * Clock time with milliseconds in the default zone and device locale.
     */
    public static String formattingSecondsSSS(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        Date date = new Date();
        date.setTime(timeInMillis);
        return dateFormat.format(date);
    }


    /**
     * Output is day, English short month name and four-digit year, separated by spaces.
     */
    public static String getDDMMYY(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getHourAndMin(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Full weekday name in the device locale.
     */
    public static String getWeek(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("EEEE");
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * E is the short weekday name, followed by numeric month and day.
     */
    public static String getWeekAndDate(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("E MM-dd");
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getWeekAndYearDate(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("E yyyy-MM-dd");
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getMMDD(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getMMDDAndTime(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM HH:mm:ss", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getMMDDAndTimeNoSecond(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM HH:mm", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * 12-hour clock with an AM/PM marker, for example 05 Mar 02:30 PM.
     */
    public static String getMMDDAndTimeNoSecondWithAPM(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMM hh:mm aa", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Month name first, for example Mar/05 14:30; getTime(int, long, boolean) uses this form for
     * counts it does not label.
     */
    public static String getNewFormatTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("MMM/dd HH:mm", Locale.US);
        return dateFormat.format(new Date(time));
    }

    /**
     * Two-digit year, English month name, then day and 24-hour time.
     */
    public static String getTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yy/MMM/dd HH:mm", Locale.US);
        return dateFormat.format(new Date(time));
    }

    /**
     * Month name first, then day and four-digit year, dot-separated.
     */
    public static String getDateYYMMDD(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("MMM.dd.yyyy", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }


    /**
     * yyyy.MMM.dd HH:mm:ss
     */
    public static String getDateAndTime(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MMM.dd HH:mm:ss", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getDateDDMMYYYY(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Formats in the named zone when one is given; otherwise it keeps the default zone.
     * TimeZone.getTimeZone returns GMT for an ID it does not know instead of throwing. Any
     * exception falls back to the default-zone form.
     */
    public static String getDateDDMMYYYYByAreaTimeZone(long timeInMillis, String timeZone) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.US);
            if(!TextUtils.isEmpty(timeZone)){
                dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            return dateFormat.format(new Date(timeInMillis));
        }catch (Exception e){
            return getDateDDMMYYYY(timeInMillis);
        }

    }


    public static String getDateDDMMYYYYHHMMSS(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Slashes between the date parts, and no seconds.
     */
    public static String getDateDDMMYYYYHHMM(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }
    public static String getDateDDMMYYYYHHMMSSByTime(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * English month name and four-digit year.
     */
    public static String getYYMM(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }


    /**
     * Full date and time to the millisecond, in the device locale.
     */
    public static String getYYMMDDHHmmssSSS(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getHHmmssSSS(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Day, numeric month and 24-hour time, with no year.
     */
    public static String getDateDDMMHHMMSS(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM HH:mm:ss",Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Counts calendar days in the default zone from time to now: 0 is today, 1 yesterday. For
     * example, now on the 2nd and time on the 30th of a 31-day previous month gives 3, and a time
     * in the future gives a negative count; both fall into the default branch.
     */
    public static String getFormatTime(long time, boolean is_last_week) {
        TimeZone zone = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        // Adding each instant's own zone offset before dividing by ONE_DAY makes the integer
        // division cut at local midnight, not UTC midnight. Example at UTC+8: yesterday 23:00
        // local and today 01:00 local are 15:00 and 17:00 on the same UTC day, so the count
        // without offsets is 0, but with offsets it is 1.
        int ret = (int) ((now + zone.getOffset(now)) / ONE_DAY - (time + zone.getOffset(time)) / ONE_DAY);
        return getTime(ret, time, is_last_week);
    }

    /**
     * 计算两个时间差
     */
    public static int caculateTotalTime(String endDate, String nowDate) {
        // Both strings must be MM.dd.yyyy. The result is whole calendar days from nowDate to
        // endDate. It is 0 when either string fails to parse.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd.yyyy");
        Long totalDays = 0l;
        try {
            // The format is lenient, so a month of 13 rolls into the next year instead of failing.
            // Both dates parse to local midnight, and the division below is rounded, not
            // truncated, so a 23- or 25-hour daylight-saving day still counts as 1.
            long endMillis = format.parse(endDate).getTime();
            long nowMillis = format.parse(nowDate).getTime();
            //天数差
            totalDays = Math.round((endMillis - nowMillis) / (double) (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return totalDays.intValue();
    }

    /**
     * Labels counts 0, 1 and 2 with a word plus HH:mm. Any other count, negative ones included,
     * becomes either the count joined to the text, as 3 gives "3day before ", or the
     * getNewFormatTime form, chosen by is_last_week.
     */
    private static String getTime(int ret, long time, boolean is_last_week) {
        String retTime = "";
        switch (ret) {
            case 0:
                retTime = "today " + getHourAndMin(time);
                break;
            case 1:
                retTime = "yesterday " + getHourAndMin(time);
                break;
            case 2:
                retTime = "the day before yesterday " + getHourAndMin(time);
                break;
            default:
                if (is_last_week) {
                    retTime = ret + "day before ";
                } else {
                    retTime = getNewFormatTime(time);
                }
                break;
        }
        return retTime;
    }

    /**
     * Two-digit 24-hour hour of the instant.
     */
    public static String getHour(long timeInMillis) {
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        return hourFormat.format(new Date(timeInMillis));
    }

    /**
     * Minute and second of the clock time in the default zone.
     */
    public static String getMinuteAndSecond(long timeInMillis) {
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm:ss");
        return minuteFormat.format(new Date(timeInMillis));
    }

    /**
     * 12-hour time with an AM/PM marker in the device locale.
     */
    public static String gethhAndMin(long timeInMillis) {
        SimpleDateFormat minuteFormat = new SimpleDateFormat("hh:mm a");
        return minuteFormat.format(new Date(timeInMillis));
    }

    /**
     * trans time in millis to string like HH:MM:SS
     */
    public static String getHHMMSS(long timeInMillis) {
        SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm:ss");
        return hmFormat.format(new Date(timeInMillis));
    }


    /**
     * return long time in millis of the time string
     *
     * @param str time string with format HH:mm
     */
    public static long getTimeLong(String str) {
        // Parsing from position 0 does not throw. Text that does not start with HH:mm makes parse
        // return null, and then the next line throws NullPointerException. A parsed time lands on
        // the epoch day in the default zone, so "01:00" at UTC+8 gives 3,600,000 - 28,800,000 =
        // -25,200,000.
        ParsePosition pos = new ParsePosition(0);
        Date date = new SimpleDateFormat("HH:mm").parse(str, pos);
        return date.getTime();
    }


    /**
     * Uses the shared shortTimeFormat, not a fresh instance.
     */
    public static String getShortTime(long str) {
        return shortTimeFormat.format(new Date(str));
    }

    /**
     * Parses dd-MM-yyyy leniently and moves to 23:59:59.999 local time on that day, the last
     * millisecond before the next midnight.
     */
    public static long getDateEndTime(String str) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date date = format.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            // A string that is not dd-MM-yyyy has no day to end, so this fallback is a fixed 24
            // hours from now, as callers start such a range at the current time.
            return System.currentTimeMillis() + ONE_DAY;
        }
    }

    /**
     * Adds one calendar month, which Calendar clamps at month end. For example, 31-01 in a leap
     * year gives 29-02. For a string that is not dd-MM-yyyy the fallback adds a fixed 30 days to
     * now instead.
     */
    public static long getDateAfterOneMoth(String str) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = format.parse(str);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            return System.currentTimeMillis() + ONE_DAY * 30;
        }

    }

    /**
     * Same null behaviour as getTimeLong on unparsable text; a parsed date gives local midnight of
     * that day.
     */
    public static long getDateLongDDMMYYYY(String str) {
        ParsePosition pos = new ParsePosition(0);
        Date date = new SimpleDateFormat("dd-MM-yyyy").parse(str, pos);
        return date.getTime();
    }

    /**
     * Needs the full date and time to the second; a missing time part fails the parse.
     */
    public static long getDateLong(String str) {
        ParsePosition pos = new ParsePosition(0);
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, pos);
        return date.getTime();
    }

    /**
     * Reads time as seconds, not milliseconds, and pads each part to two digits. For example 3725
     * gives 01 : 02 : 05. Hours do not wrap at 24, so 90000 gives 25 : 00 : 00.
     */
    public static String long2Time(long time) {
        int hour = (int) (time / 3600);
        int minute = (int) ((time % 3600) / 60);
        int second = (int) ((time % 3600) % 60);
        StringBuilder h = new StringBuilder();
        if (hour < 10) {
            h.append("0").append(hour);
        } else {
            h.append(hour).append("");
        }

        StringBuilder m = new StringBuilder();
        if (minute < 10) {
            m.append("0").append(minute);
        } else {
            m.append(minute).append("");
        }

        String s;
        if (second < 10) {
            s = "0" + second;
        } else {
            s = second + "";
        }
        return String.format("%s : %s : %s", h.toString(), m.toString(), s);


    }

    /**
     * Numeric month and day with 24-hour time, in the device locale.
     */
    public static String getMMDDHHMMSSTime(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        return format.format(new Date(timeInMillis));
    }


    public static String getHourMinuteSecond(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date(timeInMillis));
    }

    /**
     * Numeric month and four-digit year.
     */
    public static String getMMYY(long timeInMillis) {
        DateFormat dateFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * Cuts both instants to local midnight and returns nowTime's day minus endTime's day, so the
     * sign runs opposite to the parameter order: an endTime tomorrow gives -1. Rounding absorbs a
     * 23- or 25-hour daylight-saving day.
     */
    public static long subTimeDay(long endTime, long nowTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(endTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Calendar calendarNow = Calendar.getInstance(TimeZone.getDefault());
        calendarNow.setTimeInMillis(nowTime);
        calendarNow.set(Calendar.HOUR_OF_DAY, 0);
        calendarNow.set(Calendar.MINUTE, 0);
        calendarNow.set(Calendar.SECOND, 0);
        calendarNow.set(Calendar.MILLISECOND, 0);

        long intervalMilli = calendarNow.getTimeInMillis() - calendar.getTimeInMillis();
        long xDay = Math.round(intervalMilli / (double) (24 * 60 * 60 * 1000));
        Date date = calendar.getTime();
        Date dateNow = calendarNow.getTime();

        return xDay;
    }

    /**
     * Whole elapsed days with no calendar alignment: 47 hours gives 1. Truncation is toward zero,
     * so minus 47 hours gives -1.
     */
    public static int subTime(long start, long end) {
        return (int) ((end - start) / 1000 / 60 / 60 / 24);
    }

    /** The English ordinal ending of a day of the month: 1st, 2nd, 3rd, 11th, 22nd, 31st. */
    public static String dayOrdinalSuffix(int day) {
        return (day % 10 == 1 && day != 11) ? "st"
                : (day % 10 == 2 && day != 12) ? "nd"
                : (day % 10 == 3 && day != 13) ? "rd" : "th";
    }
}
