/*
 * Shows the detail of one promotional activity passed in through intent extras, together with the
 * selected cinema. onCreate reads the extras, obtains an AdvertisementService, sets the title and
 * calls loadDetail. loadDetail requests the detail tagged with this activity's hashCode and hands
 * the reply to an ActivityDetailCallback built with this activity. showActivityInfo renders
 * activityDetail, and showError replaces the content with a retry panel whose button calls
 * loadDetail again. The card button opens the card-apply or card-bind screen depending on the
 * detail's flags, and onDestroy cancels requests carrying the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.logic.factory.ButtonStatusFactory;
import com.quanonix.ticket.app.presenter.vModel.ActivityDetailVo;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.binding.ActivityDetailBinding;
import com.quanonix.ticket.common.util.AppUtils;

public class ActivityDetailActivity extends TicketActivity<ActivityDetailBinding> {

    @Bind(R.id.tv_activity_info_header)
    TextView tvActivityInfoHeader;
    @Bind(R.id.tv_activity_info)
    TextView tvActivityInfo;
    @Bind(R.id.layout_activity_info)
    LinearLayout layoutActivityInfo;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    ActivityDetailVo activityDetail;
    private AdvertisementService activityService;
    private ActivitySimpleVo simpleActivity;
    String noActivityMessage;//无法获取到相应活动的提示
    private CinemaVo cinema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        super.onCreate(savedInstanceState);
        // This must come before loadDetail, because the early-failure path there calls showError,
        // which uses the @Bind fields.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            simpleActivity = (ActivitySimpleVo)bundle.getSerializable("selectActivity");
            cinema = (CinemaVo)bundle.getSerializable("selectCinema");
        }

        // The service is fetched before loadDetail, which calls it as soon as the ids are valid.
        activityService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(),
                ActivityAdsServiceImpl.class.getName());
        // initTitle must run before loadDetail because it fills noActivityMessage; without it, the
        // error panel would show the text "null".
        initTitle();
        loadDetail();
    }


    private void initTitle() {
        // setDriveCar is only called when an activity was passed in through the extras.
        if (!AppUtils.getInstance().isEmpty3(simpleActivity)) {
            binding.setDriveCar(simpleActivity.getActivityName());
        }
        noActivityMessage = getResources().getString(R.string.no_found_activity_detail);
    }

    @OnClick(R.id.tv_apply_or_bind_card)
    public void onClickCardBtn() {
        // With no detail loaded, the click does nothing. When both flags are true, the apply
        // screen wins because its check comes first.
        if(!AppUtils.getInstance().isEmpty3(activityDetail)){
            if(activityDetail.isShowApplyCardBtn()){
                Bundle bundle = new Bundle();
                bundle.putString("skipClassName", MemberCardApplyActivity.class.getName());
                bundle.putString("giveMemberCardApplyLogicName", ButtonStatusFactory.ALL_ENABLED_STATUS_CLASS);
                bundle.putSerializable("selectCinema", cinema);
                startTarget(bundle);
            }else if(activityDetail.isShowBindCardBtn()){
                Bundle bundle = new Bundle();
                bundle.putString("skipClassName", MemberCardBindActivity.class.getName());
                bundle.putSerializable("selectCinema", cinema);
                startTarget(bundle);
            }
        }
    }

    public void startTarget(Bundle bundle) {
        Intent intent = new Intent();
        // The target class name travels in the same bundle that is forwarded as extras, so the
        // started screen also receives skipClassName.
        intent.setClassName(ActivityDetailActivity.this, bundle.getString("skipClassName"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
         loadDetail();
    }

    private void loadDetail() {
        // A missing activity or activity id shows the error panel and sends no request.
        if (AppUtils.getInstance().isEmpty3(simpleActivity) || AppUtils.getInstance().isEmpty3(simpleActivity.getActivityId())) {
            showError(new Exception(noActivityMessage), false);
            return;
        }
        String linkcinemaId = null;
        // linkcinemaId stays null unless a cinema with a non-empty link id was passed.
        if (!AppUtils.getInstance().isEmpty3(cinema) && !AppUtils.getInstance().isEmpty3(cinema.getCinemaLinkId())) {
            linkcinemaId = cinema.getCinemaLinkId();
        }
        // hashCode() tags the request so that onDestroy can cancel it with the same value.
        activityService.getActivityDetail(hashCode(), simpleActivity.getActivityId(), linkcinemaId, new ActivityDetailCallback(this));
    }

    final void showActivityInfo() {//活动信息更新
        if (!AppUtils.getInstance().isEmpty3(activityDetail)) {
            /*
             * activityDetail 非空只能保证接口全部请求成功， 但是否含有活动信息具体要由 活动标题是否是空且活动描述信息是否是空来确定，
             * 如果活动标题和活动描述信息均为空则认为没有相应的活动信息， 隐藏活动信息区域， 否则按照返回的数据进行显示。
             */
            if (AppUtils.getInstance().isEmpty3(activityDetail.getActivityTag()) && AppUtils.getInstance().isEmpty3(activityDetail.getDescription())) {
                layoutActivityInfo.setVisibility(View.GONE);
            } else {
                // When only one of the tag or the description is present, the other TextView keeps
                // whatever text it already had.
                if (!AppUtils.getInstance().isEmpty3(activityDetail.getActivityTag())) {
                    tvActivityInfoHeader.setText(activityDetail.getActivityTag());
                }
                if (!AppUtils.getInstance().isEmpty3(activityDetail.getDescription())) {
                    tvActivityInfo.setText(activityDetail.getDescription());
                }
            }
        } else {
            showError(new Exception(noActivityMessage), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().dismissLoading();
        activityService.cancel(hashCode());
    }

    public void showError(Throwable throwable, boolean isSoldOut) {
        layoutActivityInfo.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // Appending "" turns a null message into the text "null" instead of throwing.
        ifrErrorMessage.setText(throwable.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

}
