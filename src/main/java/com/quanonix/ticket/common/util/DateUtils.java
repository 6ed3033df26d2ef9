/*
 * Formats and compares timestamps, given in epoch milliseconds, for display. Most formatting
 * shares one SimpleDateFormat per thread from dateFormatLocal, and each caller sets its pattern
 * with applyPattern first, so a formatter returned by threadFormat changes pattern whenever
 * another method here runs on the same thread. Day comparisons use the ServerTime clock and the
 * GMT+8 zone, while isUpcomingWithin, isPast, millisUntil and isDifferentDay use the device clock.
 * The unit and weekday names are read from resources once, when the class is initialized.
 */
package com.quanonix.ticket.common.util;

import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.common.AppResources.StringIds;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtils {
	/* 常用格式: */

	/** 日期时间格式，yyyy-MM-dd HH:mm:ss */
	public static final String PATTERN_DATETIME      = "yyyy-MM-dd HH:mm:ss";
	public static final String PATTERN_DATETIME_ALT  = "yyyy-MM-dd HH:mm:ss";
	public static final String PATTERN_DATE          = "yyyy-MM-dd";

	/** 日期格式，yyyymmdd */
	public static final String PATTERN_DATE_COMPACT  = "yyyyMMdd";

	public static final String PATTERN_HTTP_DATE     = "EEE, d MMM yyyy HH:mm:ss z";	

	/** 日期格式，yyyy-mm-dd hh:mm */
	public static final String PATTERN_DATE_MINUTE      = "yyyy-MM-dd HH:mm";
	public static final String PATTERN_DATE_MINUTE_LONG = "yyyy-MM-dd HH:mm";

	/** hhmm */
	public static final String PATTERN_HOUR_MINUTE_COMPACT = "HHmm";

	/* 常用简短样式: */
	public static final String PATTERN_TIME        = "HH:mm";

	public static final String PATTERN_YEAR        = "yyyy";
	public static final String PATTERN_MONTH       = "MM";
	public static final String PATTERN_MONTH_CN    = "MM月";
	public static final String PATTERN_DAY         = "dd";

	public static final String PATTERN_DATE_DOTTED = "yyyy.MM.dd";

	/** 日期格式，yyyy-mm-dd */
	public static final String PATTERN_DATE_ALT  = "yyyy-MM-dd";
	public static final String PATTERN_MONTH_DAY = "MM-dd";


	/** 中国时区 */
	public static final String TIMEZONE_CHINA = "GMT+8";

	/**
	 * 格式为天(天数),月(取月数)
	 */
	public static String formatDays(int days){
		// Under 30 the count is shown in days; from 30 up it is whole 30-day months with the rest
		// dropped, so 45 and 59 both give 1 plus the month label.
		if(days < 30){
			return days + TicketBaseApplication.getResString(StringIds.day);
		}else{
			return days/30+TicketBaseApplication.getResString(StringIds.a_month);
		}
	}
	public static final SimpleDateFormat apiDateFormat = new SimpleDateFormat(TicketBaseApplication.getResString(StringIds.date_format));
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(PATTERN_DATE);
	/**
	 * Index 0 is left empty so Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
	 * Saturday, indexes the array directly.
	 */
	public static final String[] WEEKDAY_NAMES = new String[] {
		"",
		TicketBaseApplication.getResString(StringIds.sunday),
		TicketBaseApplication.getResString(StringIds.monday),
		TicketBaseApplication.getResString(StringIds.tuesday),
		TicketBaseApplication.getResString(StringIds.wednesday),
		TicketBaseApplication.getResString(StringIds.thursday),
		TicketBaseApplication.getResString(StringIds.friday),
		TicketBaseApplication.getResString(StringIds.saturday)
	};
	private static ThreadLocal<SimpleDateFormat> dateFormatLocal = new ThreadLocal<SimpleDateFormat>(){
		protected SimpleDateFormat initialValue(){
			return new SimpleDateFormat(PATTERN_DATETIME);
		}
	};
	private static ThreadLocal<SimpleDateFormat> dateTimeFormatLocal = new DateFormatThreadLocal();
	public static String formatDate(String date){
		long lDate = 0;
		try {
			lDate = Long.parseLong(date);
		} catch (Exception e) {
		}
		// Input that is not a number, or that parses to zero or less, gives the localized unknown
		// label; "abc" and "0" both do.
		if(lDate > 0){
			return formatDate(lDate);
		}else{
			return TicketBaseApplication.getResString(StringIds.unknown);
		}
	}

	/**
	 * 获取形如 yyyy-MM-dd 的日期
	 */
	public static String formatDate(long date){
		SimpleDateFormat sdf = dateFormatLocal.get();
		sdf.applyPattern(PATTERN_DATE);

		return sdf.format(date);
	}

	/**
	 * 获取形如 hh:mm 格式的时间
	 */
	public static String formatTime(long date){
		SimpleDateFormat sdf = threadFormat(PATTERN_TIME);
		sdf.applyPattern(PATTERN_TIME);

		return sdf.format(date);
	}

	/**
	 * 获取形如 yyyy-MM-dd HH:mm 的时间
	 */
	public static String formatDateTimeMinutes(long date){
		SimpleDateFormat sdf = dateFormatLocal.get();
		sdf.applyPattern(PATTERN_DATE_MINUTE);

		return sdf.format(date);

	}

	/**
	 * 获取当前线程中的格式处理器
	 * @return 当前线程中的格式处理器 SimpleDateFormat
	 */
	public static SimpleDateFormat threadFormat(String format) {
		SimpleDateFormat sdf = dateFormatLocal.get();
		sdf.applyPattern(format);

		return sdf;

	}

	/**
	 * 返回指定日期的零时的日期,即时间部分设定为零时
	 * @param date 待处理的时间
	 * @return 指定日期的零时的日期
	 */
	public static Date normalizeDate(Date date) {
		SimpleDateFormat sdf = dateFormatLocal.get();
		// The non-lenient setting made below stays on this thread's shared formatter for every
		// later call on the thread.
		sdf.applyPattern(PATTERN_DATE_COMPACT);
		// 设置当前SimpleDateFormat为非宽容模式
		sdf.setLenient(false);

		Date parseedDate = null;
		// Formatting to yyyyMMdd and parsing back drops hours, minutes, seconds and milliseconds,
		// giving midnight of that day in the formatter's zone; a failed parse returns the input
		// date.
		String newdateStr = sdf.format(date);
		try {
			parseedDate = sdf.parse(newdateStr);
		} catch (ParseException e) {
		}

		return parseedDate != null ? parseedDate : date;
	}

	public static boolean isToday(final long time) {
		// The year and the day of the year are both compared, so only the same calendar date
		// counts as today.
		Calendar tToday = Calendar.getInstance();
		tToday.setTimeInMillis(time);
		// The zone is switched after the instant is set, so that moment is read as a GMT+8 date,
		// and the server's current time is then read in the same zone.
		tToday.setTimeZone(TimeZone.getTimeZone(TIMEZONE_CHINA));
		int tDay = tToday.get(Calendar.DAY_OF_YEAR);
		int tYear = tToday.get(Calendar.YEAR);

		tToday.setTime(new Date(ServerTime.getCurrentServerTime()));
		return tDay == tToday.get(Calendar.DAY_OF_YEAR) && tYear == tToday.get(Calendar.YEAR);
	}


	/**
	 * 当前时间加上指定的天数
	 */
	public static Date getDateAfterDays(int afterDays) {
		Calendar now = Calendar.getInstance();
		now.setTimeZone(TimeZone.getTimeZone(TIMEZONE_CHINA));
		now.setTime(new Date(ServerTime.getCurrentServerTime()));
		// Adding to DAY_OF_MONTH rolls over months and years, so 2 days after the 30th of a 31-day
		// month is the 1st; the result is then cut to midnight.
		now.add(Calendar.DAY_OF_MONTH, afterDays);
		return normalizeDate(now.getTime());
	}

	//获取指定时间是周几,返回值为Calendar.DAY_OF_WEEK,从1开始计算
	public static int getDayOfWeek(long day) {
		Calendar now = Calendar.getInstance();
		now.setTimeZone(TimeZone.getTimeZone(TIMEZONE_CHINA));
		now.setTimeInMillis(day);
		return now.get(Calendar.DAY_OF_WEEK);
	}

	//获取指定时间是周几的名称
	public static String getWeekdayName(long day){
		return WEEKDAY_NAMES[getDayOfWeek(day)];
	}

	/**
	 * 用API请求的日期格式格式化日期，并加上Weekday的显示
	 *
	 * @param date
	 * @return 表示日期和周几的字符串
	 */
	public static String formatWithWeekday(long date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date);
		// This calendar uses the device's default zone, unlike getDayOfWeek, which reads GMT+8.
		int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
		return apiDateFormat.format(date) + WEEKDAY_NAMES[weekDay];
	}

	/**
	 *
	 * 根据日期与今天的距离自动变化显示的格式
	 * @param date 需要格式化的日期
	 * @param needYear 是否同时显示时分
	 * @return
	 */
	public static String formatRelativeDate(long date, boolean needYear)
	{
		SimpleDateFormat sdf = null;
		String fullPattern = needYear ? PATTERN_DATE_MINUTE : PATTERN_DATE_ALT;
		String shortPattern = needYear ? PATTERN_MONTH_DAY+" "+PATTERN_TIME : PATTERN_MONTH_DAY;

		StringBuilder rv = new StringBuilder();

		// needYear true picks patterns with HH:mm. Anything before today's midnight by the server
		// clock gets the full pattern with year; later dates get a day label and the short
		// pattern.
		if(date < normalizeDate(new Date(ServerTime.getCurrentServerTime())).getTime()){ 
			String format = fullPattern;
			sdf = threadFormat(format);
			rv.append(sdf.format(new Date(date)));
		}else if(isToday(date)){
			rv.append("\u4eca\u5929 ");
			sdf = threadFormat(shortPattern);
			rv.append(sdf.format(new Date(date)));
		}else if(date < getDateAfterDays(2).getTime()){
			rv.append("\u660e\u5929 ");
			sdf = threadFormat(shortPattern);
			rv.append(sdf.format(new Date(date)));
		}else if(date < getDateAfterDays(3).getTime()){
			rv.append("\u540e\u5929 ");
			sdf = threadFormat(shortPattern);
			rv.append(sdf.format(new Date(date)));
		}else if(date < getDateAfterDays(7).getTime()){
			rv.append(getWeekdayName(date)+" ");
			sdf = threadFormat(shortPattern);
			rv.append(sdf.format(new Date(date)));
		}//7天以后只显示日期，不显示周几
		else{
			sdf = threadFormat(shortPattern);
			rv.append(sdf.format(new Date(date)));
		}

		return rv.toString();

	}

	/**
	 * 使用指定的模板对指定时间格式化
	 *
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String formatDate(Date date, String pattern){
		// A new formatter per call, so this overload leaves the per-thread formatter alone and
		// uses the default zone.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(date);
	}

	public static String formatDate(final long date, final String pattern){
		return formatDate(new Date(date), pattern);
	}

	/**
	 * 将timestamp时间字符串格式化为指定格式（例如yyyy-MM-dd）
	 */
	public static String formatTimestamp(String timestamp, String pattern) {
		// A null or non-numeric timestamp is returned unchanged, or as empty for null, and the
		// parse error is logged.
		String result = timestamp == null ? "" : timestamp;
		try {
			result = new SimpleDateFormat(pattern).format(Long.parseLong(timestamp));
		}catch (Exception e) {
			Logger2.error(TAG, e.toString());
		}

		return result;
	}

	public static boolean isUpcomingWithin(long endTime, long time) {
		long nowTime = System.currentTimeMillis();
		// True only while endTime is still ahead and nearer than time milliseconds: endTime 5,000
		// ms away with time 10,000 gives true, and a passed endTime gives false.
		return  (endTime - nowTime < time) && (endTime > nowTime) ;
	}

	public static boolean isPast(long endTime) {
		return System.currentTimeMillis() > endTime;
	}

	/** Whether time has passed at the given moment (a schedule's show time against the server's now). */
	public static boolean isExpired(long time, long now) {
		return now > time;
	}

	public static boolean isWithinDays(String endTime, int day) {
		long time = parseLongOrDefault(endTime);
		// The 24L makes the product long so large day counts do not overflow int; one day adds
		// 86,400,000 ms. An unparsable endTime becomes -1, which yields true for any non-negative
		// day.
		return (System.currentTimeMillis() + day * 24L * 60 * 60 * 1000) > time;
	}

	public static long timeFromNow(long time) {
		return new Date().getTime() + time;
	}

	public static long millisUntil(long time) {
		Date nowDate = new Date();
		long delta = 0;
		// -1 means no expiry time and gives 0; otherwise the result turns negative once time has
		// passed.
		if (time != -1) {
			Date expired = new Date(time);
			delta = expired.getTime() - nowDate.getTime();
		}
		return delta;
	}

	public static boolean isDifferentDay(long time) {
		Date current = new Date();
		Date loadDate = new Date(time);
		return current.getDate() != loadDate.getDate() || current.getMonth() != loadDate.getMonth()
				|| current.getYear() != loadDate.getYear();
	}

	public static long parseLongOrDefault(String time) {
		// -1 comes back for null or non-numeric input, so callers cannot tell it apart from a real
		// -1.
		long assignTime = -1;
		try {
			assignTime = Long.parseLong(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return assignTime;
	}

    private static final String TAG = DateUtils.class.getSimpleName();
}
