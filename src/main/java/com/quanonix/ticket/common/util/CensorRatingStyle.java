/*
 * Turns a censor rating code into a text glyph and a text color by building resource names and
 * resolving them by name in the application package. The rating is lowercased and appended to
 * ICON_PREFIX for a string resource and to COLOR_PREFIX for a color resource, so "PG" looks up
 * iconf_film_classify_pg and color_film_classify_pg. A name with no matching resource resolves to
 * id 0.
 */
package com.quanonix.ticket.common.util;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 审查等级显示样式类
 */
public class CensorRatingStyle {	 
	
	/** 审查等级字体资源名前缀 */
	public static final String ICON_PREFIX 		= "iconf_film_classify_";
	
	/** 审查等级颜色资源名前缀 */
	public static final String COLOR_PREFIX 	= "color_film_classify_";
	
	/**
	 * 为TextView设置审查等级Icon及字体颜色。
	 * @param textView 要设置的TextView
	 * @param censorRating 审查等级
	 */
	public static void bindClassifyLabel(TextView textView, String censorRating) {
		// A null view or an empty rating returns without touching the view, so its earlier
		// visibility, text and color stay as they were.
		if (textView == null || StringUtils2.isEmpty(censorRating)) {
			return;
		}
		
		// The view is shown even when neither resource is found below, keeping whatever text and
		// color it already had.
		textView.setVisibility(View.VISIBLE);//设置可见
		
		//获取字体名
		String style = ICON_PREFIX + censorRating.toLowerCase();
		
		//获取颜色名
		String colorName = COLOR_PREFIX + censorRating.toLowerCase();
		
		//获取字体名id
		int res = TicketBaseApplication.getAppResources()
				.getIdentifier(style, "string", TicketBaseApplication.getInstance().getPackageName());
		
		if (res != 0) {
			textView.setText(res);
		}
		
		//获取颜色资源id
		res = TicketBaseApplication.getAppResources()
				.getIdentifier(colorName, "color", TicketBaseApplication.getInstance().getPackageName());
		
		if (res != 0) {
			textView.setTextColor(TicketBaseApplication.getAppResources().getColor(res));
		}
	}
	
	/**
	 * 根据审查等级获取字体名资源id
	 * @param censorRating 审查等级
	 */
	public static int getClassifyStringId(String censorRating) {
		int res;
		//审查等级为空时用默认的id
		if(StringUtils2.isEmpty(censorRating)){
			res = TicketBaseApplication.getAppResources()
					.getIdentifier("empty_string", "string", TicketBaseApplication.getInstance().getPackageName());
		}else{
			//获取字体名 
			String style = ICON_PREFIX + censorRating.toLowerCase();
			//获取字体名id
			res = TicketBaseApplication.getAppResources()
					.getIdentifier(style, "string", TicketBaseApplication.getInstance().getPackageName());
		}
		
		// Can be 0 when no string resource matches the rating, or when empty_string itself is
		// absent, so callers must check before using it as an id.
		return res;
	}
	
	/**
	 * 根据审查等级获取相应颜色
	 * @param censorRating 审查等级
	 * @return 颜色值，找不到颜色资源时为0
	 */
	public static int getClassifyColor(String censorRating) {
		int res;
		//默认的颜色
		int transparent= TicketBaseApplication.getAppResources()
				.getIdentifier("transparent", "color", TicketBaseApplication.getInstance().getPackageName());
		
		//审查等级为空时用默认的颜色
		if(StringUtils2.isEmpty(censorRating)){
			return TicketBaseApplication.getAppResources().getColor(transparent);
		}else{
			//获取颜色名
			String colorName = COLOR_PREFIX + censorRating.toLowerCase();
			//获取颜色资源id
			res = TicketBaseApplication.getAppResources()
					.getIdentifier(colorName, "color", TicketBaseApplication.getInstance().getPackageName());
			//从res中获取颜色值。
			if (res != 0) {
				res = TicketBaseApplication.getAppResources().getColor(res);
			}
		}
		// Here res is either 0, when no color is named for the rating, or the resolved color value
		// rather than an id, because getColor overwrote it above.
		return res;
	}
}
