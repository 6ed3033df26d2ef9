package com.quanonix.ticket.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *	Because SimpleDateFormat is not thread safe,
 *	use a thread local to ensure one SimpleDateFormat object per thread. 
 */
final class DateFormatThreadLocal extends ThreadLocal {
		
	protected SimpleDateFormat createFormatter() {
		// Fixed to the China locale, so month and weekday names do not follow the device locale.
		return new SimpleDateFormat(DateUtils.PATTERN_DATETIME, Locale.CHINA);
	}
	
	/**
	 * Each thread creates its own formatter on its first get().
	 */
	protected Object initialValue(){
		return createFormatter();
	}
	
}
