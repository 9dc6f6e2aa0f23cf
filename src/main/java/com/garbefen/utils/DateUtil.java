/*
 * Provides date helpers built on SimpleDateFormat and Calendar. Shared Romanian-locale formats
 * handle display and ISO-style parsing, and other methods build a fresh format on each call for
 * API strings. Calendar helpers support day-level comparisons at midnight. The format methods
 * return an empty string for a null date, but the parsers differ on bad input: some throw
 * ParseException, parseAPIDate returns 0, and parseDMY throws a RuntimeException. Per-call formats
 * use the default locale and time zone, except convertToIssueClaimDateString, which formats in
 * UTC.
 */
package com.garbefen.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public static final long MINUTE = 60*1000;
    /**
     * One day in milliseconds: 24 * 60 * 60000 = 86,400,000.
     */
    public static final long DAY = 24*60*MINUTE;

    /**
     * Because the shared formats use this locale, the MMMM patterns produce Romanian month names.
     */
    public static Locale sRomanianLocale = new Locale("ro", "RO");

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must not be used from several
     * threads at once. The methods that Gson's parsing reaches on network threads are synchronized.
     */
    public static SimpleDateFormat sIsoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", sRomanianLocale);
    private static SimpleDateFormat sDayMonthNameFormat = new SimpleDateFormat("dd MMMM yyyy", sRomanianLocale);
    public static SimpleDateFormat sDottedDayFormat = new SimpleDateFormat("dd.MM.yyyy", sRomanianLocale);
    private static SimpleDateFormat sIsoDayFormat = new SimpleDateFormat("yyyy-MM-dd", sRomanianLocale);
    private static SimpleDateFormat sDayMonthNameTimeFormat = new SimpleDateFormat("dd MMMM yyyy, HH:mm", sRomanianLocale);
    public static SimpleDateFormat sIsoSecondsFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", sRomanianLocale);


    private DateUtil() {

    }

    /**
     * Produces a two-digit day and month and a four-digit year separated by dots.
     */
    public static String formatDottedDay(Date date) {
        if (date == null) {
            return "";
        }

        return sDottedDayFormat.format(date);
    }

    /**
     * Synchronized on the DateUtil class, the same monitor as parseDate and parseIsoDay, so it
     * never overlaps parseIsoDay on the shared sIsoDayFormat.
     */
    public static synchronized String formatIsoDay(Date date) {
        if (date == null) {
            return "";
        }

        return sIsoDayFormat.format(date);
    }

    public static String formatDayMonthName(Date date) {
        if (date == null) {
            return "";
        }

        return sDayMonthNameFormat.format(date);
    }

    public static String formatDayMonthNameTime(Date date) {
        if (date == null) {
            return "";
        }

        return sDayMonthNameTimeFormat.format(date);
    }


    /**
     * Parses in the default time zone; text that lacks the .SSS milliseconds part throws
     * ParseException.
     */
    public static synchronized Date parseDate(String dateString) throws ParseException {
        return sIsoMillisFormat.parse(dateString);
    }

    public static synchronized Date parseIsoDay(String dateString) throws ParseException {
        return sIsoDayFormat.parse(dateString);
    }

    /**
     * Takes the digits between the first "(" and the first ")"; e.g. "/Date(1000)/" gives 1000 ms
     * after the epoch. Text with no parentheses throws from substring, and non-digits throw
     * NumberFormatException.
     */
    public static Date parseMillisDate(String dateString) {
        String milis = dateString.substring(dateString.indexOf("(") + 1, dateString.indexOf(")"));
        Long dateMillis = Long.parseLong(milis);
        return new Date(dateMillis);
    }


    /**
     * Uses the default time zone, so the result is local midnight.
     */
    public static Date getTodayDateAtMidnight() {
        final Calendar cal = Calendar.getInstance();
        resetCalendarToMidnight(cal);
        return cal.getTime();
    }


    /**
     * Clears the time of day in place, which modifies the caller's Calendar.
     */
    public static void resetCalendarToMidnight(final Calendar cal) {
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }


    /**
     * Compares calendar days rather than instants: a time earlier today does not count as before
     * today, but any time yesterday does.
     */
    public static boolean dateBeforeToday(final Date date) {
        final Date today = getTodayDateAtMidnight();
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        resetCalendarToMidnight(cal);

        return cal.getTime().before(today);
    }


    /**
     * Left-pads to two digits, e.g. 7 gives "07" and 12 gives "12".
     */
    public static String pad(int i) {
        if (i >= 10) {
            return String.valueOf(i);
        } else {
            return "0" + String.valueOf(i);
        }
    }


    public static String getDMYDateString(long millis) {
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        String dateStr = s.format(millis);
        return dateStr;
    }


    /**
     * Uses the default time zone with no milliseconds, the same pattern that parseAPIDate reads
     * back.
     */
    public static String convertToApiDateString(long millis) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String dateStr = s.format(millis);
        return dateStr;
    }

    /**
     * Formats in UTC with milliseconds and a literal Z, e.g. 0 ms gives 1970-01-01T00:00:00.000Z.
     */
    public static String convertToIssueClaimDateString(long millis) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        s.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateStr = s.format(millis);
        return dateStr;
    }


    /**
     * Text that does not match the pattern gives 0 instead of an exception.
     */
    public static long parseAPIDate(String apiDate) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;

        try {
            d = s.parse(apiDate);
            return d.getTime();
        }
        catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A parse failure is rethrown as an unchecked RuntimeException.
     */
    public static long parseDMY(String date) {
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;

        try {
            d = s.parse(date);
            return d.getTime();
        }
        catch (ParseException e) {
            throw new RuntimeException("invalid date format");
        }
    }


    /**
     * Reformats year-month-day text as day-month-year by way of an intermediate Date; input that
     * does not parse throws ParseException.
     */
    public static String convertYMDToDMY(String date) throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        Date d = s.parse(date);

        SimpleDateFormat s2 = new SimpleDateFormat("dd-MM-yyyy");
        return s2.format(d);
    }


    public static String convertDMYToYMD(String date) throws ParseException {
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        Date d = s.parse(date);

        SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
        return s2.format(d);
    }

}
