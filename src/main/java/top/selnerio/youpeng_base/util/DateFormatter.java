/*
 * Stateless helper with one static method. Its output depends on the device's default time zone,
 * so the same time can give different dates on different devices.
 */
package top.selnerio.youpeng_base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a time in milliseconds as a date, e.g. "2019-03-05", in the default time zone.
 */
public class DateFormatter {

    public static String format(long time) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
