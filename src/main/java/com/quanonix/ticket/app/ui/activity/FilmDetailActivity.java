/*
 * Drives an Android film-detail screen that shows a film's header, info, stills, actor posters and
 * comment list. It acts as the view for FilmDetailPresenter: the presenter is set up in onCreate,
 * then calls back through initView, setFilmDetailData, setCommentListData and the show/hide
 * methods to fill the layout. Click handlers and list-item selections pass the user's actions to
 * the presenter. Results from the reply, edit and refresh screens come back through
 * onActivityResult, which reloads the page through onClickRefreshBtn. Fields such as filmId,
 * filmDetail, pendingComment and posterLoaded carry state between these callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;
import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.extras.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.extras.FilmCommentParams;
import com.quanonix.ticket.app.presenter.extras.FilmIdIntent;
import com.quanonix.ticket.app.presenter.confirmorder.FilmDetailPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.FilmCommentListAdapter;
import com.quanonix.ticket.app.ui.listener.OnActionListener;
import com.quanonix.ticket.app.ui.listener.OnFilmCommentListener;
import com.quanonix.ticket.app.ui.listener.OnPositionListener;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.binding.FilmDetailBinding;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.CensorRatingStyle;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.ImageColorCache;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view interface. It also receives like-clicks from comments as
 * OnFilmCommentListener and still-item taps as OnPositionListener.
 */
public class FilmDetailActivity extends TicketActivity<FilmDetailBinding> implements AFilmDetailVInterface, OnFilmCommentListener,
    OnPositionListener {

    /**
     * A result with this request code and RESULT_OK reloads the page in onActivityResult.
     */
    private static final int REFRESH_REQUEST_CODE = 1;
    @Bind(R.id.scrollview_detail)
    CustomScrollView scrollviewDetail;
    @Bind(R.id.tv_header_name)
    TextView tvHeaderName;
    @Bind(R.id.tv_header_film_en_name)
    TextView tvHeaderFilmEnName;
    @Bind(R.id.btn_header_left)
    IconfontTextView btnHeaderLeft;
    @Bind(R.id.layout_header)
    RelativeLayout layoutHeader;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.line_header_bottom)
    View lineHeaderBottom;
    @Bind(R.id.iv_film)
    ImageView ivFilm;
    @Bind(R.id.tv_film_name)
    TextView tvFilmName;
    @Bind(R.id.tv_rating)
    TextView tvRating;
    @Bind(R.id.tv_director)
    TextView tvDirector;
    @Bind(R.id.tv_leading_roles)
    TextView tvLeadingRoles;
    @Bind(R.id.ifdbi_tv_want_see_count)
    TextView ifdbiTvWantSeeCount;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.layout_introduction)
    RelativeLayout layoutIntroduction;
    @Bind(R.id.tv_english_name)
    TextView tvEnglishName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.tv_duration)
    TextView tvDuration;
    @Bind(R.id.tv_show_date)
    TextView tvShowDate;
    @Bind(R.id.tv_stgimgs_number)
    TextView tvStgimgsNumber;
    @Bind(R.id.layout_film_stills)
    LinearLayout layoutFilmStills;
    @Bind(R.id.layout_stgimgs)
    LinearLayout layoutStgimgs;
    @Bind(R.id.layout_actor_info)
    LinearLayout layoutActorInfo;
    @Bind(R.id.layout_rating)
    LinearLayout layoutRating;
    @Bind(R.id.fdhi_tv_film_classify_icon)
    TextView tvFilmClassifyIcon;
    @Bind(R.id.rb_film_rating)
    RatingBar rbFilmRating;
    @Bind(R.id.layout_show_date)
    LinearLayout layoutShowDate;
    @Bind(R.id.tv_film_version)
    TitleMarkView tvFilmVersion;
    @Bind(R.id.layout_film_detail_content_info)
    RelativeLayout layoutFilmDetailContentInfo;
    @Bind(R.id.rl_activity_film_detail)
    RelativeLayout rlActivityFilmDetail;
    @Bind(R.id.ifdhi_play)
    ImageView play;

    /**
     * Separate request codes let onActivityResult tell a returning reply screen from a returning
     * edit screen.
     */
    private static final int REPLY_COMMENT_REQUEST_CODE = 3001;
    private static final int EDIT_COMMENT_REQUEST_CODE = 3002;

    /**
     * Created once in onCreate, only if it is still null, and attached to this activity as its
     * context.
     */
    FilmDetailPresenter presenter;

    /**
     * Set in initView from the presenter's detail, and sent as the target id of a want-to-see
     * action.
     */
    String filmId;
    /**
     * Set only in setFilmDetailData. The want-to-see click does nothing while it is still null.
     */
    FilmSimpleVo filmDetail;
    private FilmCommentListAdapter commentAdapter;

    /**
     * Maps integer keys to destination activity classes. The map is handed to presenter.init, so
     * it must be built before that call.
     */
    private SparseArray<Class<?>> activityClassMap;
    /**
     * Built in setupActorPosters. onDestroy clears its click listeners and drops it.
     */
    private AdapterItems<String> actorAdapter;
    private SwitchDialogCallback skinChangeListener;
    /**
     * True from the end of onCreate until onDestroy.
     */
    boolean isActive;

    private boolean isSkinApplied = false;
    ImageColorCache.ColorCallback actorPostersListener;
    OnActionListener wantToSeeListener;

    /**
     * The comment whose reply screen is open. When that screen returns, its like state is updated.
     */
    private FilmCommentVo pendingComment;
    /**
     * Keeps the poster from being loaded more than once. bindFilmInfo runs from both initView and
     * setFilmDetailData, and only the first call with a poster URL loads it.
     */
    private boolean posterLoaded = false;


    /**
     * The layout is inflated through data binding before super.onCreate, so binding is already
     * assigned when the base class runs. ButterKnife binds after the content view exists. The
     * class map and listeners come before presenter.init because init receives the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.color.white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_detail);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (this.presenter == null) {
            this.presenter = new FilmDetailPresenter();
            this.presenter.attachContext(this);
        }
        initActivityClassMap();
        initListeners();
        presenter.init(this, getIntent(), savedInstanceState, activityClassMap);
        isActive = true;
        initStatusBarPadding();
    }

    /**
     * Adds a layout-change listener to the root view only on Lollipop or later, and only when the
     * app config asks for a translucent status bar.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void initStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (AppConstants.configPresenter.shouldTranslucentStatusBar()) {
                rlActivityFilmDetail.addOnLayoutChangeListener(new LayoutChangeListener(this));
            }
        }
    }

    /**
     * Keys 8 to 13, 15 and 17 are filled; 14 and 16 have no entry. Key 13 points back to this same
     * activity class.
     */
    private void initActivityClassMap() {
        activityClassMap = new SparseArray<>();
        activityClassMap.append(8, FilmCommentListActivity.class);
        activityClassMap.append(9, NineGirdActivity.class);
        activityClassMap.append(10, PagerImageActivity.class);
        activityClassMap.append(11, SelectFilmShowActivity.class);
        activityClassMap.append(12, SelectCinemaShowActivtiy.class);
        activityClassMap.append(13, FilmDetailActivity.class);

        // 播放预告片Activity
        activityClassMap.append(15, FilmTrailerActivity.class);
        // 影片评论回复界面
        activityClassMap.append(17, FilmCommentReplyActivity.class);
    }

    /**
     * The skin-switch and want-to-see callbacks are created here with a reference to this
     * activity, and reused for the activity's lifetime.
     */
    private void initListeners() {
        skinChangeListener = new SwitchCallbackImpl(this);
        wantToSeeListener = new ActionListenerImpl(this);
    }

    /**
     * Applies the current skin's theme colour to the plot text's button, then rebuilds the header
     * fade for that colour.
     */
    @Override
    public void refreshSkin() {
        super.refreshSkin();
        binding.tvPlot.setmButtonTextColor(((Skin) currentSkin).skinThemeColor);
        updateHeaderColors(((Skin) currentSkin));
    }


    /**
     * Resets the header to its unscrolled look and installs a scroll listener that fades it toward
     * the skin's theme colour. When the skin or its colour is null, the colour resource
     * skinThemeColor is used instead.
     */
    private void updateHeaderColors(Skin currentSkin) {
        int skinThemeColor;
        if (currentSkin != null && currentSkin.skinThemeColor != null) {
            skinThemeColor = currentSkin.skinThemeColor;
        } else {
            skinThemeColor = getResources().getColor(R.color.skinThemeColor);
        }
        //渐变色初始值 line_color 和 white
        int lineColor = getResources().getColor(R.color.line_color);
        int white = getResources().getColor(R.color.white);
        int global_bg = getResources().getColor(R.color.global_bg);
        //主题色与白色的颜色差值，滑动时用于计算渐变
        int differRedColor = Color.red(skinThemeColor) - Color.red(white);
        int differGreenColor = Color.green(skinThemeColor) - Color.green(white);
        int differBlueColor = Color.blue(skinThemeColor) - Color.blue(white);

        // The current text colours are read before being made transparent. The listener can then
        // fade back in the original RGB at higher alpha.
        int tvHeaderNameColor = tvHeaderName.getCurrentTextColor();
        int tvHeaderFilmEnNameColor = tvHeaderFilmEnName.getCurrentTextColor();
        //标题栏背景初始为全透明
        toolbar.setBackgroundColor(Color.argb(0, Color.red(global_bg), Color.green(global_bg), Color.blue(global_bg)));
        //下划线初始为全透明
        lineHeaderBottom.setBackgroundColor(Color.argb(0, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)));
        //影名、英文名初始为全透明
        tvHeaderName.setTextColor(Color.argb(0, Color.red(tvHeaderNameColor), Color.green(tvHeaderNameColor), Color.blue(tvHeaderNameColor)));
        tvHeaderFilmEnName.setTextColor(Color.argb(0, Color.red(tvHeaderFilmEnNameColor), Color.green(tvHeaderFilmEnNameColor), Color.blue(tvHeaderFilmEnNameColor)));
        //返回图标初始为不透明白色
        btnHeaderLeft.setTextColor(Color.argb(255, Color.red(white), Color.green(white), Color.blue(white)));

        //根据滑动距离判断，将渐变色变换为 用户选择的色值
        //滑动距离dp控制在headerheight之内
        int headerHeightDimen = AppUtils.getInstance().dpToPx((int) getResources().getDimension(R.dimen.header_height), this);
        // Every value derived above is passed to the listener, so the fade keeps its own copy of
        // the colours from this call.
        scrollviewDetail.setOnScrollChangedListener(new ScrollListener(this, headerHeightDimen, white, differRedColor, differGreenColor, differBlueColor, global_bg, lineColor, tvHeaderNameColor, tvHeaderFilmEnNameColor, skinThemeColor));

    }

    /**
     * Shows a horizontal list of actor posters when the film has any, and hides the list
     * otherwise.
     */
    private void setupActorPosters(FilmSimpleVo filmSimpleVo) {
        if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getActorPosters())) {
            binding.afdFilmActorImage.setVisibility(View.VISIBLE);

            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.small_margin));
            binding.afdFilmActorImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.afdFilmActorImage.addItemDecoration(itemDecoration);

            AdapterBindingAdapter.setLayoutResource(binding.afdFilmActorImage, R.layout.recycle_item_actors_poster);

            // The posters are copied into a new ArrayList, so the adapter works on its own list
            // rather than the film object's.
            actorAdapter = new AdapterItems<>(new ArrayList<>(filmSimpleVo.getActorPosters()), 9, 8);

            // The click listener is registered under key 130 in the adapter's listener map.
            SparseArray<ItemClickListener> clickListeners = new SparseArray<>();
            ItemClickListener itemClickListener = new ActorPosterClickListener(this);
            clickListeners.append(130, itemClickListener);
            actorAdapter.setClickListeners(clickListeners);

            AdapterBindingAdapter.setAdapter(binding.afdFilmActorImage, actorAdapter);
        } else {
            binding.afdFilmActorImage.setVisibility(View.GONE);
        }
    }

    /**
     * 演职人员
     */
    @OnClick(R.id.layout_actor_info)
    public void onClickActorInfo() {
        presenter.showProgress();
    }

    /**
     * 播放视频
     */
    @OnClick(R.id.ifdhi_play)
    public void onClickPlayVideo() {
        presenter.showEmpty();
    }

    /**
     * 重新加载页面
     */
    @OnClick(R.id.ifr_refresh_layout)
    public void onClickRefreshBtn() {
        presenter.onReload();
    }

    /**
     * 购票
     */
    @OnClick(R.id.btn_buy_ticket)
    public void onClickBuyTicketBtn() {
        presenter.showContent();
    }

    /**
     * 发表影片评论
     */
    @OnClick(R.id.ll_writing_comment)
    public void onClickWriteCommentBtn() {
        presenter.onPause();

    }

    /**
     * 剧照详情
     */
    @OnClick(R.id.stgimgs_detail_btn)
    public void onClickStgimgsDetailBtn() {
        presenter.onRefresh();

    }

    /**
     * 想看、写影评
     */
    @OnClick({R.id.afd_ll_want_see, R.id.afd_ll_edit_film_comment})
    public void onClick(View view) {

        // Want-to-see is sent only once the detail has loaded and the film is not already marked.
        // The icon is made unclickable before the request goes out, and wantToSeeListener receives
        // the outcome.
        switch (view.getId()) {
            case R.id.afd_ll_want_see:
                if (filmDetail != null && !filmDetail.isWantToSee()) {
                    binding.afdIconfWantSee.setClickable(false);
                    presenter.handleAction(filmId, "FILM", wantToSeeListener);
                }
                break;
            case R.id.afd_ll_edit_film_comment:
                presenter.onPause();
                break;
        }
    }

    /**
     * Positions tapped in this list go straight to presenter.handleResult.
     */
    @OnItemClick(R.id.ifdbi_lv_dates)
    public void onCommentItemSelected(AdapterView<?> parent, View view, int position, long id) {
        presenter.handleResult(position);
    }

    /**
     * Called by a still's ViewHolder with that still's index, which is forwarded to
     * presenter.onSelect.
     */
    @Override
    public void onPositionChanged(int position) {
        presenter.onSelect(position);
    }

    /**
     * Hides every content section, including the comment header and buy button, and shows the
     * refresh layout in their place.
     */
    @Override
    public void showNoFilmDetailData() {
        layoutIntroduction.setVisibility(View.GONE);
        layoutActorInfo.setVisibility(View.GONE);
        layoutStgimgs.setVisibility(View.GONE);
        binding.layoutComment.setVisibility(View.GONE);
        binding.layoutNoCommentTips.setVisibility(View.GONE);
        binding.layoutCommentHeader.setVisibility(View.GONE);
        binding.layoutBuyTicket.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showCommentBtn(boolean show) {
        if (show) {
            binding.tvSecondary.setVisibility(View.VISIBLE);
        } else {
            binding.tvSecondary.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a confirm dialog offering cancel or buy-ticket. CommentTipListener handles the user's
     * choice.
     */
    @Override
    public void showCommentTipsDialog() {

        CommonDialogs.getInstance()
            .showConfirm(FilmDetailActivity.this, null, getString(R.string.comment_tip_after_buy_ticket),
                getString(R.string.cancel), getString(R.string.buy_ticket), new CommentTipListener(this), true)
            .show();
    }

    @Override
    public String getActivityName() {
        return getClass().getName();
    }

    /**
     * Shows the "no comments" tip in place of the comment list.
     */
    @Override
    public void showNoCommentListData() {
        binding.layoutComment.setVisibility(View.GONE);
        binding.layoutNoCommentTips.setVisibility(View.VISIBLE);

    }

    @Override
    public void showLoadingDialog(String message) {
        CommonDialogs.getInstance().showLoading(this, message, false);
    }

    @Override
    public void showLoadingCommentList() {

    }

    @Override
    public void cancelLoadingDialog() {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void showLoading(boolean loadFlag) {

    }

    @Override
    public void showContent() {

    }

    /**
     * Replaces the content and buy button with the refresh layout. Concatenating with "" turns a
     * null message into the text "null".
     */
    @Override
    public void showError(Throwable throwable, boolean pullToRefresh) {
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.layoutBuyTicket.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText((throwable.getMessage() + ""));
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean enable) {

    }

    @Override
    public void showTips(String msg) {
        AppUtils.getInstance().showToastMessage(this, msg);
    }

    /**
     * The refresh layout is made INVISIBLE here, not GONE, so it still keeps its space in the
     * layout.
     */
    @Override
    public void showFilmDetail() {
        layoutFilmDetailContentInfo.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBuyTicketBtn() {
        binding.layoutBuyTicket.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the header directly only when the application has no current skin. It records the
     * film id and binds whatever detail is present. It then hides the content, buy button and
     * refresh layout until the presenter calls showFilmDetail or showBuyTicketBtn.
     */
    @Override
    public void initView(FilmSimpleVo detail) {
        if (TicketApplication.getInstance().currentSkin == null) {
            updateHeaderColors(((Skin) currentSkin));
        }
        this.filmId = detail.getFilmId();
        actorPostersListener = new PosterColorCallback(this);
        if (!AppUtils.getInstance().isEmpty3(detail)) {
            // Zero margins are set for the version mark's first label before binding the version
            // tag.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            tvFilmVersion.setMark1LayoutParams(lp);
            bindFilmInfo(detail);
            CensorRatingStyle.bindClassifyLabel(tvFilmClassifyIcon, detail.getFilmCensorRating());
        }
        layoutFilmDetailContentInfo.setVisibility(View.GONE);
        binding.layoutBuyTicket.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Sends a like action for the tapped comment, using its comment id and the "FILM_COMMENT"
     * type. LikeCallback handles the reply.
     */
    @Override
    public void onFilmComment(FilmCommentVo filmComment) {
        presenter.handleAction(filmComment.getCommentId(), "FILM_COMMENT", new LikeCallback(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its own state to the bundle before the framework saves it.
        super.onSaveInstanceState(presenter.prepareState(outState));
    }

    public void setResultFilmId(String filmId) {
        setResult(RESULT_OK, FilmIdIntent.create().withFilmId(filmId).getIntent());
    }

    /**
     * Keeps the detail for later click checks, rebinds all fields, and switches the want-to-see
     * button to its marked look when the film is already wanted.
     */
    @Override
    public void setFilmDetailData(FilmSimpleVo filmSimpleVo) {
        this.filmDetail = filmSimpleVo;
        bindFilmInfo(filmSimpleVo);
        if (filmSimpleVo.isWantToSee()) {
            showWantToSee();
        }
    }

    /**
     * Fills the page from the detail. Optional fields are shown only when isEmpty3 reports them
     * non-empty; otherwise their views are hidden or keep their earlier text.
     */
    private void bindFilmInfo(FilmSimpleVo filmSimpleVo) {
        if (!AppUtils.getInstance().isEmpty3(filmSimpleVo)) {
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getFilmName())) {
                tvFilmName.setVisibility(View.VISIBLE);
                // The film name goes both to the binding's title variable and to the visible name
                // view.
                binding.setFilmTitle(filmSimpleVo.getFilmName());
                tvFilmName.setText(filmSimpleVo.getFilmName());
            } else {
                tvFilmName.setVisibility(View.INVISIBLE);
            }
            binding.layoutCommentHeader.setVisibility(View.VISIBLE);

            // A version tag is shown with style 1 and type 1 and no first mark text. Without a
            // tag, the view keeps its space but is invisible.
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getVersionTag())) {
                tvFilmVersion.setVisibility(View.VISIBLE);
                tvFilmVersion.setStyle(1);
                tvFilmVersion.setType(1);
                tvFilmVersion.setTitleMark(null, filmSimpleVo.getVersionTag());
            } else {
                tvFilmVersion.setVisibility(View.INVISIBLE);
            }

            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getDirector())) {
                tvDirector.setText(filmSimpleVo.getDirector());
            }
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getActors())) {
                tvLeadingRoles.setText(filmSimpleVo.getActors());
            }
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getFilmEnName())) {
                tvHeaderFilmEnName.setVisibility(View.VISIBLE);
                tvHeaderFilmEnName.setText(filmSimpleVo.getFilmEnName());
            } else {
                tvHeaderFilmEnName.setVisibility(View.GONE);
            }
            // The English name is also stored in the binding's director variable and shown in the
            // English-name view, even when it is empty.
            binding.setFilmDirector(filmSimpleVo.getFilmEnName());
            tvEnglishName.setText(filmSimpleVo.getFilmEnName());
            tvType.setText(filmSimpleVo.getFilmType());
            tvCountry.setText(filmSimpleVo.getCountry());
            // Duration follows the country on the same line. Country "USA" with duration "120"
            // shows " | 120" plus the minute string. Without a country it shows "120" plus the
            // minute string. With no duration, the view is not updated.
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getCountry()) && !AppUtils.getInstance().isEmpty3(filmSimpleVo.getDuration())) {
                tvDuration.setText(" | " + filmSimpleVo.getDuration() + getText(R.string.minute));
            } else if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getDuration())) {
                tvDuration.setText(filmSimpleVo.getDuration() + getText(R.string.minute));
            }

            // A negative show date counts as absent. Otherwise the timestamp is formatted as
            // yyyy-MM-dd and placed into the film_header_info_date text.
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getShowDate()) && filmSimpleVo.getShowDate() > -1) {
                tvShowDate.setVisibility(View.VISIBLE);
                String showStr = getResources().getString(R.string.film_header_info_date);
                tvShowDate.setText(String.format(showStr, DateUtils.formatTimestamp(String.valueOf(filmSimpleVo.getShowDate()), "yyyy-MM-dd")));
            } else {
                tvShowDate.setVisibility(View.INVISIBLE);
            }

            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getPlot())) {
                binding.tvPlot.setText(filmSimpleVo.getPlot());
            }

            // With a rating, hot or pre-sale films show stars rounded to the nearest half plus the
            // numeric rating, and other films show the want-to-see count. A rating that is not a
            // number makes Float.parseFloat throw.
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getRating())) {
                if (filmSimpleVo.isHot() || filmSimpleVo.isPreSell()) {
                    ifdbiTvWantSeeCount.setVisibility(View.GONE);
                    layoutRating.setVisibility(View.VISIBLE);
                    rbFilmRating.setVisibility(View.VISIBLE);
                    rbFilmRating
                            .setRating(AppUtils.getInstance().roundToHalfStar(Float.parseFloat(filmSimpleVo.getRating())));
                    tvRating.setText(filmSimpleVo.getRating());
                } else {
                    ifdbiTvWantSeeCount.setVisibility(View.VISIBLE);
                    layoutRating.setVisibility(View.GONE);
                    rbFilmRating.setVisibility(View.GONE);
                    // For example, a count of 120 becomes "120" followed by the person_wanted_see
                    // text.
                    ifdbiTvWantSeeCount.setText(String.valueOf(filmSimpleVo.getWantToSeeCount()) + getResources().getString(R.string
                        .person_wanted_see));

                }
            } else {
                // Without a rating, hot films show the custom rating text with no stars, and all
                // other films show the want-to-see count.
                if (filmSimpleVo.isHot()) {
                    ifdbiTvWantSeeCount.setVisibility(View.GONE);
                    layoutRating.setVisibility(View.VISIBLE);
                    rbFilmRating.setVisibility(View.GONE);
                    tvRating.setText(filmSimpleVo.getCustomRating());
                } else {
                    ifdbiTvWantSeeCount.setVisibility(View.VISIBLE);
                    layoutRating.setVisibility(View.GONE);
                    rbFilmRating.setVisibility(View.GONE);
                    ifdbiTvWantSeeCount.setText(String.valueOf(filmSimpleVo.getWantToSeeCount()) + getResources().getString(R.string
                        .person_wanted_see));
                }
            }

            // Visibility and the count come from getAllStills, but the strip shows getStills. With
            // 20 stills in all, the label reads "20" whatever the strip holds.
            if (!AppUtils.getInstance().isEmpty3(filmSimpleVo.getAllStills())) {
                layoutStgimgs.setVisibility(View.VISIBLE);
                showFilmStills(filmSimpleVo.getStills());
                tvStgimgsNumber.setText("" + (filmSimpleVo.getAllStills().size()));
            } else {
                layoutStgimgs.setVisibility(View.GONE);
            }
            // The play button appears only when the film has a trailer.
            if (filmSimpleVo == null || AppUtils.getInstance().isEmpty3(filmSimpleVo.getTrailer())) {
                play.setVisibility(View.GONE);
            } else {
                play.setVisibility(View.VISIBLE);
            }
            setupActorPosters(filmSimpleVo);
            // The actor count uses getAllActorPosters, while the strip above uses getActorPosters.
            if (filmSimpleVo.getAllActorPosters() != null) {
                binding.afdActorsCount.setText(String.valueOf(filmSimpleVo.getAllActorPosters().size()));
            }

            // Loads the poster at most once per activity. PosterLoadCallback receives the load
            // result together with the film.
            if (!posterLoaded && !AppUtils.getInstance().isEmpty3(filmSimpleVo.getPoster())) {
                Picasso.with(this).load(filmSimpleVo.getPoster()).placeholder(R.drawable.image_default2)
                        .resizeDimen(R.dimen.film_detail_poster_width, R.dimen.film_detail_poster_height)
                        .into(ivFilm, new PosterLoadCallback(this, filmSimpleVo));
                posterLoaded = true;
            }
        }
    }

    /**
     * 动态加载影片剧照
     */
    public void showFilmStills(List<String> filmStills) {
        layoutFilmStills.removeAllViews();
        int margin = AppUtils.getInstance().dpToPx((int) getResources().getDimension(R.dimen.margin_2), this);
        for (int i = 0; i < filmStills.size(); i++) {
            View stillItem = LayoutInflater.from(this).inflate(R.layout.item_film_still, null);
            // Each item is 16:9 from the stills height dimension. A height of 90px gives a width
            // of 160px, and the same size is used for the image resize.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height) * 16 / 9,
                (int) getResources().getDimension(R.dimen.film_detail_stgimgs_height));
            params.setMargins(0, 0, margin, 0);
            stillItem.setLayoutParams(params);
            // Each item keeps a holder tagged with its index, so a tap reports which still was
            // chosen.
            ViewHolder holder = new ViewHolder(stillItem, this);
            holder.setPosition(i);
            stillItem.setTag(holder);
            // An empty URL leaves the item in the strip with no image request.
            if (!AppUtils.getInstance().isEmpty3(filmStills.get(i))) {
                Picasso.with(this).load(filmStills.get(i)).placeholder(R.mipmap.poster_error).centerCrop().resize((int) getResources().getDimension
                    (R.dimen.film_detail_stgimgs_height) * 16 / 9, (int) getResources
                    ().getDimension(R.dimen.film_detail_stgimgs_height)).error(R.mipmap.poster_error).into(holder.ivFilmStill);
            }
            layoutFilmStills.addView(stillItem);
        }
    }

    /**
     * Binds one still item's views and reports the stored position to the listener when the item
     * is tapped.
     */
    static class ViewHolder {
        @Bind(R.id.iv_film_still)
        SmartImageView ivFilmStill;

        @Bind(R.id.layout_film_still_item)
        LinearLayout layoutFilmStillItem;

        private int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        private int position;
        private OnPositionListener listener;

        ViewHolder(View view, OnPositionListener listener) {
            ButterKnife.bind(this, view);
            this.listener = listener;
        }

        @OnClick(R.id.layout_film_still_item)
        public void onClickStillItem(View view) {
            listener.onPositionChanged(position);

        }
    }

    /**
     * load more comment
     */
    @OnClick(R.id.secondary_text)
    public void onClickMoreComment() {
        presenter.onLoadMore();
    }

    @Override
    public void showCommentList() {
        binding.layoutComment.setVisibility(View.VISIBLE);
        binding.layoutNoCommentTips.setVisibility(View.GONE);
    }

    /**
     * Creates the comment adapter on the first call and only replaces its items after that.
     * getListViewHeight is run on the list after each data change.
     */
    @Override
    public void setCommentListData(List<FilmCommentVo> items, int totalCount) {
        if (commentAdapter == null) {
            commentAdapter = new FilmCommentListAdapter(FilmDetailActivity.this, items, null);
            binding.listviewComment.setAdapter(commentAdapter);
            AppUtils.getInstance().getListViewHeight(binding.listviewComment);
        } else {
            commentAdapter.setItems(items);
            AppUtils.getInstance().getListViewHeight(binding.listviewComment);
            commentAdapter.notifyDataSetChanged();
        }
        // The footer appears only when some comments are shown but fewer than the total. With 3 of
        // 25 loaded, it is formatted with "25".
        if (!AppUtils.getInstance().isEmpty3(items) && items.size() < totalCount) {
            binding.tvPrimary.setVisibility(View.VISIBLE);
            String showStr = getResources().getString(R.string.listview_film_detail_footer);
            binding.tvPrimary.setText(String.format(showStr, String.valueOf(totalCount)));
        } else {
            binding.tvPrimary.setVisibility(View.GONE);
        }
        binding.layoutComment.setVisibility(View.VISIBLE);
        binding.layoutNoCommentTips.setVisibility(View.GONE);
    }


    /**
     * The target class name is read from the bundle's "skipClassName" entry, and the whole bundle
     * is passed on as extras.
     */
    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(this, bundle.getString("skipClassName"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Remembers the comment so its like state can be updated when the reply screen returns.
     */
    @Override
    public void skipToFilmCommentReply(FilmCommentVo comment) {
        this.pendingComment = comment;
        TicketFactory.getFilmCommentReplyRouter().params(FilmCommentIntents.create().withFilmComment(comment)).goForResult(this,
            REPLY_COMMENT_REQUEST_CODE);
    }

    /**
     * Opens the edit screen with both the comment and the film, expecting a result.
     */
    @Override
    public void skipToEditComment(FilmCommentVo filmComment, FilmSimpleVo filmDetail) {
        TicketFactory.getEditCommentRouter().params(
            FilmCommentIntents.create().withFilmComment(filmComment).withFilmSimple(filmDetail)
            ).goForResult(this,
            EDIT_COMMENT_REQUEST_CODE);
    }

    /**
     * The three request codes are checked independently, and results other than RESULT_OK are
     * ignored. A returned reply marks the remembered comment as liked and reloads only when the
     * returned comment reports liked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REFRESH_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }
        if (REPLY_COMMENT_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            FilmCommentParams commentParams = FilmCommentIntent.parseIntent(data);
            if (pendingComment != null && commentParams.filmComment != null && commentParams.filmComment.getLikeStatus()) {
                // The local comment is updated to like status 1 with its count increased by one
                // before the page reloads.
                pendingComment.setLikeStatus(1);
                pendingComment.incrementLikeCount();

                onClickRefreshBtn();
            }
        }
        if (EDIT_COMMENT_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            onClickRefreshBtn();
        }
    }

    /**
     * Switches the want-to-see icon to its marked colour and its label to the wanted text.
     */
    @Override
    public void showWantToSee() {
        binding.afdIconfWantSee.setTextColor(getResources().getColor(R.color.iconf_wanted_see_color));
        binding.afdTvWantSee.setText(getResources().getString(R.string.wanted_see));
    }

    /**
     * Dismisses any loading dialog and detaches the presenter. It clears the actor adapter's click
     * listeners so they no longer point at this activity, then marks the activity inactive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().cancelLoading();
        presenter.detachView(true);
        if (actorAdapter != null) {
            actorAdapter.setClickListeners((SparseArray<ItemClickListener>) null);
            actorAdapter = null;
        }
        isActive = false;
    }


}
