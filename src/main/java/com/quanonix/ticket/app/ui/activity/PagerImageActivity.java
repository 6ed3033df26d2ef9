/*
 * Pages through full-size photos from the list in the extras, starting at the index passed in. The
 * title reads as the page number over the total.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsPagerAdapter;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.binding.ActivityPagerImageBinding;

import java.util.List;

public class PagerImageActivity extends TicketActivity<ActivityPagerImageBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pager_image);
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			position = bundle.getInt("position");
			photoList = bundle.getStringArrayList("photoList");
		}
		showPhotos();
	}

	@OnPageChange(R.id.viewpager_film_still_list)
	public void onStillPageChange(int position) {
		// position counts from zero, so the first page of 5 shows "1/5".
		binding.setTitle((position + 1) + "/" + photoList.size());
	}

	private int position;
	private List<String> photoList;
	private FilmStillsPagerAdapter adapter;

	private void showPhotos() {
		// With an empty or missing list, no adapter is set and the title is never written.
		if (!AppUtils.getInstance().isEmpty3(photoList) && adapter == null) {
			adapter = new FilmStillsPagerAdapter(this, photoList);
			binding.viewPager.setAdapter(adapter);
			binding.viewPager.setCurrentItem(position);
			// Sets the title for the starting page directly, without waiting for a page-change
			// event.
			onStillPageChange(position);
		}
	}

}
