/*
 * Static helpers for dates and week numbering in the device's default time zone. Weeks run Monday
 * to Sunday. getFirstDayOfWeek(int) picks the day a year's week counting starts from. The (year,
 * weekNum) methods step whole weeks from that day and then snap to the week's Monday or Sunday
 * through the Date overloads. Other helpers give year bounds, week numbers, a range test and
 * formatted week ranges.
 */
package utility;

import android.content.Context;
import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");
    private static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    public static long getCurrentDate(Context context) {
        String currentDate = getCurrentTime(DATE_FORMAT);
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        try {
            // Formatting today as yyyy-MM-dd and parsing it back drops the time of day, giving
            // local midnight in milliseconds; on a parse failure the current instant is returned.
            return sdf.parse(currentDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date().getTime();
        }
    }

    public static long getCurrentTime() {
        long currentTime;
        try {
            // elapsedRealtime counts milliseconds since boot, not since the epoch; the epoch-based
            // clock is used only if that call throws.
            currentTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
            currentTime = System.currentTimeMillis();
        }
        return currentTime;
    }

    public static Date getFirstDayOfWeek(int year, int weekNum) {
        // Steps weekNum weeks from the year's start and snaps back to that week's Monday; for
        // 2020, whose January 1 is a Wednesday, weekNum 0 gives Monday, December 30, 2019.
        GregorianCalendar calendar = (GregorianCalendar) getFirstDayOfWeek(year).clone();
        calendar.add(GregorianCalendar.DATE, weekNum * 7);
        return getFirstDayOfWeek(calendar.getTime());
    }

    public static Date getLastDayOfWeek(int year, int weekNum) {
        GregorianCalendar calendar = (GregorianCalendar) getFirstDayOfWeek(year).clone();
        calendar.add(GregorianCalendar.DATE, weekNum * 7);
        return getLastDayOfWeek(calendar.getTime());
    }

    public static Date getLastDayOfYear(int year) {
        Calendar c = new GregorianCalendar();
        c.set(year, Calendar.DECEMBER, 31, 0, 0, 0);
        return c.getTime();
    }

    public static int getMaxWeekNumOfYear(int year) {
        Calendar c = new GregorianCalendar();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeekOfYear(c.getTime());
    }

    public static int getWeekOfYear(Date date) {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday first and seven minimal days, week 1 is the first full Monday-to-Sunday
        // week, so January days before it get the previous year's final week number.
        c.setMinimalDaysInFirstWeek(7);
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    public static Date getYearFirst(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        return calendar.getTime();
    }

    public static Date getYearLast(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // roll changes only the day of year without carrying into the year, so stepping back from
        // January 1 wraps to December 31 of the same year, at 00:00.
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // Instants within one second of either bound count as inside; otherwise nowTime must lie
        // strictly between startTime and endTime.
        if (Math.abs(nowTime.getTime() - startTime.getTime()) < 1000
                || Math.abs(nowTime.getTime() - endTime.getTime()) < 1000) {
            return true;
        }
        Calendar date = new GregorianCalendar();
        date.setTime(nowTime);
        Calendar begin = new GregorianCalendar();
        begin.setTime(startTime);
        Calendar end = new GregorianCalendar();
        end.setTime(endTime);
        if (date.after(begin) && date.before(end)) {
            return true;
        }
        return false;
    }

    public static boolean isLastDayInYearLastWeek(Date date) {
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.THURSDAY || dayOfWeek == Calendar.FRIDAY || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }

    public static String[] getWeekStartAndEndDay(Date date) {
        String[] rtnString = new String[2];
        Date startDate = getFirstDayOfWeek(date);
        Date endDate = getLastDayOfWeek(date);
        // Gives the week's Monday and Sunday, e.g. any date from January 1 to 7, 2024 yields
        // "2024/01/01" and "2024/01/07".
        rtnString[0] = slashDateFormat.format(startDate.getTime());
        rtnString[1] = slashDateFormat.format(endDate.getTime());
        return rtnString;
    }

    public static String getCurrentTime(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Wall-clock time; the uptime counter is not a calendar date
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static Calendar getFirstDayOfWeek(int year) {
        GregorianCalendar c = new GregorianCalendar();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // When January 1 is a Friday, Saturday or Sunday, counting starts at the next Monday, e.g.
        // January 4 for 2021; otherwise January 1 itself is returned even when it is not a Monday.
        if (dayOfWeek == Calendar.FRIDAY || dayOfWeek == Calendar.SATURDAY
                || dayOfWeek == Calendar.SUNDAY) {
            while (c.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
                c.add(Calendar.DAY_OF_YEAR, 1);
        }
        return c;
    }

    public static Date getLastDayOfWeek(Date date) {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // With Monday first, MONDAY + 6 is 8, past SATURDAY; the lenient calendar resolves it to
        // six days after that week's Monday, the closing Sunday, keeping the time of day.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6);
        return c.getTime();
    }

    public static Date getFirstDayOfWeek(Date date) {
        Calendar c = new GregorianCalendar();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTime(date);
        // Moves back to, or stays on, the Monday of the Monday-based week holding date, keeping
        // its time of day.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        return c.getTime();
    }
}
