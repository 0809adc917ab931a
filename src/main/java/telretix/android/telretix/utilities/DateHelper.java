/*
 * Produces short relative-age text ("N units ago" style) from a timestamp, and a plain clock
 * string. getTimeString shifts the timestamp by the device zone's raw offset, takes the gap to
 * now, and reads that gap as a GMT calendar date counted from the 1970 epoch. It then reports the
 * largest non-zero unit. The unit labels are the instance's string fields appended to the count,
 * and intermediate values go to Logger at error level. getTime is static and needs no instance
 * state.
 */
package telretix.android.telretix.utilities;

import android.app.Activity;
import android.content.res.Resources;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.TimeZone;

public class DateHelper {
    private Resources resources;
    private Activity activity;

    private String year = "";
    private String years = "";

    private String month = "";
    private String months = "";

    private String day = "";
    private String days = "";

    private String hour = "";
    private String hours = "";

    private String minute = "";
    private String minutes = "";

    private String second = "";
    private String seconds = "";

    private String ago = "";
    private String today = "";

    /**
     * When true, any gap under one day returns the today text instead of hours, minutes or
     * seconds.
     */
    private boolean excludeTimeSmallerThanOneDay = false;


    public DateHelper(Activity activity) {
    }

    /**
     * dateTime is treated as a local wall-clock value and now as epoch milliseconds. The result is
     * the count of the largest unit in the gap plus that unit's label.
     */
    public String getTimeString(long dateTime, long now) {
        //Get OffSet Time

        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeInMillis(dateTime);
        // getRawOffset excludes daylight saving, so during DST the shifted time differs from UTC
        // by the DST amount.
        long offset = localCalendar.getTimeZone().getRawOffset();
        Logger.getInstance().LogE("date", " " + offset);
        //Remove OffSet Time
        long newTime = dateTime - offset;

        long timeDiff = now - newTime;
        // A timestamp that lands after now gets the fixed "Sec ago" text.
        if (timeDiff < 0)
            return "Sec ago";

        Calendar gmtCalendar = Calendar.getInstance();
        gmtCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        Logger.getInstance().LogE("date", " " + timeDiff);
        // The gap is read as a date after 1 January 1970 GMT. For example, a gap of 3 days 2 hours
        // reads as 4 January 02:00, giving year 1970, month 0, day 4 and hour 2.
        gmtCalendar.setTimeInMillis(timeDiff);
        Logger.getInstance().LogE("date", " " + gmtCalendar.getTime().toString());

        int year = gmtCalendar.get(Calendar.YEAR);
        int month = gmtCalendar.get(Calendar.MONTH);
        int day = gmtCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = gmtCalendar.get(Calendar.HOUR);
        int minute = gmtCalendar.get(Calendar.MINUTE);
        int second = gmtCalendar.get(Calendar.SECOND);
        int amPm = gmtCalendar.get(Calendar.AM_PM);

        // Calendar.HOUR is 0–11, so adding 12 for PM gives a 24-hour value. For example, a 14-hour
        // gap reads as hour 2 PM and becomes 14.
        if (amPm == Calendar.PM)
            hour = hour + 12;

        // Whole years past 1970 come first. For example, a 400-day gap reads as early February
        // 1971, so yearValue is 1.
        if (year - 1970 > 0) {
            int yearValue = year - 1970;
            if (yearValue == 1)
                return "1" + this.year;
            else
                return yearValue + this.years;
        } else if (month > 0) {
            if (month == 1)
                return "1" + this.month;
            else
                return month + this.months;
        } else if (day - 1 > 0) {
            // The day of month starts at 1 for a zero gap, so one is subtracted. A 3-day gap reads
            // as day 4 and reports 3.
            if ((day - 1) == 1)
                return "1" + this.day;
            else
                return (day - 1) + this.days;
        } else {
            if (excludeTimeSmallerThanOneDay)
                // differences under one day are reported as today
                return today;
            else {
                if (hour > 0) {
                    if (hour == 1)
                        return "1 " + this.hour;
                    else
                        return hour + this.hours;
                } else if (minute > 0) {
                    if (minute == 1)
                        return "1" + this.minute;
                    else
                        return minute + this.minutes;
                } else {
                    if (second > 0) {
                        if (second == 1)
                            return "1" + this.second;
                        else
                            return second + this.seconds;
                    } else
                        return "";
                }

            }
        }
    }





   /**
    * Formats a timestamp as "dd/MM/yyyy hh:mm:ss" plus AM or PM. It is static and uses no instance
    * fields.
    */
   public static String getTime(long dateTime) {
        //Get OffSet Time

        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeInMillis(dateTime);
        long offset = localCalendar.getTimeZone().getRawOffset();
        Logger.getInstance().LogE("date", " " + offset);

        Calendar gmtCalendar = Calendar.getInstance();
        gmtCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        Logger.getInstance().LogE("date", " " + dateTime);
        gmtCalendar.setTimeInMillis(dateTime);

      // android.text.format.DateFormat formats in the device default zone, with hh as the 12-hour
      // clock. The GMT calendar above does not affect this text.
      String  date = DateFormat.format("dd/MM/yyyy hh:mm:ss", dateTime).toString();
        Logger.getInstance().LogE("Time is " , " " + date);

        String suffix =  "";
       int amPm = localCalendar.get(Calendar.AM_PM);
        if(amPm == Calendar.AM)
            suffix = "AM";
        else if(amPm == Calendar.PM)
            suffix = "PM";



       // The suffix follows the seconds with no space. Its AM/PM comes from the device-zone calendar,
       // as does the formatted time.
       return  date + suffix;

    }
}
