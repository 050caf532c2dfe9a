/*
 * Turns an epoch time in milliseconds into a label by comparing it with the current clock against
 * minute, hour and day thresholds, falling back to a date string.
 */
package top.selnerio.youpeng_base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a time in milliseconds relative to now: "刚刚" under a minute, then minutes and hours
 * ago, and the plain date once it is a day or more old.
 */
public class TimeFormatter {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(long time) {
        // A time in the future gives a negative diff and so takes the first branch.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Example: a diff of 150000 ms gives 2, because integer division drops the remaining
            // 30 s.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
