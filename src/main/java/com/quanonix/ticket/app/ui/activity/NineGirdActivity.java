/*
 * Shows a grid of photo URLs handed over in the extras, along with the class name of the screen
 * that opened it. That class name picks the title: film or cinema photos, with the count filled
 * in. Tapping a cell opens PagerImageActivity at that index, with the same list.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.FilmStillsGridAdapter;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.binding.ActivityNightGirdBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影或影院图集: 九宫格图页面
 */
public class NineGirdActivity extends TicketActivity<ActivityNightGirdBinding> {


	private List<String> photoList;
	/**
	 * Compared with skipSource to choose which title string to show.
	 */
	private final String filmDetailClassName = FilmDetailActivity.class.getName();

	/**
	 * The cinema counterpart of the film class name above, used the same way to pick the title.
	 */
	private final String cinemaDetailClassName = CinemaDetailActivity.class.getName();
	private String skipSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_night_gird);
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			photoList = bundle.getStringArrayList("photoList");
			skipSource = bundle.getString("skipSource");
		}

			//电影或影院照片不为空
		if (!AppUtils.getInstance().isEmpty3(photoList) && !AppUtils.getInstance().isEmptyObject(skipSource)) {

			showPhotos();
		}

	}


	@OnItemClick(R.id.gridview_film_stills)
	public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The check means a tap before any photos loaded opens nothing.
		if (!AppUtils.getInstance().isEmpty3(photoList)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// photoList only ever comes from getStringArrayList, which returns an ArrayList, so
			// this cast holds.
			bundle.putStringArrayList("photoList", (ArrayList<String>) photoList);
			bundle.putInt("position", position);
			intent.setClass(NineGirdActivity.this, PagerImageActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	private FilmStillsGridAdapter adapter;

	private void showPhotos() {
		String title = "";
		// If skipSource matches neither class, the title stays empty.
		if (filmDetailClassName.equals(skipSource)) {
			title = getResources().getString(R.string.film_photo_total_number);
		} else if (cinemaDetailClassName.equals(skipSource)) {
			title = getResources().getString(R.string.cinema_photo_total_number);
		}
		// The photo count goes into the format string, so a list of 12 puts 12 into the title.
		binding.setTitle(String.format(title, photoList.size()));
		// The adapter is built once. Later calls only refresh it, because it wraps the same list
		// object.
		if (adapter == null) {
			adapter = new FilmStillsGridAdapter(this, photoList);
			binding.gridView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

	}

}
