package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date arithmetic on "yyyy-MM-dd HH:mm:ss" strings, parsed in the default time zone. Each method
 * builds its own SimpleDateFormat, so concurrent calls never share a formatter.
 */
public class TimeDifferenceUtil {


    /**
     * Returns whole days from now until dateTime, and dateTime must include a time part. Division
     * truncates toward zero, so 47 hours ahead gives 1 and 47 hours in the past gives -1.
     */
    public static int daysUntil(String dateTime) {
        //1、创建 SimpleDateFormat 指定日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Now is formatted and parsed back so its milliseconds are dropped, matching the second
        // precision of dateTime.
        String format1 = format.format(new Date(System.currentTimeMillis()));
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = format.parse(format1);
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }
        try {
            date2 = format.parse(dateTime);
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }

        //3、获取相差的毫秒值
        long dt2 = date2.getTime();
        long dt1 = date1.getTime();
        long diff = dt2 - dt1;//毫秒值
        //4、计算其他的结果
        long day = diff / (1000 * 60 * 60 * 24);     //相差多少天
        long hour = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);   //减去整数天再相差多少小时
        long minute = diff % (1000 * 60 * 60) / (1000 * 60);     //减去整数小时再相差多少分钟
        long sec = diff % (1000 * 60) / 1000;

        Logger.log("TimeDifferenceUtil", "日期时间差天----" + day);
        return (int) day;
    }

    /*获取日期相差分钟数*/
    public static String getMinuteDiff(String startDate, String endDate) {
        //1、创建 SimpleDateFormat 指定日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        Date date1 = null;
        Date date2 = null;
        try {
            // Only a date part is expected. Midnight is appended to both values, so the gap is
            // normally whole days and minute and sec come out 0.
            date1 = format.parse(startDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }
        try {
            date2 = format.parse(endDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }

        //3、获取相差的毫秒值
        long dt2 = date2.getTime();
        long dt1 = date1.getTime();
        long diff = dt2 - dt1;//毫秒值
        //4、计算其他的结果
        long day = diff / (1000 * 60 * 60 * 24);     //相差多少天
        long hour = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);   //减去整数天再相差多少小时
        long minute = diff % (1000 * 60 * 60) / (1000 * 60);     //减去整数小时再相差多少分钟
        long sec = diff % (1000 * 60) / 1000;
        Logger.log("TimeDifferenceUtil", "两个时间差----" + day + "--" + hour + "--" + minute + "--" + sec);

        int count = 0;
        // The sign is stripped, so a negative gap reads like a positive one. For example, minute
        // -5 gives "0-5", which is returned as "05".
        return (String.valueOf(Math.abs(count + minute)).length() == 2 ? count + minute + "" : "0" + (count + minute)).replaceAll("-", "");
    }


    /*获取日期相差秒数*/
    public static String getSecondDiff(String startDate, String endDate) {
        //1、创建 SimpleDateFormat 指定日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        Date date1 = null;
        Date date2 = null;
        try {
            date1 = format.parse(startDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }
        try {
            date2 = format.parse(endDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }

        //3、获取相差的毫秒值
        long dt2 = date2.getTime();
        long dt1 = date1.getTime();
        long diff = dt2 - dt1;//毫秒值
        //4、计算其他的结果
        long day = diff / (1000 * 60 * 60 * 24);     //相差多少天
        long hour = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);   //减去整数天再相差多少小时
        long minute = diff % (1000 * 60 * 60) / (1000 * 60);     //减去整数小时再相差多少分钟
        long sec = diff % (1000 * 60) / 1000;
        Logger.log("TimeDifferenceUtil", "两个时间差----" + day + "--" + hour + "--" + minute + "--" + sec);

        String longSecond = "";

        // longSecond is empty, so the test is just the digit count of sec. For example, sec 7 gives "07", and
        // sec -7 also gives "07" once '-' is removed.
        return (String.valueOf(Math.abs(sec)).length() + longSecond.length() == 2 ? sec + longSecond : "0" + sec + longSecond).replaceAll("-", "");
    }

    /**
     * 计算两个日期时间差天
     *
     * @param startDate 小日期
     * @param endDate 大日期
     * @return
     */
    public static int getDayDiff(String startDate, String endDate) {
        // 1、创建 SimpleDateFormat 指定日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date1 = null;
        Date date2 = null;
        // 3、把字符串日期转换为 Date 日期
        try {
            date1 = format.parse(startDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }
        try {
            date2 = format.parse(endDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }

        //4、获取相差的毫秒值
        long dt2 = date2.getTime();
        long dt1 = date1.getTime();
        long diff = dt2 - dt1;//毫秒值

        //4、计算其他的结果
        long day = diff / (1000 * 60 * 60 * 24);     //相差多少天

        Logger.log("TimeDifferenceUtil", "两个时间差----" + day);
        // The result is negative when endDate is earlier than startDate; endDate two days before startDate gives
        // -2.
        return (int) day;
    }


    /**
     * Builds a readable span between two yyyy-MM-dd dates from days, hours, minutes and seconds.
     * Zero parts are left out, except seconds.
     */
    public static String formatDuration(String startDate, String endDate) {
        //先进行格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(startDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }
        try {
            date2 = sdf.parse(endDate + " 00:00:00");
        } catch (ParseException e) {
            Logger.log("TimeDifferenceUtil", "时间差错误");
        }
        long dt2 = date2.getTime();
        long dt1 = date1.getTime();
        long diff = dt2 - dt1;//毫秒值
        //毫秒转天,时,分,秒
        long day = diff / (1000 * 60 * 60 * 24);     //相差多少天
        long hour = diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);   //减去整数天再相差多少小时
        long minute = diff % (1000 * 60 * 60) / (1000 * 60);     //减去整数小时再相差多少分钟
        long sec = diff % (1000 * 60) / 1000;

        /**
         * 如果不应该出现天,小时,分钟，那么可以把下面改成空字符串;例如String dayText = "";
         */
        String dayText = "天";
        String hourText = "小时";
        String minuteText = "分钟";
        String secondText = "秒";

        /**
         * 如果天数为0,则不输出;
         * 如果想不管为0是否都输出，则都改为String daysText = day + "天";
         */
        String daysText = day == 0 ? "" : day + dayText;
        // Each part is skipped when zero, so a gap of exactly 3 days prints no hours or minutes.
        String hoursText = hour == 0 ? "" : hour + hourText;
        String minutesText = minute == 0 ? "" : minute + minuteText;
        // Seconds are always printed, even when 0, so the result is never empty; 3 whole days
        // gives "3天0秒".
        String secondsText = sec + secondText;
        /**
         * formatDuration:生成拼接后的字符串.
         */
        Logger.log("TimeDifferenceUtil", "两个时间差----" + day + "--" + hour + "--" + minute + "--" + sec);

        // '-' is removed from every part, so a negative span prints as its absolute value; -3 days
        // also reads "3天0秒".
        return (daysText + hoursText + minutesText + secondsText).replaceAll("-", "");

    }

    /** Minutes between the two moments, as getMinuteDiff. */
    public static String twoDifferencesMinutes(String startDate, String endDate) {
        return getMinuteDiff(startDate, endDate);
    }

    /** Seconds past the whole minute, as getSecondDiff. */
    public static String twoDifferencesSeconds(String startDate, String endDate) {
        return getSecondDiff(startDate, endDate);
    }

    /** The span between the two moments as text, as formatDuration. */
    public static String twoTimeDifferencesHour(String startDate, String endDate) {
        return formatDuration(startDate, endDate);
    }
}
