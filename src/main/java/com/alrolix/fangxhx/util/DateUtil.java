package com.alrolix.fangxhx.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * The day of a millisecond time as "yyyy-MM-dd".
     */
    public static String getStringDateShort(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Whole days from date2 to date1 (both "yyyy-MM-dd..."; the time of day is ignored), negative
     * when date1 is earlier; 0 when either cannot be read.
     */
    public static long getTwoDay(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            long diff = format.parse(date1).getTime() - format.parse(date2).getTime();
            return Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
