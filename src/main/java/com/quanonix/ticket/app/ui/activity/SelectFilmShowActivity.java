/*
 * Runs a cinema's schedule screen. onCreate fills two integer-keyed tables, one of activity
 * classes and one of tip strings, and passes them with two item-height dimensions to a
 * CinemaScheduleViewModel. It then inflates the data-binding layout and sets up the film and
 * schedule lists. postPosterTask debounces a PosterLoadTask on a WeakReferenceHandler. When that
 * task runs, it gives the view model the current date index and passes the selected poster's
 * bitmap to ImageColorCache with the stored color callback. onDestroy detaches the task and
 * empties the handler.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.membercard.CinemaScheduleViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.binding.SelectFilmShowBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.callbackDiscreteness.WeakReferenceHandler;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ImageColorCache;

public class SelectFilmShowActivity extends TicketActivity<SelectFilmShowBinding> {

    /**
     * Integer keys mapped to target activity classes; the view model receives this table in its
     * constructor, so it must be filled first.
     */
    private SparseArray<Class<? extends Activity>> activityClasses;
    private SparseArray<String> tipTexts;
    private CinemaScheduleViewModel presenter;
    private Handler handler;

    private PosterLoadTask posterTask;
    private ImageColorCache.ColorCallback imageCallback;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private static final int REQUEST_CODE = 1;
    /**
     * Package-visible index read by PosterLoadTask when it runs, so the date selected is the value
     * held when the debounced task fires, not when it was posted.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both tables are built before the view model because its constructor takes them.
        initActivityClasses();
        initTipTexts();
        int defaultHeight = TicketApplication.getAppResources().getDimensionPixelOffset(R.dimen.schedule_item_default_height);
        int maxHeight = TicketApplication.getAppResources().getDimensionPixelOffset(R.dimen.schedule_item_max_height);
        presenter = new CinemaScheduleViewModel(savedInstanceState, getIntent(), activityClasses, tipTexts, defaultHeight, maxHeight);
        presenter.attachView(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_film_show);
        // Needs the inflated binding, so it must come after setContentView.
        presenter.setRecyclerView(binding.filmList);
        super.onCreate(savedInstanceState);
        // Creates the callback and listener; this must precede setItemSelectedListener below,
        // which would otherwise receive null.
        initListeners();
        binding.setText(presenter.getCinemaName());
        binding.setItemSelectedListener(itemSelectedListener);
        binding.setRecyclerPosition(R.layout.recycle_item_activity);
        binding.setGalleryIndex(R.layout.gallery_item_film_show);
        binding.setViewType(R.layout.recycle_item_show_data);
        binding.setFilmIndex(R.layout.listitem_film_schedule_mvvm);
        binding.setLedCount(Integer.valueOf(208));
        setupBinding(binding);
        binding.setViewModel(presenter);
        // The handler and poster task are created last, so postPosterTask cannot be used before
        // onCreate finishes.
        this.handler = new WeakReferenceHandler<>(this);
        posterTask = new PosterLoadTask(this);
    }

    private void setupBinding(SelectFilmShowBinding binding) {
        setupFilmList();
        // A width of 0 makes setupRecyclerView skip the spacing decoration for the schedule list.
        setupRecyclerView(binding.scheduleList, 0);
    }

    /**
     * Uses the orientation from AppConstants.configPresenter. The vertical case fixes the list
     * height at 88 dp converted to pixels and switches to the vertical item layout without
     * spacing. The horizontal case adds small_margin spacing. Because this runs after onCreate's
     * own setRecyclerPosition call, the layout chosen here is the one that stays in the binding.
     */
    private void setupFilmList() {
        int orientation = AppConstants.configPresenter.getOrientation();
        binding.filmList.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        if (orientation == LinearLayoutManager.VERTICAL) {
            ViewGroup.LayoutParams lp = binding.filmList.getLayoutParams();
            lp.height = AppUtils.getInstance().dpToPx(88, getApplicationContext());
            binding.filmList.setLayoutParams(lp);
            binding.setRecyclerPosition(R.layout.recycle_item_activity_verticle);
        } else {
            binding.setRecyclerPosition(R.layout.recycle_item_activity);
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.small_margin));
            binding.filmList.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Adds spacing only for a nonzero width and always lays items out horizontally; each call adds
     * a new decoration, so a second call on the same list stacks another one.
     */
    private void setupRecyclerView(RecyclerView recyclerView, int spaceWidth) {
        if (0 != spaceWidth)
            recyclerView.addItemDecoration(new SpaceItemDecoration(spaceWidth));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        // Returns the view model built in onCreate; it is null if requested before that point.
        return presenter;
    }

    private void initActivityClasses() {
        activityClasses = new SparseArray<>();
        activityClasses.put(30, CinemaDetailActivity.class);
        activityClasses.put(31, ActivityDetailActivity.class);
        activityClasses.put(32, SeatActivity.class);
        activityClasses.put(2, MemberCardBindActivity.class);
    }

    private void initTipTexts() {
        tipTexts = new SparseArray<>();
        // Keys are appended out of ascending order; SparseArray.append then falls back to put, so
        // lookup by key still works.
        tipTexts.append(124, getString(R.string.no_schedule_select_day));
        tipTexts.append(128, getString(R.string.today));
        tipTexts.append(121, getString(R.string.no_schedule_today));
        tipTexts.append(122, getString(R.string.no_schedule_select_day_no_date_tag));
        tipTexts.append(123, getString(R.string.empty_film_list));
        tipTexts.append(125, getString(R.string.no_found_schedule_list));
        tipTexts.append(120, getString(R.string.no_mobile_number_warn_tips));
        tipTexts.append(118, TicketBaseApplication.getAppString(R.string.loading_schedule_list));
        tipTexts.append(126, TicketBaseApplication.getAppString(R.string.schedule_stop_sell_tips));
        tipTexts.append(127, TicketBaseApplication.getAppString(R.string.ok));
    }

    private void initListeners() {
        imageCallback = new BackgroundDrawableCallback(this);
        itemSelectedListener = new SelectFilmShowItemSelectedListener(this);
    }

    // Debounces the poster task so only the last selection within 300 ms is handled
    final void postPosterTask() {
        // Removing the pending run first means selections at 0, 100 and 200 ms lead to a single
        // run at 500 ms.
        handler.removeCallbacks(posterTask);
        handler.postDelayed(posterTask, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request code 1 reloads schedules; every result is still passed
        // on to the base class.
        if (REQUEST_CODE == requestCode && RESULT_OK == resultCode)
            presenter.loadSchedules();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().dismissLoading();
        // Nulling the task's activity turns any queued or later run into a no-op, and the handler
        // queue is then emptied too.
        posterTask.clear();
        imageCallback = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity strongly until clear is called, and as a nested class reads its private
     * presenter, binding and callback directly.
     */
    static class PosterLoadTask implements Runnable {
        private SelectFilmShowActivity activity;

        public PosterLoadTask(SelectFilmShowActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (null != activity) {
                activity.presenter.selectDate(activity.position);
                // Any failure here, such as no selected gallery view, a drawable that is not a
                // BitmapDrawable or a tag that is not a String, is caught and printed, and by then
                // the date has already been selected.
                try {
                    ImageView ivPoster = (ImageView) activity.binding.gallery.getSelectedView().findViewById(R.id.gifs_poster);
                    ImageColorCache.getInstance().extractColorWithDefault((String) ivPoster.getTag(), ((BitmapDrawable) ivPoster.getDrawable()).getBitmap(), activity.imageCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public void clear() {
            // Called from onDestroy; after this, run does nothing.
            activity = null;
        }
    }
}
