/*
 * Converts dates between string patterns, epoch milliseconds and display text using
 * java.text.SimpleDateFormat and Calendar. Most string methods parse the input with one pattern
 * and reformat the resulting Date with another, returning "" on a parse failure. Most also return
 * "" (or the sentinel 2 for the comparisons) on null, empty or the literal text "null" in any
 * case. Every method builds its own formatter per call, so no formatter instance is shared between
 * calls or threads. Only getFormattedDate fixes a locale; the others use the device default locale
 * for month names and AM/PM markers, and the device time zone unless stated.
 */
package telretix.android.telretix.utilities;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormating {

    /**
     * Pulls the number from between "(" and ")" and drops the last five characters before ")". For
     * example, "/Date(1500000000000+0530)/" gives 1500000000000.
     */
    public static long getDate(String date) {
        long date_value = 0;
        // An empty string yields 0 and skips all index arithmetic. A null string throws from
        // isEmpty.
        if (!date.isEmpty()) {
            String date_time = date.substring(date.indexOf("(") + 1, date.indexOf(")") - 5);
            // A leading minus is stripped, so "(-86400000+0000)" yields the positive value
            // 86400000.
            if(date_time.startsWith("-")) date_time = date_time.substring(1);
            date_value = Long.parseLong(date_time);
        }
        return date_value;
    }

    /**
     * Reads a day-first "dd-MM-yyyy" string and writes it back month-first, so "05-03-…" becomes
     * "03-05-…". Unparsable input gives "".
     */
    public static String getFormattedDate(String date) {
        Date date1 = null;
        // This is the only formatter in the class pinned to Locale.US. Every other one follows the
        // device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat mydate = new SimpleDateFormat("MM-dd-yyy");
        return mydate.format(date1);
    }



    /**
     * Formats epoch milliseconds as "yyyy-MM-dd hh:mm a" in the device zone, a 12-hour clock with
     * an AM/PM marker.
     */
    public static String formatComplete(long date_in_millisecond) {
        // Zero is treated as "no timestamp", so the epoch instant itself can never be formatted
        // here.
        if (date_in_millisecond == 0) return "";
        Date dateObject = new Date(date_in_millisecond);
        String pattern = "yyyy-MM-dd hh:mm a";
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateObject);
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(dateObject);
    }

    /**
     * The string must hold epoch milliseconds. A non-numeric value throws NumberFormatException
     * from the parse, which runs before the try block.
     */
    public static String formatMonthComplete(String date_in_millisecond) {
        Date dateObject = new Date(Long.parseLong(date_in_millisecond));

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            return sdf.format(dateObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Today's date in the device zone as "MMM dd, yyyy", with a short month name from the default
     * locale.
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        return df.format(c.getTime());
    }

    /**
     * Parses "dd/MMM/yyyy hh:mm a" and keeps only the date part as "yyyy-MM-dd". The month
     * abbreviation and AM/PM must match the device locale to parse.
     */
    public static String removeTimeAmPm(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy hh:mm a");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        return formatter1.format(date.getTime());
    }

    /**
     * Converts "MM-dd-yyyy" to "yyyy-MM-dd". For example, "03-05-…" becomes "…-03-05".
     */
    public static String getFromatedDate(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");

        return formatter1.format(date.getTime());
    }

    /**
     * True when input1 ("yyyy-MM-dd") and input2 ("dd/MM/yyyy") name the same calendar day. False
     * on an empty or unparsable value.
     */
    public static boolean getsameFormatter(String input1, String input2) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
        // Only input2 is checked for null or empty. input1 goes straight to the parser.
        if (input2 == null || input2.isEmpty() || input2.equalsIgnoreCase("null")) return false;
        Date date = null;
        Date date2 = null;
        try {
            date2 = formatter2.parse(input1);
            date = formatter.parse(input2);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // Both dates are rewritten in the same day-level pattern, so string equality compares
        // year, month and day and nothing finer.
        String month1 = formatter.format(date.getTime());
        String month2 = formatter.format(date2.getTime());
        if (month1.equals(month2))
            return true;
        else
            return false;

    }


    /**
     * Converts "yyyy-MM-dd" to "dd/MM/yyyy". It returns "" on an empty or unparsable value.
     */
    public static String getDateForNoEventFormatter(String input) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd/MM/yyyy");
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatter1.format(date.getTime());

    }


    /**
     * Compares two "dd/MM/yyyy" dates. The value 2 signals missing or unparsable input and lies
     * outside the sign results described below.
     */
    public static int getDateIsPastOrUcommingDateFormatter(String input1, String input2) {
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        if (input2 == null || input2.isEmpty() || input2.equalsIgnoreCase("null"))return 2;

        Date date = null, date2 = null;
        try {
            date2 = formatter.parse(input1);
            date = formatter.parse(input2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 2;
        }
        // input1 is the current date, input2 the item date:
        // 0 same day, positive item date is later, negative item date is earlier
        return date.compareTo(date2);

    }

    /**
     * Compares two "yyyy-MM-dd" dates as -1, 0 or 1 for earlier, equal or later input1. It returns
     * 2 when input2 is empty or either value fails to parse.
     */
    public static int mCompairDate(String input1, String input2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (input2 == null || input2.isEmpty() || input2.equalsIgnoreCase("null")) return 2;
        Date date1 = null, date2 = null;
        try {
            date1 = dateFormat.parse(input1);
            date2 = dateFormat.parse(input2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 2;
        }
        // Every call logs the raw compareTo value at error level. The return value comes from
        // before/after, not from this number.
        Log.e("'comparison ", "" + date1.compareTo(date2));
        if (date1.before(date2)) {
            return -1;
        } else if (date1.after(date2)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Converts "dd/MM/yyyy" to "MMM dd, yyyy". For example, "05/03/…" becomes "Mar 05, …" in an
     * English locale.
     */
    public static String getFormatedStringDate(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        // Parsing is lenient by default, so out-of-range fields roll over instead of failing. In a
        // leap year, "31/02" becomes 2 March.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("MMM dd, yyyy");
        return formatter1.format(date.getTime());
    }


    /**
     * Keeps only the month and year of a "dd/MM/yyyy" date, as "MMM yyyy".
     */
    public static String getMonthStringDate(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("MMM yyyy");
        return formatter1.format(date.getTime());
    }

    /**
     * Same parse as above, with output spaced as "dd - MMM - yyyy", for example "05 - Mar - …".
     */
    public static String getFormatedDate(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd - MMM - yyyy");
        return formatter1.format(date.getTime());
    }

    /**
     * Month and year only, spaced as "MMM - yyyy".
     */
    public static String getFormatedMonthDate(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("MMM - yyyy");
        return formatter1.format(date.getTime());
    }

    /**
     * Returns just the two-digit day of month of a "dd/MM/yyyy" date. For example, "05/03/…" gives
     * "05".
     */
    public static String getDateString(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd");
        return formatter1.format(date.getTime());
    }

    /**
     * Produces the same output as getDateString for the same input.
     */
    public static String getDateFormaterString(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat("dd");
        return formatter1.format(date.getTime());

    }

    /**
     * Time of day only, as "hh:mm:ss a" in the device zone. It returns "" for 0, and each call
     * also prints the full Date to stdout.
     */
    public static String formatSmall(long date_in_millisecond) {
        if (date_in_millisecond == 0) return "";
        Date dateObject = new Date(date_in_millisecond);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateObject);
        Date date = cal.getTime();
        System.out.println("" + date);
        String pattern = "hh:mm:ss a";
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(dateObject);
    }

    /**
     * Full month name and day, such as "March 05, ". The result ends with a comma and a space.
     */
    public static String formatMonth(long date_in_millisecond) {
        if (date_in_millisecond == 0) return "";
        Date dateObject = new Date(date_in_millisecond);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateObject);
        Date date = cal.getTime();
        System.out.println("" + date);
        String pattern = "MMMM dd, ";
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        return df.format(dateObject);
    }

    /**
     * Builds the text by hand from Calendar fields in the device zone, without zero padding.
     * Calendar.MONTH counts from 0, so a March date prints month 2. Calendar.HOUR runs 0–11, so
     * noon prints as "0" followed by PM.
     */
    public static String usingDateAndCalendar(long date_time_string_millisecond_utc) {
        Date date = new Date(date_time_string_millisecond_utc);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.DAY_OF_MONTH)
                + " " + calendar.get(Calendar.HOUR) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND)
                + (calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM");

    }

    /**
     * Same field layout as usingDateAndCalendar, but read in GMT, so the result does not depend on
     * the device zone.
     */
    public static String usingDateAndCalendarWithTimeZone(long date_time_string_millisecond_utc) {
        Date date = new Date(date_time_string_millisecond_utc);
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.DAY_OF_MONTH)
                + " " + calendar.get(Calendar.HOUR) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND)
                + (calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
    }

    /**
     * Formats as "yyyy/MMM/dd hh:mm:ss z", where z is the short zone name.
     */
    public static String usingDateFormatter(long date_time_string_millisecond_utc) {
        Date date = new Date(date_time_string_millisecond_utc);
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MMM/dd hh:mm:ss z");
        // The formatter takes its time zone from this calendar, which is the device zone.
        // format(date) sets the calendar's time itself, so the later setTime does not change the
        // output.
        format.setCalendar(calendar);
        calendar.setTime(date);
        return format.format(date);
    }

    public static Date usingDateFormatterWithTimeZone(long date_time_string_millisecond_utc) {
        Date date = new Date(date_time_string_millisecond_utc);
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Kolkata"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MMM/dd hh:mm:ss z");
        format.setCalendar(calendar);
        calendar.setTime(date);
        return date;
    }


    /**
     * The pattern matches the text of Date.toString(), such as "Tue Mar 05 14:30:00 GMT …", so
     * such strings round-trip back to milliseconds.
     */
    public static long getMilliSeconds(String dateString) {
        final SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
        try {
            final Date date = sdf.parse(dateString);
            return date.getTime();
        } catch (final ParseException e) {
            e.printStackTrace();
            Log.i("Date Formating ", " Parse Date " + dateString);
            return java.lang.Long.parseLong(null);
        }
    }

    /**
     * Reads a timestamp of the form "yyyy-MM-ddIST" followed by "HH:mm:ss", and returns the date
     * as "MM/dd/yyyy", or "" on failure.
     */
    public static String getDOB(String input) {
        if (input == null || input.isEmpty() || input.equalsIgnoreCase("null")) return "";
        // The quoted IST is matched as literal text between the date and the time. It does not set
        // a zone, so the time is read in the device zone.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'IST'HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(input);
            SimpleDateFormat formatter1 = new SimpleDateFormat("MM/dd/yyyy");
            return formatter1.format(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}
