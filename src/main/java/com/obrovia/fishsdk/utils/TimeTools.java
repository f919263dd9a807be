/*
 * Holds static time helpers: a one-second click debounce built on a shared timestamp, and
 * conversions between formatted strings, Date and epoch milliseconds. stringToLong parses through
 * stringToDate. Formatting uses a new SimpleDateFormat with the default locale and time zone on
 * each call.
 */
package com.obrovia.fishsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTools {

    /**
     * Time of the last accepted click in milliseconds; it starts at 0, so the first call is always
     * accepted.
     */
    private static long lastClickTime;
    //点击时间
    public synchronized static boolean isFastClick() {
        // The timestamp changes only on accepted clicks, so rejected clicks do not extend the
        // window. For clicks at 0, 600 and 1100 ms, the second is rejected and the third is
        // accepted.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <1000) {   // 死时间，目前此处写死
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * String类型转换为long类型
     * strTime要转换的String类型的时间
     * formatType时间格式
     * strTime的时间格式和formatType的时间格式必须相同
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return date.getTime(); // date类型转成long类型
        }
    }

    /**
     * String类型转换为date类型
     * strTime要转换的string类型的时间，formatType要转换的格式yyyy-MM-dd HH:mm:ss
     * strTime的时间格式必须要与formatType的时间格式相同
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        // A formatter is built per call, so no formatter state is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }

    /**
     * long转换为String类型
     * currentTime要转换的long类型的时间
     * formatType要转换的string类型的时间格式
     */
    public static String getDateToString(long currentTime, String formatType) {
        Date date = new Date(currentTime);// long类型转成Date类型
        return new SimpleDateFormat(formatType).format(date); //date类型转成String
    }
}
