package com.example.admin.util.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Times are epoch seconds, except getTimestamp, which gives milliseconds.
 */
public class DateUtils {

    /**
     * Formats epoch seconds with the pattern.
     */
    public static String times(String seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.valueOf(seconds) * 1000L));
    }

    /**
     * Parses the date with the pattern; the result is epoch milliseconds as a String ("0" when the
     * text does not fit the pattern).
     */
    public static String getTimestamp(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * 本周日0点
     */
    public static int getTimesWeekmorning() {
        Calendar cal = today();
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        return seconds(cal);
    }

    /**
     * 本周六23:59:59
     */
    public static int getTimesWeeknight() {
        Calendar cal = today();
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - cal.get(Calendar.DAY_OF_WEEK) + 1);
        return seconds(cal) - 1;
    }

    public static int getTimesMonthmorning() {
        Calendar cal = Calendar.getInstance();
        return getSupportStartDayofMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
    }

    public static int getTimesMonthnight() {
        Calendar cal = Calendar.getInstance();
        return getSupportEndDayofMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);
    }

    /**
     * First second of the month; month is 1-based.
     */
    public static int getSupportStartDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        return seconds(cal);
    }

    /**
     * Last second of the month; month is 1-based.
     */
    public static int getSupportEndDayofMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.add(Calendar.MONTH, 1);
        return seconds(cal) - 1;
    }

    private static Calendar today() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static int seconds(Calendar cal) {
        return (int) (cal.getTimeInMillis() / 1000);
    }
}
