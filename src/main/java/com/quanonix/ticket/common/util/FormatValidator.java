/*
 * Checks strings against fixed formats; null yields false in every check.
 */
package com.quanonix.ticket.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于判定字符串格式的工具类
 */
public class FormatValidator {
	

	/** 标准的斜线码的正则表达式 */
	public static final String PATTERN_SLASH_CODE = "^[/]([0-9]|[a-z]|[A-Z]|\\+|\\-|\\.){7}$";
	
	/** 标准的日期(8位数)的正则表达式 */
	public static final String PATTERN_DATE_8 = "^\\d{8}$";
	
	/** 标准的订单码的正则表达式 */
	public static final String PATTERN_ORDER_CODE = "^[A-Z]{2}\\d{14}$";
	
	/**
	 * 当th总长度为3到7位时返回true
	 * @param th
	 */
	public static boolean isLengthValid(String th) {
		// Bounds are inclusive: lengths 3 and 7 pass, 8 fails.
		if(th!=null && th.length() >=3 && th.length()<=7){
			return true;
		}else{
			return false;
		}
	}
	
	
	/**是否是标准的斜线码
	 * @param th
	 * @return boolean
	 */
	public static boolean isSlashCode(String th) {
		if(th==null){
			return false;
		}
		// Matches a slash followed by exactly seven letters, digits, '+', '-' or '.', so
		// "/ab12+-." passes but "/ab12+-" fails.
		Pattern pattern = Pattern.compile(PATTERN_SLASH_CODE);
		Matcher matcher = pattern.matcher(th);
		if(matcher.matches()){
			return true;
		}
		return false;
	}
	
	public static boolean isOrderCode(String th) {
		if(th==null){
			return false;
		}
		// Two capital letters then 14 digits, such as "AB12345678901234"; lowercase letters fail.
		Pattern pattern = Pattern.compile(PATTERN_ORDER_CODE);
		Matcher matcher = pattern.matcher(th);
		if(matcher.matches()){
			return true;
		}
		return false;
	}
	
	/**是否是标准的8位yyyyMMdd的日期
	 * @param th 传入的字符串
	 * @return 是否是标准的8位yyyyMMdd的日期
	 */
	public static boolean isDate8(String th) {
		if(th==null){
			return false;
		}
		// Only the count of digits is checked, so "99999999" passes although it is not a real
		// date.
		Pattern pattern = Pattern.compile(PATTERN_DATE_8);
		Matcher matcher = pattern.matcher(th);
		if(matcher.matches()){
			return true;
		}
		return false;
	}
}
