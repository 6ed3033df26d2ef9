/*
 * Adapts FilmSimpleVo items into film rows using one of two data-binding layouts, a stamp layout
 * or a simple one, chosen on each call from global config. Each row keeps its binding in its view
 * tag and is bound to the current item, skin and OnFilmSelectListener. updateWantedFilm runs the
 * items through FilmIdMatcher and WantedUpdateAction to mark films with the given id as wanted.
 * Like setItems, it does not refresh the list.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.OnFilmSelectListener;
import com.quanonix.ticket.app.ui.widget.StampImageView;
import com.quanonix.ticket.binding.FilmStampItemBinding;
import com.quanonix.ticket.binding.ListItemFilmMvvmBinding;
import com.quanonix.ticket.common.util.CensorRatingStyle;
import com.quanonix.ticket.common.util.ViewHelper;

import java.util.List;

import rx.Observable;

/**
 * 列表页电影列表适配器
 */
public class FilmStampAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	private Activity activity;
	private List<FilmSimpleVo> items;
	/**
	 * Created once on first stamp inflation and shared by all stamp rows. The painter built with
	 * left true goes on the poster and the one built with false goes on the alternate image.
	 */
	StampDrawer leftStampPainter, rightStampPainter;
	private OnFilmSelectListener presenter;
	private Skin skin;

	public FilmStampAdapter(Activity activity, List<FilmSimpleVo> items, OnFilmSelectListener callback, Skin skin) {
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.items = items;
		this.presenter = callback;
		this.skin = skin;
	}

	/**
	 * Returns at once on a null or empty list. With no scheduler given, the stream runs
	 * synchronously on the caller's thread.
	 */
	public void updateWantedFilm(String wantedFilmId) {
		if (items == null || items.isEmpty()) {
			return;
		}

		Observable.from(items).filter(new FilmIdMatcher(this, wantedFilmId)).subscribe(new WantedUpdateAction(this));
	}

	public void setItems(List<FilmSimpleVo> items) {

		this.items = items;
	}

	public void setSkin(Skin skin) {

		this.skin = skin;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns 1 for the stamp layout and 0 for the simple one, both below getViewTypeCount.
		// Every position gets the same type while the config stays unchanged.
		return AppConstants.configPresenter.useStampLayout() ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The layout is chosen for each call from global config; getItemViewType keeps recycled
		// views of each layout apart.
		if (AppConstants.configPresenter.useStampLayout()) {
			return getStampView(position, convertView);
		}
		return getSimpleView(position, convertView);

	}

	View getStampView(int position, View convertView) {

		View view = ViewHelper.inflateIfNull(inflater, convertView, R.layout.listitem_film_stamp_view_mvvm);
		FilmStampItemBinding binding = (FilmStampItemBinding) ViewHelper.getBinding(view);
		// A null binding marks a view that has not been bound yet. It is bound once here and its
		// binding is stored as the tag for reuse.
		if (binding == null) {

			binding = FilmStampItemBinding.bind(view);
			view.setTag(binding);
			if (leftStampPainter == null) {
				leftStampPainter = new StampDrawer(true);
				rightStampPainter = new StampDrawer(false);
			}

			binding.imagePoster.setExtension(leftStampPainter);
			binding.imageStampAlt.setExtension(rightStampPainter);

			if (skin != null) {
				binding.setSkin(skin);
			}

		}

		// Compares by reference and re-applies the skin when setSkin has changed it since this row
		// was bound.
		if (skin != null && binding.getSkin() != skin) {

			binding.setSkin(skin);
		}

		binding.setVo(items.get(position));
		binding.setPresenter(presenter);

		return view;
	}

	View getSimpleView(int position, View convertView) {

		View view = ViewHelper.inflateIfNull(inflater, convertView, R.layout.listitem_film_mvvm);
		ListItemFilmMvvmBinding itemView = (ListItemFilmMvvmBinding) ViewHelper.getBinding(view);

		if (itemView == null) {

			itemView = ListItemFilmMvvmBinding.bind(view);
			view.setTag(itemView);

			if (skin != null) {

				itemView.setSkin(skin);
			}
		}

		FilmSimpleVo vo = items.get(position);
		itemView.setFilmVo(vo);

		// The censor rating label is set here in code rather than through the layout binding.
		CensorRatingStyle.bindClassifyLabel(itemView.classifyIcon, vo.getFilmCensorRating());

		if (skin != null && itemView.getSkin() != skin) {

			itemView.setSkin(skin);
		}

		itemView.setPresenter(presenter);
		return view;
	}


	/**
	 * Builds a stamp outline: a circle of stamp_rect_radius at each of the four corners, and a
	 * column of smaller circles along one edge. That edge is x = width when left is true and x = 0
	 * when it is false.
	 */
	class StampDrawer implements StampImageView.StampExtensionListener {

		private boolean left;

		public StampDrawer(boolean left) {
			this.left = left;
		}

		@Override
		public void buildStampPath(Path path, int width, int height) {

			int left = this.left ? 0 : width;
			int right = this.left ? width : 0;

			int rectRadius = activity.getResources().getDimensionPixelSize(R.dimen.stamp_rect_radius);
			int smallRadius = activity.getResources().getDimensionPixelSize(R.dimen.stamp_small_radius);

			int stampSpacing = activity.getResources().getDimensionPixelSize(R.dimen.stamp_spacing);

			path.reset();
			path.addCircle(left, 0, rectRadius, Path.Direction.CW);
			path.addCircle(left, height, rectRadius, Path.Direction.CW);

			path.addCircle(right, 0, rectRadius, Path.Direction.CW);
			path.addCircle(right, height, rectRadius, Path.Direction.CW);

			// Example: height 300, rectRadius 20 and stampSpacing 40 give (300 - 40) / 40 = 6
			// circles and offsetY = (300 - 240 + 40) / 2 = 50. The circles then sit at y 50 to
			// 250, centred. A height at or below twice rectRadius gives no circles.
			int subStampCount = (height - rectRadius * 2) / stampSpacing;
			int offsetY = (height - subStampCount * stampSpacing + stampSpacing) / 2;

			for (int i = 0; i < subStampCount; i++) {

				path.addCircle(right, offsetY + i * stampSpacing, smallRadius, Path.Direction.CW);
			}
		}
	}
}
