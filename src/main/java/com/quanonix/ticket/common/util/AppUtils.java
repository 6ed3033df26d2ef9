/*
 * Gathers app-wide helpers: regex and character checks on user input, string splitting and
 * formatting, toasts, screen and ListView sizing, activity launching and an SMS resend countdown.
 * One lazily created instance holds the reused toast view and clickCount. showErrorAndExit raises
 * clickCount, shows a tip through showToast and starts CounterResetThread, which zeroes the count
 * two seconds later, so a second call inside that window kills the process. isEmpty3 is the
 * emptiness test most other helpers delegate to.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class AppUtils {
	
	/**
	 * Used as the log tag when getAppDisplayMetrics catches an exception.
	 */
	private static final String TAG = AppUtils.class.getSimpleName();
	/** 手机号码正则表达式 */
	public static final String PHONE_PATTERN = "^1[1-9]\\d{9}$";
	/** 身份证号码正则表达式 */
	public static final String ID_CARD_PATTERN = "^(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z]$)";
	/** 上一点击时间 */
	private static long lastClickTime;
	/**
	 * Holder idiom: the instance is built when getInstance first touches SingletonHolder, and
	 * class initialisation makes that happen once.
	 */
	private static class SingletonHolder {
		private static AppUtils instance = new AppUtils();
	}

	/**
	 * Private, so getInstance is the only way to reach the shared toast and counter state.
	 */
	private AppUtils() {
	}

	public static AppUtils getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * Number of showErrorAndExit calls since the last reset; CounterResetThread sets it back to 0
	 * two seconds after each tip.
	 */
	public int clickCount = 0;

	/**
	 * 
	 * @param context
	 *            Application Context
	 * @param msg
	 *            Error Message
	 */
	public void showErrorAndExit(Context context, String msg) {
		if (context == null) {
			return;
		}
		// First call makes the count 1, shows the tip and schedules the reset; a second call
		// before the reset makes it 2 and ends this process.
		clickCount++;
		if (clickCount < 2) {
			showTipAndResetCounter(context, msg);
		} else {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	/**
	 * 两次执行按钮事件间隔，如果小于800ms则为无效操作
	 *
	 * @return true/false
	 */
	public boolean isDoubleClick() {
		// lastClickTime is static and only moves on an accepted click, so a burst is measured from
		// the first accepted one: accepted at 1000 ms, a call at 1500 gives 500 (double), a call
		// at 1900 gives 900 (accepted, new base); a difference of 0 counts as accepted.
		long currentTime = System.currentTimeMillis();
		long timeD = currentTime - lastClickTime;
		boolean flag = (0 < timeD) && (timeD < 800);
		if (flag) {
			return true;
		} else {
			lastClickTime = currentTime;
			return false;
		}
	}

	/**
	 * Starts the system crop activity; the result returns to ctx's onActivityResult under
	 * requestCode. The old-device branch asks for a 200x200 square PNG written to a crop file, the
	 * other branch only sets scale and a temp output file.
	 */
	public static void cropImage(Activity ctx, Uri uri, int requestCode, boolean usingOldDevice) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		if (usingOldDevice) {
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("scale", true);
			intent.putExtra("return-data", false);
			intent.putExtra("output", Uri.fromFile(ImageFileFactory.createCropFile()));
			intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString()); 
			intent.putExtra("noFaceDetection", true); // face detection
		} else {
			intent.putExtra("scale", "true");
			intent.putExtra("output", Uri.fromFile(ImageFileFactory.createTempFile()));
		}
		// finishCurrent is false so the calling activity stays to receive the result.
		startActivityAnimated(ctx, intent, null, requestCode, false);
	}

	/**
	 * Always uses startActivityForResult, so requestCode reaches the caller's onActivityResult;
	 * overridePendingTransition comes after startActivity and finish so the push-left animation
	 * applies to this transition.
	 */
	public static void startActivityAnimated(Activity ctx, Intent intent, Bundle paramBundle, int requestCode,
			boolean finishCurrent) {
		if (paramBundle != null) {
			intent.putExtras(paramBundle);
		}
		ctx.startActivityForResult(intent, requestCode);
		if (finishCurrent) {
			ctx.finish();
		}
		ctx.overridePendingTransition(AppResources.AnimIds.push_left_in, AppResources.AnimIds.push_left_out);
	}

	/**
	 * Starts the intent as browsable, clearing its component and selector.
	 *
	 * @param intent
	 *            Intent to browse
	 * @param context
	 *            Application context
	 */
	public static void startBrowserIntent(Intent intent, Context context) {
		if (intent != null && context != null) {
			// Clearing the component and selector leaves resolution to the action, data and
			// browsable category rather than a fixed target.
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setComponent(null);

			// Intent.setSelector exists only from API 15, hence the version guard.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				intent.setSelector(null);
			}

			context.startActivity(intent);
		}
	}


	/**
	 * Built once on the first showToast and reused, so each new message replaces the text of the
	 * same toast.
	 */
	Toast toast = null;
	TextView msg = null;

	/**
	 * 显示内容并重置计数器
	 */
	private void showTipAndResetCounter(Context ctx, String errorCode) {
		// The tip is the exit_tip string followed by errorCode.
		String tip = TicketBaseApplication.getResString(AppResources.StringIds.exit_tip);
		tip += errorCode;
		showToast(tip);
		new CounterResetThread(this).start();
	}

	public void setObservableText(ObservableField<String> dataObject, String text) {
		if (dataObject != null) {
			// ObservableField only notifies when the reference changes, so setting null first
			// forces a notification even if text is the current value.
			dataObject.set(null);
			dataObject.set(text);
		}
	}
	/**
	 * showToast
	 *
	 * @param str
	 *            字符串
	 * @param subst
	 *            int
	 */
	public void showToastOrResource(Context context, String str, int subst) {
		// Falls back to the string resource subst when str is null or empty.
		if (!isEmpty3(str)) {
			showToastMessage(context, str);
		} else {
			showToastMessage(context, context.getString(subst));
		}
	}

	public void showToastMessage(Context context, String message) {
		showToast(message);
	}
	
	/**
	 * Uses the application context, not the caller's; toast_layout must contain a TextView with id
	 * android.R.id.message or msg stays null.
	 */
	public void showToast(String toastMessage) { 
		if (toast == null) {
			toast = new Toast(TicketBaseApplication.getInstance());
			LayoutInflater inflater = (LayoutInflater) TicketBaseApplication.getInstance()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(AppResources.LayoutIds.toast_layout, null);
			msg = (TextView) layout.findViewById(android.R.id.message);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
		}
		msg.setText(toastMessage); 
		toast.show();
	}

	public void showToastRes(final int resourceId) {
		showToast(TicketBaseApplication.getResString(resourceId));
	}

	/**
	 * 获取DisplayMetrics
	 *
	 * @param ctx
	 *            Context
	 * @return DisplayMetrics对象
	 */
	public DisplayMetrics getDisplayMetrics(Activity ctx) {
		// Returns null when ctx is null.
		DisplayMetrics dm = null;
		if (ctx != null) {
			dm = new DisplayMetrics();
			ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
		}
		return dm;
	}

	public int dpToPx(final int dp, Context ctx) {
		final float scale = ctx.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
		// 28 px.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Replaces each {placeholder + index}: placeholder "p" with ["A","B"] turns "{p0}-{p1}" into
	 * "A-B"; content comes back unchanged when null, empty or without params.
	 */
	public String fillPlaceholders(String content, String placeholder, List<String> params) {
		if (content == null || "".equals(content) || params == null || params.isEmpty()) {
			return content;
		}
		for (int i = 0; i < params.size(); i++) {
			content = content.replace("{" + placeholder + i + "}", params.get(i));
		}
		return content;
	}

	/**
	 * Returns null for null or empty input; repeated parts collapse into one set entry.
	 */
	public Set<String> splitToSet(String from, String regex) {
		String[] arr = splitString(from, regex);
		Set<String> result = null;
		if (arr != null && arr.length != 0) {
			result = new HashSet<String>(Arrays.asList(arr));
		}
		return result;
	}

	/**
	 * regex is a regular expression, so separators such as "." or "|" must be escaped.
	 */
	public String[] splitString(String from, String regex) {
		String[] arr = null;
		if (from != null && !from.equals("")) {
			arr = from.split(regex);
		}
		return arr;
	}

	/**
	 * Same check as isEmpty3.
	 */
	public boolean isEmpty(Object object) {
		return isEmpty3(object);
	}

	/** Same check as isEmpty3 (callers name it per argument: a list, any object). */
	public boolean isEmptyList(Object object) {
		return isEmpty3(object);
	}

	public boolean isEmptyObject(Object object) {
		return isEmpty3(object);
	}

	/**
	 * Empty means null, the empty string, a zero-length array of any element type, or an empty
	 * List, Map or Set; anything else, including a blank string, is not empty. Primitive arrays
	 * need their own branches because they are not Object[].
	 */
	public boolean isEmpty3(Object object) {
		boolean flag = false;
		// check null
		if (object == null || "".equals(object)) {
			return true;
		}
		Class<? extends Object> clz = object.getClass();
		if (clz.isArray()) {
			if (object instanceof Object[]) {
				flag = ((Object[]) object).length == 0;
			} else if (object instanceof boolean[]) {
				flag = ((boolean[]) object).length == 0;
			} else if (object instanceof byte[]) {
				flag = ((byte[]) object).length == 0;
			} else if (object instanceof short[]) {
				flag = ((short[]) object).length == 0;
			} else if (object instanceof char[]) {
				flag = ((char[]) object).length == 0;
			} else if (object instanceof int[]) {
				flag = ((int[]) object).length == 0;
			} else if (object instanceof float[]) {
				flag = ((float[]) object).length == 0;
			} else if (object instanceof long[]) {
				flag = ((long[]) object).length == 0;
			} else if (object instanceof double[]) {
				flag = ((double[]) object).length == 0;
			}
		} else if (object instanceof List<?>) {
			flag = ((List<?>) object).isEmpty();
		} else if (object instanceof Map<?, ?>) {
			flag = ((Map<?, ?>) object).isEmpty();
		} else if (object instanceof Set<?>) {
			flag = ((Set<?>) object).isEmpty();
		}
		return flag;
	}

	/**
	 * 隐藏键盘
	 * 
	 * @param activity
	 */
	public void hideKeyboard(Activity activity) {
		// Does nothing when no view has focus or it has no window token.
		if (activity != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Compiles the pattern on every call; matches() requires the whole input to match.
	 */
	private boolean matchesRegex(String regex, String input) {
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(input);
		return matcher.matches();
	}

	public boolean isEqual(String source1, String source2) {
		// source1 must not be null; source2 may be.
		return source1.equals(source2);
	}

	/** 校验字符串中的字符是否连续*/
	public boolean isConsecutiveDigits(String digits) {
		if (digits == null) {
			return true;
		}

		Boolean asc = false;
		Boolean desc = false;

		int len = digits.length();
		for (int i = 0; i < len - 1; i++) {
			String s1 = digits.substring(i, i + 1);
			String s2 = digits.substring(i + 1, i + 2);

			if (!isNumeric(s1) || !isNumeric(s2)) {
				return false;
			}

			int d1 = Integer.parseInt(s1);
			int d2 = Integer.parseInt(s2);

			if (d2 - d1 == 1 || d1 - d2 == 1) {
				// 升序或降序
				if (d2 - d1 == 1) {
					asc = true;
					if (desc) {
						return false;
					}
				} else {
					desc = true;
					if (asc) {
						return false;
					}
				}
			} else if (d1 == 9 && d2 == 0 || d2 == 9 && d1 == 0) {
				continue;
			} else {
				return false;
			}
		}
		return true;
	}


	public Boolean isNumeric(String value) {
		if (isEmpty3(value)) {
			return false;
		}

		// Scans from the end; Character.isDigit also accepts non-ASCII decimal digits.
		for (int i = value.length(); --i >= 0;) {
			if (!Character.isDigit(value.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public boolean isPhoneNumber(String phoneNumber) {
		if (phoneNumber == null) {
			return false;
		}
		// Eleven digits starting with 1 and a non-zero second digit.
		return matchesRegex(PHONE_PATTERN, phoneNumber);
	}

	/**
	 * Hides the middle four digits: "13812345678" becomes "138****5678"; any length other than 11
	 * gives "".
	 */
	public String maskPhoneNumber(String phoneNumber) {
		if (phoneNumber == null) {
			return "";
		}
		if (phoneNumber.length() != 11) {
			return "";
		}

		char[] phoneChars = phoneNumber.toCharArray();
		for (int i = 3; i < 7; i++) {
			phoneChars[i] = '*';
		}
		return String.valueOf(phoneChars);
	}

	/**
	 * Drops the first character, then left-pads to four digits: "A7" gives "0007", "A123" gives
	 * "0123", "A12345" gives "12345" unchanged.
	 */
	public String padSequenceNumber(String sequenceNumber) {
		if (isEmpty3(sequenceNumber)) {
			return "";
		}

		String origin = sequenceNumber.substring(1, sequenceNumber.length());
		switch (origin.length()) {
			case 1:
				return "000" + origin;
			case 2:
				return "00" + origin;
			case 3:
				return "0" + origin;
			case 4:
				return origin;
			default:
				return origin;
		}
	}

	/**
	 * 邮箱正则
	 */
	public boolean isEmail(String email) {
		// Accepts a local part, "@", then either dotted labels or a bracketed three-octet prefix,
		// and ends with a 2-4 letter or 1-3 digit part; email must not be null.
		Pattern emailPattern = Pattern
				.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\."
						+ "[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");

		Matcher matcher = emailPattern.matcher(email);
		return matcher.matches();
	}

	public String removeAll(String from, String... del) {
		// from must not be null; each non-null del string is removed everywhere, in argument
		// order, so a later removal can act on text left by an earlier one.
		String to = new String(from);
		if (!isEmpty3(del)) {
			for (String that : del) {
				if (that != null) {
					to = to.replace(that, "");
				}
			}
		}
		return to;
	}

	/**
	 * 校验ALL Digital
	 */
	public boolean isAllDigits(String str) {
		if (str == null) {
			return false;
		}

		// "*" lets the empty string pass.
		String allDigitalPattern = "^[0-9]*$";
		return matchesRegex(allDigitalPattern, str);
	}

	/*验证身份证*/
	public boolean isIdCard(String idCard) {
		if (idCard == null) {
			return false;
		}
		// Anchors apply per alternative of ID_CARD_PATTERN, with a 15- or 18-character form whose
		// last character may be a letter.
		return matchesRegex(ID_CARD_PATTERN, idCard);
	}

	/* concat arrays */
	public Object[] concatArrays(Object[] val1, Object... val2) {
		// Copies val1 then val2 into a new array; neither argument may be null.
		Object[] concat = new Object[val1.length + val2.length];
		for (int i = 0; i < val1.length; i++) {
			concat[i] = val1[i];
		}
		for (int i = val1.length; i < concat.length; i++) {
			concat[i] = val2[i - val1.length];
		}
		return concat;
	}

	@android.support.annotation.Nullable
	public static DisplayMetrics getAppDisplayMetrics() {
		DisplayMetrics metrics = null;
		try {
			// Returns null when the lookup throws, after logging it.
			metrics = TicketBaseApplication.getInstance().getResources().getDisplayMetrics();
		} catch (Exception e) {
			Logger2.errorFrom(TAG, e);
		}
		return metrics;
	}

	public Point getScreenSize(Activity activity) {
		Point temp = new Point();

		temp.set(activity.getResources().getDisplayMetrics().widthPixels,
				activity.getResources().getDisplayMetrics().heightPixels);
		return temp;
	}

	/**
	 * @param isMeasuredHeight
	 *            true measured height, false actual height
	 */
	int measureListViewHeight(ListView lv, boolean isMeasuredHeight) {
		if (lv == null) {
			return -1;
		}
		ListAdapter adapter = lv.getAdapter();
		if (adapter == null) {
			return -1;
		}
		float totalHeight = 0;
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			View listItem = adapter.getView(i, null, lv);
			listItem.measure(0, 0);
			if (isMeasuredHeight) {
				totalHeight += listItem.getMeasuredHeight();
			} else {
				totalHeight += listItem.getHeight();
			}
		}

		totalHeight += (count - 1) * lv.getDividerHeight();

		ViewGroup.LayoutParams params = lv.getLayoutParams();
		params.height = (int) totalHeight;

		lv.setLayoutParams(params);

		return params.height;
	}

	/**
	 * Uses measured row heights, as does getListViewHeightMeasured.
	 */
	public int getListViewHeight(ListView lv) {
		return measureListViewHeight(lv, true);
	}

	public int getListViewHeightMeasured(ListView lv) {
		return measureListViewHeight(lv, true);
	}

	/**
	 * Writes height straight into the existing layout params, which must not be null.
	 */
	public int setListViewHeight(ListView lv, int height) {
		ViewGroup.LayoutParams params = lv.getLayoutParams();
		params.height = height;

		lv.setLayoutParams(params);

		return params.height;
	}

	
	/**
	 * With "&" and "=", "a=1&b=x=y" gives {a=1, b=x=y}: pieces after the first are rejoined with
	 * "=" whatever equalSeparator is, empty pieces among them are dropped, pairs without a
	 * separator are skipped, and a repeated key keeps its last value. Null or empty input gives
	 * null.
	 */
	public Map<String, String> parseParams(String paramsStr, String lineSeparator, String equalSeparator) {
		if (isEmpty3(paramsStr)) {
			return null;
		}
		String[] paramsGroup = paramsStr.split(lineSeparator);
		if (isEmpty3(paramsGroup)) {
			return null;
		}
		Map<String, String> result = new HashMap<String, String>();
		for (String pair : paramsGroup) {
			if (isEmpty3(pair)) {
				continue;
			}
			String[] pairGroup = pair.split(equalSeparator);
			if (pairGroup.length == 2) {
				result.put(pairGroup[0], pairGroup[1]);
			} else if (pairGroup.length > 2) {
				String value = "";
				for (int i = 1; i < pairGroup.length; i++) {
					if (isEmpty3(value)) {
						value = pairGroup[i];
					} else {
						String temp = value + "=" + pairGroup[i];
						value = temp;
					}
				}
				result.put(pairGroup[0], value);
			}
		}
		return result;
	}
	/**
	 * 判断字符串是否由同一字符组成
	 */
	public boolean isAllSameChar(String str) {
		Boolean result = false;
		if (str != null && str.length() > 0) {
			int len = str.length();
			// Null and empty strings give false.
			String firstStr = str.substring(0, 1);
			result = true;
			for (int i = 0; i < len; i++) {
				String s = str.substring(i, i + 1);
				if (!firstStr.equals(s)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Maps a 0–10 score to 0.5–5 half-stars by rounding halves up: 3.7 falls in [3.5, 4.5) and
	 * gives 2.0. Zero, negatives and values above 10 give 0.
	 */
	public float roundToHalfStar(float star) {
		float result = 0.0f;
		if (star > 0 && star < 1.5) {
			result = 0.5f;
		} else if (star >= 1.5 && star < 2.5) {
			result = 1.0f;
		} else if (star >= 2.5 && star < 3.5) {
			result = 1.5f;
		} else if (star >= 3.5 && star < 4.5) {
			result = 2.0f;
		} else if (star >= 4.5 && star < 5.5) {
			result = 2.5f;
		} else if (star >= 5.5 && star < 6.5) {
			result = 3.0f;
		} else if (star >= 6.5 && star < 7.5) {
			result = 3.5f;
		} else if (star >= 7.5 && star < 8.5) {
			result = 4.0f;
		} else if (star >= 8.5 && star < 9.5) {
			result = 4.5f;
		} else if (star >= 9.5 && star <= 10) {
			result = 5.0f;
		}
		return result;
	}


	/**
	 * Exact float comparison; each of the 11 half-star values gives star × 2, so 2.5 gives 5, and
	 * anything else gives 0.
	 */
	public int starToIndex(float star) {
		int result = 0;
		if (star == 0) {
			result = 0;
		} else if (star == 0.5) {
			result = 1;
		} else if (star == 1) {
			result = 2;
		} else if (star == 1.5) {
			result = 3;
		} else if (star == 2) {
			result = 4;
		} else if (star == 2.5) {
			result = 5;
		} else if (star == 3) {
			result = 6;
		} else if (star == 3.5) {
			result = 7;
		} else if (star == 4) {
			result = 8;
		} else if (star == 4.5) {
			result = 9;
		} else if (star == 5) {
			result = 10;
		}
		return result;
	}

	/**
	 * 校验以13、14、15、18开头的11位手机号码
	 */
	public boolean isChinaMobile(String mobileNum) {
		// Eleven characters: 1, one character from the class, then nine digits; mobileNum must not
		// be null.
		String regex = "^[1][3,4,5,8][0-9]{9}$";
		Pattern patternChinaMobile = Pattern.compile(regex);
		Matcher matcher = patternChinaMobile.matcher(mobileNum);
		return matcher.matches();
	}

	/**
	 * 是否只由字母或数字组成
	 */
	public boolean isAlphanumeric(String str) {
		// One or more ASCII letters or digits; an empty string gives false and null throws.
		String regex = "^[0-9a-zA-Z]+";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	/**
	 * 正则匹配是字母或汉字
	 */
	public boolean isLetterOrChinese(String str) {
		// Letters a–z, A–Z and the CJK unified ideographs range U+4E00–U+9FA5, at least one
		// character.
		String regex = "^[a-zA-Z\u4e00-\u9fa5]+$";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}


	/**
	 * Builds the money filter via DecimalInputFilter with maxMoney as its limit.
	 */
	public InputFilter createMoneyInputFilter(int maxMoney) {
		return new DecimalInputFilter(this, maxMoney);
	}

	public String replacePipeWithNewline(String str) {
		String result = "";
		if (!isEmpty3(str)) {
			result = str.replace("|", "\n");
		}
		return result;
	}
	/**
	 * 软件本地安装判断
	 */
	public boolean isAppInstalled(Context context, String packageName) {
		// Linear scan of the installed package list, comparing exact package names.
		boolean flag = false;
		if (isEmpty3(packageName)) {
			return false;
		}
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> packages = manager.getInstalledPackages(0);
		if (packages != null) {
			for (int i = 0; i < packages.size(); i++) {
				PackageInfo info = packages.get(i);
				if (packageName.equals(info.packageName)) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * 判断是否是nx510j,是否是特定机型
	 */
	public boolean isNotSpecialDevice() {
		// True unless Build.MODEL is one of the three listed models.
		return !("NX512J".equals(Build.MODEL) || "NX510J".equals(Build.MODEL) || "NX511J".equals(Build.MODEL));
	}

	/** 去掉字符串前后不大于指定字符的字符*/
	public String trimChar(String value, char ch) {
		// Works like String.trim with ch in place of the space: strips leading and trailing
		// characters whose code is at most ch, so trimChar("00120", '0') gives "12"; off stays 0.
		int len = value.length();
		int st = 0;
		int off = 0;

		char[] val = value.toCharArray();

		// skip leading characters
		while (st < len && val[off + st] <= ch) {
			st++;
		}

		// skip trailing characters
		while (st < len && val[off + len - 1] <= ch) {
			len--;
		}
		return (st > 0 || len < value.length()) ? value.substring(st, len) : value;
	}

	/**产生随机数*/
	public int randomInt(int min, int max) {
		Random random = new Random();
		return min + (random.nextInt(max) % (max - min + 1));
	}

	/**把Bundle包装成map*/
	public static Map<String, Object> bundleToMap(Bundle bundle) {
		// Returns null for a null bundle; otherwise copies each key's value as returned by
		// Bundle.get.
		if (bundle != null) {
			Map<String, Object> result = new HashMap<String, Object>();
			for (String key : bundle.keySet()) {
				result.put(key, bundle.get(key));
			}
			return result;
		} else {
			return null;
		}
	}

	/**向上取整*/
	public int ceilToInt(float value) {
		// Rounds up any fractional part: 2.3 gives 3, 2.0 gives 2, and -2.3 gives -2 because the
		// cast already truncates toward zero.
		if (value > (int)value) {
			return (int)value + 1;
		} else {
			return (int)value;
		}
	}

	/**每4位插入一个空格*/
	public String formatGroupedBy4(String cardNo) {
		// Removes spaces, then inserts one after every fourth character except at the end:
		// "1234567890" gives "1234 5678 90", "12345678" gives "1234 5678".
		if (cardNo != null) {
			String temp = removeSpaces(cardNo);
			StringBuilder cardNumBuilder = new StringBuilder();
			for (int i = 0; i < temp.length(); i++) {
				cardNumBuilder.append(temp.charAt(i));
				if ((i + 1) % 4 == 0 && i != temp.length() - 1) {
					cardNumBuilder.append(' ');
				}
			}
			return cardNumBuilder.toString();
		}
		return null;
	}

	public String removeSpaces(String value) {
		if (value == null) {
			return null;
		} else {
			return value.replace(" ", "");
		}
	}

	/** 短信重发倒计时
	 * @param duration 倒计时时间
	 * @param resendEnabled 能否重发
	 * @param resendText 倒计时显示文字
	 * */
	public CountDownTimer startCountdown(String duration, final ObservableBoolean resendEnabled, final ObservableField<String> resendText) {
		// Disables resend, then counts down in 1000 ms ticks from duration in milliseconds, or
		// 60000 ms when duration is empty or not an integer; the timer is returned already
		// started.
		int time = 60000;
		resendEnabled.set(false);
		if (!StringUtils2.isEmpty(duration)) {
			try {
				time = Integer.parseInt(duration);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return new ResendCountDownTimer(this, time, 1000L, resendText, resendEnabled).start();
	}

}
