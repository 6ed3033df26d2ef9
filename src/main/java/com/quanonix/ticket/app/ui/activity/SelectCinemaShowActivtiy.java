/*
 * Shows, for the film passed in the launching intent, the show dates and cinemas for that film,
 * and hands user actions to a ConfirmOrderPresenter. onCreate sets the data-bound layout, binds
 * the annotated views, gives the presenter the film plus the saved city code and coordinates, then
 * calls presenter.init. The presenter calls back through the view-interface methods to fill the
 * date strip and cinema adapter, switch error and login-tip panels, and start the next activity. A
 * NavigationListener registered in initListener forwards location success or failure to the
 * presenter and is removed in onDestroy. A dismissed login tip is remembered per day in
 * AppPreferences.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.impl.confirmorder.ConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.OnCountListener;
import com.quanonix.ticket.app.ui.listener.OnEventListener;
import com.quanonix.ticket.app.ui.listener.OnSelectListener;
import com.quanonix.ticket.app.ui.adapter.SelectCinemaShowListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ItemShowDateBinding;
import com.quanonix.ticket.binding.SelectCinemaShowActivityBinding;
import com.quanonix.ticket.common.navigation.NavigationListenerManager;
import com.quanonix.ticket.common.navigation.listener.NavigationListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.Date;
import java.util.List;

/**
 * 按电影显示影院排期的页面
 */
public class SelectCinemaShowActivtiy extends TicketActivity<SelectCinemaShowActivityBinding> implements ACinemaShowListByFilmIdVInterface, OnSelectListener, OnEventListener, OnCountListener {
    /**
     * Kept so onDestroy removes the same instance that initListener added.
     */
    private NavigationListener showListener;//导航监听
    /**
     * Created on the first setCinemaData call and reused for later lists.
     */
    private SelectCinemaShowListAdapter adapter;
    /**
     * Read from the "film" extra in onCreate; stays null when the intent has no extras.
     */
    private FilmSimpleVo film;
    @Bind(R.id.line_header_bottom) View lineHeaderBottom;
    //没有数据的时候显示
    @Bind(R.id.ifr_error_img) ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message) TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt) Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout) LinearLayout ifrRefreshLayout;
    @Bind(R.id.layout_login_tips) LinearLayout layoutLoginTips;
    @Bind(R.id.tv_login) TextView tvLogin;
    @Bind(R.id.tv_login_tip) TextView tvLoginTip;

    /**
     * Created in onCreate only when still null, so a presenter assigned earlier is kept.
     */
    ConfirmOrderPresenter presenter;
    boolean loginChecked = false;


    @OnClick(R.id.tv_login)
    public void onLoginBtnClick() {
        presenter.login();
    }

    /**
     * Hides the clicked icon's parent view and stores today's date, formatted with
     * DateUtils.DATE_FORMAT, so isLogin keeps the tips hidden for the rest of that day.
     */
    @OnClick(R.id.icon)
    public void hideLoginTips(View view) {
        ((View) view.getParent()).setVisibility(View.GONE);
        AppPreferences.setHideTipsDay(DateUtils.DATE_FORMAT.format(new Date()));
    }


    @Override
    public void isLogin(boolean isLogin) {
        // Compares today's formatted date with the stored one. Tips dismissed earlier today make
        // isSave true; a stored date from yesterday makes it false, so the tips can show again.
        boolean isSave = DateUtils.DATE_FORMAT.format(new Date()).equals(AppPreferences.getHideTipsDay());
        // Tips show only for a logged-out user who has not dismissed them today. Otherwise the
        // tips hide and any pending refresh request is consumed.
        if (!isLogin && !isSave) {
            layoutLoginTips.setVisibility(View.VISIBLE);
        } else {
            layoutLoginTips.setVisibility(View.GONE);

            // 刷新影院列表
            if (AppPreferences.isNeedRefreshCinemaShowList()) {
                // The flag is cleared before refreshing, so one request triggers one reload.
                AppPreferences.setNeedRefreshCinemaShowList(false);
                onClickRefreshBtn();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView because it looks up views in the activity's
        // content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_show_activtiy);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if(presenter==null){
            presenter = new ConfirmOrderPresenter();
        }
        Bundle extras = getIntent().getExtras();
        // A header click takes the same refresh path as the error panel's button.
        binding.setHeaderClickListener(refreshClickListener);
        // Without extras the presenter gets no film, city or coordinates but is still initialised.
        if(extras!=null){
            film = (FilmSimpleVo) extras.getSerializable("film");
            presenter.setFilm(film);
            presenter.setCityCode(AppPreferences.getSelectCityCode());
            presenter.setLatitude(AppPreferences.getLatitude());
            presenter.setLongitude(AppPreferences.getLongitude());
        }
        presenter.init(this,savedInstanceState);

    }

    @Override
    public void onResume() {
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // Relies on every child of scheduleDateLayout having been tagged with a DateItemHolder in
        // initShowDateHSV.
        for (int i = 0; i < binding.scheduleDateLayout.getChildCount(); i++) {
            DateItemHolder holder = (DateItemHolder) binding.scheduleDateLayout.getChildAt(i).getTag();
            holder.binding.setSkin(currentSkin);
        }

    }

    /**
     * 显示提示
     *
     * @param message
     */
    @Override
    public void showTips(String message) {
        AppUtils.getInstance().showToastMessage(SelectCinemaShowActivtiy.this, message);
    }

    /**
     * 显示无数据界面
     *
     * @param e             异常原因
     * @param isShowRefresh 是否显示刷新
     */
    @Override
    public void showNoCinemaListData(Throwable e, boolean isShowRefresh) {
        // Hides only the cinema list and leaves the date strip visible, unlike showError, which
        // hides both.
        binding.cinemaListLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Prefixing "" turns a null message into the text "null" instead of passing null to
        // setText.
        ifrErrorMessage.setText("" + e.getMessage());
        if (isShowRefresh) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }

    }

    /**
     * 显示影院列表
     */
    @Override
    public void showCinemaList() {
        binding.cinemaListLayout.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void showContent() {

    }

    /**
     * 显示结果错误信息
     *
     * @param e
     * @param pullToRefresh
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Hides both the date strip and the list. The refresh button is always shown here, whereas
        // showNoCinemaListData lets the caller decide.
        binding.scheduleDateLayout.setVisibility(View.GONE);
        binding.cinemaListLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    /**
     * 通知adapter数据更新
     *
     * @param cinemaList
     */
    @Override
    public void setCinemaData(List<CinemaVo> cinemaList) {
        // The first list creates the adapter, passing this activity for each of its three non-list
        // arguments. Later lists replace the data and notify, so the same adapter stays on the
        // list view.
        if(adapter==null){
            adapter = new SelectCinemaShowListAdapter(this, cinemaList, this,this);
            binding.cinemaListView.setAdapter(adapter);
        }else{
            adapter.setData(cinemaList);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 初始化排期日期列表
     *
     * @param dates
     */
    @Override
    public void initShowDateHSV(List<String> dates) {
        // Old date views are cleared first so that repeated calls do not stack entries.
        binding.scheduleDateLayout.removeAllViews();
        for (int i = 0; i < dates.size(); i++) {
            // Inflated without a parent, so fixed width and height from the dimen resources are
            // set explicitly.
            ItemShowDateBinding dateNameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_show_date, null, false);
            View dataNameLayout = dateNameBinding.getRoot();
            //改变日期宽度
            dataNameLayout.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.cinema_select_show_date_item_width),
                    (int) getResources().getDimension(R.dimen.cinema_select_show_date_item_height)));
            // The holder keeps index i and this activity as its OnCountListener. It is stored as
            // the view's tag so refreshSkin and selectShowDateHSVItem can reach its binding.
            DateItemHolder holder = new DateItemHolder(dateNameBinding,this);
            holder.setPosition(i);
            dataNameLayout.setTag(holder);
            dateNameBinding.setText(dates.get(i));
            // The skin is applied only once one is set; refreshSkin re-applies it later.
            if(currentSkin !=null) {
                dateNameBinding.setSkin(currentSkin);
            }
            binding.scheduleDateLayout.addView(dataNameLayout);
        }
    }

    @Override
    public void showDateList() {
        binding.scheduleDateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectShowDateHSVItem(int position) {
        // position must fall within the children added by initShowDateHSV, since getChildAt
        // returns null outside that range.
        DateItemHolder holder = (DateItemHolder) binding.scheduleDateLayout.getChildAt(position).getTag();
        // Every item is reset first and only the chosen one is then marked. For example, with five
        // dates and position 2, items 0 to 4 are cleared and item 2 is selected, leaving a single
        // marked date.
        int count = binding.scheduleDateLayout.getChildCount();
        //重置为默认状态
        for (int i = 0; i < count; i++) {
            DateItemHolder holder1 = (DateItemHolder) binding.scheduleDateLayout.getChildAt(i).getTag();
            holder1.binding.selectedIndicator.setSelected(false);
            holder1.binding.dateTextView.setSelected(false);
            holder1.binding.selectedIndicator.setVisibility(View.INVISIBLE);
        }
        //设置选中状态
        holder.binding.selectedIndicator.setSelected(true);
        holder.binding.dateTextView.setSelected(true);
        holder.binding.selectedIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * 页面跳转，携带数据
     *
     * @param bundle
     */
    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The target activity's class name comes from the bundle's "skipClassName" entry, and the
        // whole bundle travels on as extras.
        intent.setClassName(this, bundle.getString("skipClassName"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // After the base teardown, dismisses any loading dialog, unregisters the navigation
        // listener and destroys the presenter.
        super.onDestroy();
        CommonDialogs.getInstance().dismissLoading();
        NavigationListenerManager.getInstance().removeListener(showListener);
        presenter.destroy(true);
    }

    private View.OnClickListener refreshClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickRefreshBtn();
        }
    };

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initListener() {
        // Location results go to the presenter: onStart reports success and onStop reports
        // failure.
        showListener = new NavigationListener() {
            /**
             * 定位成功
             */
            @Override
            public void onStart() {
                presenter.onLocationFinished();
            }

            /**
             * 定位失败
             */
            @Override
            public void onStop() {
                presenter.onLocationError();
            }
        };
        NavigationListenerManager.getInstance().addListener(showListener);
    }

    @Override
    public void initView() {
        tvLoginTip.setText(getText(R.string.cinema_show_list_login_tips));
        // The title is set only when isEmpty3 does not report the film as empty.
        if (!AppUtils.getInstance().isEmpty3(film)) {
            binding.setText(film.getFilmName());
        }
        initListener();
    }


    /**
     * 刷新数据
     */

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        presenter.refresh();
    }

    /**
     * Ties one date item's binding to its index and the OnCountListener. The constructor installs
     * a ShowItemClickListener that receives this holder.
     */
    static class DateItemHolder {
        int position;
        OnCountListener listener;
        public ItemShowDateBinding binding;

        public void setPosition(int position) {
            this.position = position;
        }

        DateItemHolder(ItemShowDateBinding binding, OnCountListener listener) {
            this.listener=listener;
            this.binding = binding;
            binding.setClickListener(new ShowItemClickListener(this));
        }


    }


    @OnItemClick(R.id.listview_cinema)
    public void onCinemaItemSelected(AdapterView<?> parent, View view, int position,
                                     long id) {
        // List item clicks and adapter onSelect callbacks both reach presenter.selectCinema with
        // the same position.
        presenter.selectCinema(position);
    }

    /**
     * 选择事件
     * @param pos 被点击的位置
     */
    @Override
    public void onSelect(int pos) {
        presenter.selectCinema(pos);
    }

    @Override
    public void onEvent(Object... o) {
        // Adapter events are forwarded unchanged to the presenter.
        presenter.onEvent(o);
    }

    @Override
    public void showLoadingDialog(String message) {
        CommonDialogs.getInstance().showLoading(this, message, false);
    }

    @Override
    public void cancelLoadingDialog() {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void setData(Object result) {

    }

    @Override
    public void loadData(boolean isRefreshing) {

    }

    @Override
    public void onCountChanged(int position) {
        // Date-item count changes are passed to the presenter with the item's position.
        presenter.onCountChanged(position);
    }

}
