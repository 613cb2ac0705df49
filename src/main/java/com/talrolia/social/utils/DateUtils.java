/*
 * Formats and parses dates with SimpleDateFormat, using the default locale and time zone. Every
 * method builds a new formatter per call, so no formatter instance is shared between calls. Fixed
 * millisecond constants for minute, hour, day, month and year drive the relative-time text and the
 * countdown text. Other methods give weekday labels, dates offset from today, single date fields
 * and millisecond timestamps parsed from text.
 */
package com.talrolia.social.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Lint flags SimpleDateFormat built without an explicit Locale. This annotation silences that
 * warning, so the patterns use the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public final class DateUtils {

    public static final DateUtils INSTANCE=new DateUtils();

    private static String dateFormatYear = "yyyy";
    private static String dateFormatMonth = "MM";
    private static String dateFormatDay = "dd";
    private static String dateFormatYMD = "yyyy-MM-dd";
    private static String dateFormatYMDCompany = "yyyy年MM月dd日";
    private static String dateFormatYMCompany = "MM月dd日";
    private static String dateFormatHM = "HH:mm";
    /**
     * There is no separator between the day and the hour, so text parsed with this pattern must
     * look like "yyyy年MM月dd日HH:mm" with HH:mm directly after 日.
     */
    private static String dateFormatYMDHM = "yyyy年MM月dd日"+dateFormatHM;
    private static String dateFormatYMHCompany = "MM月dd日"+dateFormatHM;

    /**
     * All durations are in milliseconds. For example, getDay returns 86,400,000.
     */
    private static final long minute = 60 * 1000;
    private static final long hour = 60 * minute;
    private static final long day = 24 * hour;
    /**
     * A month here is a fixed 31 days and a year is a fixed 365 days.
     */
    private static final long month = 31 * day;
    private static final long year = 365 * day;

    private DateUtils() {
    }

    public String getWeek(String pTime){
        String Week = "周";
        SimpleDateFormat format = new SimpleDateFormat(dateFormatYMDCompany);
        Calendar c = Calendar.getInstance();

        try {
            // If parsing fails, the stack trace is printed and c keeps the current time, so the
            // method returns today's weekday.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK counts from 1 for Sunday to 7 for Saturday, so Sunday produces "周天" and
        // Monday produces "周一".
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }

    public String getTimeYMD(int end_date) {
        SimpleDateFormat dft = new SimpleDateFormat(dateFormatYMDCompany);
        Date beginDate = new Date();
        Date endDate = null;
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Setting DATE past the month's length works because Calendar is lenient and rolls into
        // the next month. Day 30 of a 31-day month plus 5 gives day 4 of the following month, and
        // a negative end_date moves backwards.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + end_date);
        try {
            // Formatting and then parsing with the same pattern drops the time of day. The final
            // format returns the same text.
            endDate = dft.parse(dft.format(date.getTime()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    public String getTimeMD(int end_date) {
        SimpleDateFormat dft = new SimpleDateFormat(dateFormatYMCompany);
        Date beginDate = new Date();
        Date endDate = null;
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + end_date);
        try {
            // This pattern has no year, so the parsed date falls in 1970. The year is not printed,
            // so only month and day matter.
            endDate = dft.parse(dft.format(date.getTime()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    public long getMinute() {
        return minute;
    }

    public long getHour() {
        return hour;
    }

    public long getDay() {
        return day;
    }

    public long getMonth() {
        return month;
    }

    public long getYear() {
        return year;
    }

    public String getDateYear(Date date) {
        return new SimpleDateFormat(dateFormatYear).format(date);
    }

    public String getDateMonth(Date date) {
        return new SimpleDateFormat(dateFormatMonth).format(date);
    }

    public String getDateDay(Date date) {
        return new SimpleDateFormat(dateFormatDay).format(date);
    }

    public String getDateFormatYMD(Date date) {
        return new SimpleDateFormat(dateFormatYMD).format(date);
    }

    public String getDateFormatHM(Date date) {
        return new SimpleDateFormat(dateFormatHM).format(date);
    }

    /**
     * 时间戳转换 时间
     */
    public String getTimeFormatYMD(Long pTime) {
        DateFormat dft = new SimpleDateFormat(dateFormatYMD);
        return dft.format(new Date(pTime));
    }

    public String getTimeYear(Long pTime) {
        DateFormat dft = new SimpleDateFormat(dateFormatYear);
        return dft.format(new Date(pTime));
    }

    public String getTimeYMCompany(Long pTime) {
        DateFormat dft = new SimpleDateFormat(dateFormatYMCompany);
        return dft.format(new Date(pTime));
    }

    public String getTimeYMHCompany(Long pTime) {
        DateFormat dft = new SimpleDateFormat(dateFormatYMHCompany);
        return dft.format(new Date(pTime));
    }

    /**
     * Despite its name, days holds whole hours until pTime, and hours holds the leftover minutes.
     * 2.5 hours ahead gives 9,000,000 ms, which becomes "2个小时30分钟". With under an hour left the
     * hour part is omitted, and for a past time the minutes are negative.
     */
    public String getTimeDifference(long pTime) {
        String time="";
        long expDate = new Date(pTime).getTime();
        long convertTime = new Date().getTime();
        long between = expDate - convertTime;
        long days = between / ( 1000 * 3600);
        long hours = (between - days * 1000 * 3600)/(1000*60);
        if(days>0){
            time=days + "个小时";
        }
        return  time+hours+"分钟";
    }

    public String getTimeDay(Long pTime) {
        DateFormat dft = new SimpleDateFormat(dateFormatDay);
        return dft.format(new Date(pTime));
    }

    public String getTimeMonth(Long pTime) {
        DateFormat dft = new SimpleDateFormat(dateFormatMonth);
        return dft.format(new Date(pTime));
    }
    /**
     * Only hour and minute are parsed, so the date fields default to the first day of 1970 in the
     * default time zone. The result is that day's timestamp plus the time given. Text that does
     * not match HH:mm throws ParseException.
     */
    public long getTimeStampHM(String pTime) throws ParseException {
        DateFormat dft = new SimpleDateFormat(dateFormatHM);
        return  dft.parse(pTime).getTime();
    }

    public long getTimeStampYMDHM(String pTime) throws ParseException {
        DateFormat dft = new SimpleDateFormat(dateFormatYMDHM);
        return  dft.parse(pTime).getTime();
    }

    public String getCurrentYear() {
        DateFormat dft = new SimpleDateFormat(dateFormatYear);
        return dft.format(new Date());
    }

    public String getCurrentMonth() {
        DateFormat dft = new SimpleDateFormat(dateFormatMonth);
        return dft.format(new Date());
    }

    public String getCurrentDay() {
        DateFormat dft = new SimpleDateFormat(dateFormatDay);
        return dft.format(new Date());
    }

    /**
     *  时间戳转换成相对时间文本：超过一年显示年月日，超过一天显示月日，
     *  否则显示几小时前、几分钟前或刚刚
     *
     * @param pTime  时间戳
     */
    public String getTimeFormatText(long pTime) {
        // delta is positive for past timestamps. A future timestamp makes delta negative, matches
        // none of the ranges and returns "刚刚".
        Date date = new Date(pTime);
        long delta = new Date().getTime() - date.getTime();
        // A delta of more than 365 fixed days prints the full date with year. Two days back prints
        // only month and day.
        if (delta > year) {
            return new SimpleDateFormat(dateFormatYMDCompany).format(date);
        }
        if (delta > day && delta < year) {
            long days = delta / day;
            return new SimpleDateFormat(dateFormatYMCompany).format(date);
        }
        if (delta > hour && delta < day) {
            // Integer division truncates, so 90 minutes gives 5,400,000 / 3,600,000 = 1 and
            // returns "1小时前".
            return delta / hour + "小时前";
        }
        if (delta > minute && delta < hour) {
            return delta / minute + "分钟前";
        }
        return "刚刚";
    }
}
