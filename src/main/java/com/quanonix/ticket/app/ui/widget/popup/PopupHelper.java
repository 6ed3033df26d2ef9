/*
 * Wraps one PopupWindow built at construction from an inflated layout or a given view. It makes
 * the popup focusable and dismissable by an outside tap through PopupTouchListener. Later calls
 * can resize it, swap its content, fill a list inside it, and show it anchored to a view or
 * centred in the activity's window. The activity is held weakly, and the methods that need it do
 * nothing once it is gone.
 */
package com.quanonix.ticket.app.ui.widget.popup;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quanonix.ticket.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * PopupWindow工具类
 */
public class PopupHelper {

	/**
	 * A weak reference, so the helper does not keep the activity alive; show, showWithOffset and
	 * setItems check it for null.
	 */
	private WeakReference<Activity> activityRef;
	/**
	 * Searched for android.R.id.list by the list methods; setContent replaces it.
	 */
	private View contentView;
	/**
	 * Found on first use by setItems, setAdapter or setOnItemClickListener and cached afterwards.
	 */
	private ListView listView;
	private ArrayAdapter<String> adapter;

	/**
	 * Package-visible so PopupTouchListener can dismiss it.
	 */
	PopupWindow popupWindow;

	public PopupHelper(Activity context, int layout, int width, int height) {
		this.activityRef = new WeakReference<>(context);
		// Inflated with a null root, so layout parameters on the layout's root view are not
		// applied.
		this.contentView = LayoutInflater.from(activityRef.get()).inflate(layout, null);
		createPopup(width, height);
	}

	public PopupHelper(Activity context, View view, int width, int height) {
		this.activityRef = new WeakReference<>(context);
		this.contentView = view;
		createPopup(width, height);
	}

	public void setSize(int width, int height) {
		if (popupWindow != null) {
			popupWindow.setWidth(width);
			popupWindow.setHeight(height);
		}
	}

	private void createPopup(int width, int height) {
		// A -1 for either dimension gives full width and wrapped height and discards the other
		// value. For example, (300, -1) becomes MATCH_PARENT by WRAP_CONTENT. Since MATCH_PARENT
		// is -1, passing it also takes this branch.
		if (width == -1 || height == -1) {
			popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		} else {
			popupWindow = new PopupWindow(contentView, width, height);
		}

		//设置PopupWindow的点击属性
		popupWindow.setFocusable(true);
		//设置PopupWindow自身的点击外围的属性
		popupWindow.setOutsideTouchable(true);

		// Needs the activity still present right after construction, which the constructors
		// guarantee by passing it in.
		Drawable d = activityRef.get().getResources().getDrawable(R.drawable.popup_bg);
		popupWindow.setBackgroundDrawable(d);
		// The interceptor dismisses on ACTION_OUTSIDE and returns false, so touches are still
		// handled normally.
		popupWindow.setTouchInterceptor(new PopupTouchListener(this));
	}

	public void setAnimationStyle(int style) {
		if (popupWindow != null) {
			popupWindow.setAnimationStyle(style);
		}
	}

	public void setContent(View content) {
		if (popupWindow != null) {
			contentView = content;
			popupWindow.setContentView(contentView);
		}
	}

	public void setBackground(Drawable drawable) {
		popupWindow.setBackgroundDrawable(drawable);
	}

	/**
	 * The content must contain a ListView with id android.R.id.list. The adapter is built only
	 * while the activity is still alive.
	 */
	public void setItems(int resource, int textViewResourceId, List<String> items) {
		if (listView == null) {
			listView = (ListView) contentView.findViewById(android.R.id.list);
		}

		if(activityRef.get() != null){
			adapter = new ArrayAdapter<String>(activityRef.get(), resource,
					textViewResourceId, items);
			listView.setAdapter(adapter);
		}
	}

	public void setAdapter(BaseAdapter baseAdapter) {
		if (listView == null) {
			listView = (ListView) contentView.findViewById(android.R.id.list);
		}
		listView.setAdapter(baseAdapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		if (listView == null) {
			listView = (ListView) contentView.findViewById(android.R.id.list);
		}
		listView.setOnItemClickListener(listener);
	}

    public void showAlignRight(View parent){
        // Aligns the right edges of anchor and popup. For example, an anchor 400 wide and a popup
        // 250 wide give an offset of 150. This holds only when the popup was given a pixel width.
        int xOffset = parent.getWidth() - popupWindow.getWidth();
        popupWindow.showAsDropDown(parent, xOffset, 0);
    }

	public void showAsDropDown(View parent, int xo, int yo) {
		popupWindow.showAsDropDown(parent, xo, yo);
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		popupWindow.showAtLocation(parent, gravity, x, y);
	}

	public void show() {
		Activity activity = activityRef.get();
		if (popupWindow != null && activity != null) {
			// Shows the popup centred in the activity's window.
			popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	public void showWithOffset(int xOffset, int yOffset) {
		Activity activity = activityRef.get();
		if (popupWindow != null && activity != null) {
			// Offsets move the popup from the centre of the activity's decor view.
			popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, xOffset, yOffset);
		}
	}

	public void dismiss() {
		// Checking isShowing avoids dismissing a popup that is not on screen.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public void setInputMode() {
		if (popupWindow != null) {
			// Lets the popup work alongside the soft keyboard and resize for it; call before
			// showing so it takes effect.
			popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}
	}

}
