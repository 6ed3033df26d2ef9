/*
 * Runs the first-use guide as a ViewPager of layouts named guide_page_1 to guide_page_N, where N
 * comes from H5AppConfig's index. The first N children of the indicator row track the current page
 * and any extra children are hidden; on the last page, all indicators give way to a start button.
 * Swipes reach selectPage through onPageSelected, and taps on indicators reach it through onClick.
 * The start button finishes the guide, first opening city selection when a skipSource extra was
 * given.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.ui.adapter.AppGuideAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

public class AppGuideActivity extends TicketBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private  ImageView[] indicators;
	private ViewPager viewPager;
	private Button startButton;
	private AppGuideAdapter adapter;
	private int[] guideLayouts;
	private int pageCount;
	private int currentPage;
	private String skipSource = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_guide);
		initViews();
	}

	private void initViews() {
		skipSource = AppGuideActivity.this.getIntent().getStringExtra("skipSource");
		startButton = (Button) findViewById(R.id.startNow);
		startButton.setOnClickListener(this);
		startButton.setVisibility(View.GONE);

		viewPager = (ViewPager) findViewById(R.id.ScrollLayout);
		viewPager.setOffscreenPageLimit(1);
		int layoutLength = H5AppConfig.getInstance(this).index;
		guideLayouts = new int[layoutLength];
		// This fallback package name is used if the package lookup throws.
		String packageName = "com.quanonix.ticket";
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName() , 0);
			packageName = packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		for (int i = 0; i < layoutLength; i++) {
			// getIdentifier returns 0 when no such layout exists, and that 0 is stored as is.
			int layoutId = getResources().getIdentifier("guide_page_" + (i+1), "layout", packageName);
			guideLayouts[i] = layoutId;
		}

		adapter = new AppGuideAdapter(guideLayouts);
		viewPager.setAdapter(adapter);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.llayout);
		pageCount = guideLayouts.length;
		indicators = new ImageView[pageCount];
		for (int i = 0; i < pageCount; i++) {
			// The indicator row must have at least pageCount children; otherwise getChildAt
			// returns null and setEnabled throws.
			indicators[i] = (ImageView) linearLayout.getChildAt(i);
			indicators[i].setEnabled(true);
			indicators[i].setOnClickListener(this);
			indicators[i].setTag(i);
		}
		// 如果引导页多余Indicator，隐藏
		int viewCount = linearLayout.getChildCount();
		if (viewCount > pageCount) {
			// Children are hidden from the end; with 5 children and 3 pages, indexes 4 and 3 are
			// hidden.
			for (int i = viewCount; i > pageCount; i--) {
				linearLayout.getChildAt(i - 1).setVisibility(View.GONE);
			}
		}
		currentPage = 0;
		// A disabled indicator marks the current page, and this line needs at least one page. With
		// exactly one page, the start button shows at once.
		indicators[currentPage].setEnabled(false);
		if (currentPage == pageCount - 1) {
			indicators[currentPage].setVisibility(View.GONE);
			startButton.setVisibility(View.VISIBLE);
		}

		viewPager.setOnPageChangeListener(this);
	}

	private void selectPage(int pos) {
		// With 3 pages, pos 2 hides every indicator and shows the button, while pos 0 or 1
		// restores the indicators.
		if (pos < 0 || pos > pageCount - 1 || currentPage == pos) {
			return;
		}
		if (pos == pageCount - 1) {
			for (int i = 0; i < pageCount; i++) {
				indicators[i].setVisibility(View.GONE);
			}
			startButton.setVisibility(View.VISIBLE);
		} else {
			for (int i = 0; i < pageCount; i++) {
				indicators[i].setVisibility(View.VISIBLE);
			}
			startButton.setVisibility(View.GONE);
		}
		indicators[currentPage].setEnabled(true);
		indicators[pos].setEnabled(false);
		currentPage = pos;
	}

	@Override
	public void onClick(View v) {
		if (v == startButton) {//完事了，该回去了
			if (!AppUtils.getInstance().isEmpty3(skipSource)) {
				// Default mode 1 picks ForwardTarget.MAIN and any other value picks SELECT_CINEMA,
				// as the target passed with the city-selection request.
				String fowardTargetName = AppConstants.configPresenter.getDefaultMode()==1 ? ForwardTarget.MAIN.name() : ForwardTarget.SELECT_CINEMA.name();
				TicketFactory.getSelectCity().params(FinishForwardIntent.newInstance().setJustFinish(false).setSkipSource("firstUse").setForwardTarget(fowardTargetName)).go(this);
			}
			// finish runs whether or not the city-selection screen was started.
			finish();
		} else {
			int pos = (Integer) v.getTag();
			// selectPage runs before setCurrentItem, so the onPageSelected that follows finds the
			// page already current and returns early.
			selectPage(pos);
			viewPager.setCurrentItem(pos);
		}

	}


	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		selectPage(arg0);
	}

	@Override
	public void onResume() {
		super.onResume();// Requried
	}

	@Override
	public void onPause() {
		super.onPause();// Requried

	}
}
