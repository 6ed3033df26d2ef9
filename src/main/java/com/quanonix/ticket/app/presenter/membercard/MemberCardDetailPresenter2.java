/*
 * Backs the member card detail page. The constructor takes the card passed by the previous screen
 * and requests its full info from MemberCardService; MemberCardInfoCallback stores the reply in
 * memberCardInfo and calls bindCardInfo, which fills the observable texts, the cinema list and its
 * adapter. Submitting a grade is gated by the agreed flag, which ProtocolDialogListener sets from
 * the protocol dialog together with checkIcon. The constructor's order matters: the service and
 * callback must exist before loadIntentData sends the request.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardApplyParamsBuilder;
import com.quanonix.ticket.app.presenter.intent.SupportCinemasIntentBuilder;
import com.quanonix.ticket.app.presenter.logic.factory.ButtonStatusFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ParamInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardDetailPresenter2 extends BasePresenter {

    public IconTextViewModel titleBar;

    public CinemaVo cinema;
    /**
     * Captured once at construction and used by cancelRequest to cancel this presenter's requests.
     */
    private int requestId = hashCode();
    public MemberCardService memberCardService;
    public String cardToken = "";
    public ObservableField<List<CinemaVo>> cinemas = new ObservableField<List<CinemaVo>>();
    /**
     * Stays an empty set if reading preferences throws, and bindCinemas then skips filtering and
     * shows every cinema from the card info.
     */
    private HashSet<String> supportedCinemaIds = new HashSet<>();

    public ObservableField<AdapterItems<ParamInfoVo>> cinemaAdapter = new ObservableField<AdapterItems<ParamInfoVo>>();
    private List<ParamInfoVo> cinemaItems = new ArrayList<ParamInfoVo>();

    private ResultCallback<MemberCardInfoMo> memberCardInfoCallback;


    public ObservableField<String> gradeTitle = new ObservableField<>();
    public ObservableField<String> gradeTypeText = new ObservableField<>();
    public ObservableField<String> cardNameText = new ObservableField<>();

    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    public ObservableField<MemberCardInfoVo> memberCardInfo = new ObservableField<>();

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean emptyVisible = new ObservableBoolean(true);
    public ObservableBoolean hasCinemas = new ObservableBoolean(false);

    public ObservableField<String> rightsName = new ObservableField<>();
    public ObservableField<String> cinemaTitle = new ObservableField<>();
    public ObservableField<String> cinemaCountText = new ObservableField<>();

    public ObservableField<String> usageTitle = new ObservableField<>();

    /**
     * Package-private so ProtocolDialogListener can set it, and read by submitGrade to decide
     * whether to show the protocol dialog first.
     */
    boolean agreed = false;
    /**
     * Starts as the unchecked round icon, matching agreed being false.
     */
    public ObservableField<Integer> checkIcon = new ObservableField<>(R.string.iconf_round);
    public ObservableField<String> protocolText = new ObservableField<>();

    public MemberCardDetailPresenter2(Activity activity, Bundle savedInstanceState, Intent intent) {
        super(activity);
        initTitleBar();
        initService();
        initCallback();
        loadIntentData(intent);
    }

    private void initTitleBar() {
        titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                8, null, TicketApplication.getResString(R.string.card_detail_title));
    }

    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), PayServiceConfig.class.getName());
    }

    private void loadIntentData(Intent intent) {
        cardToken = AppPreferences.getSelectCityName();
        this.cinema = AppPreferences.getCinemaVo();
        // show the current cinema's name in the protocol text
        if (cinema != null) {
            protocolText.set(TicketApplication.getStringWithArgs(R.string.card_protocol_name, cinema.getName()));
        } else {
            protocolText.set(TicketApplication.getStringWithArgs(R.string.card_protocol_name, ""));
        }
        // init cinema ids this user support
        try {
            // Cinema link ids from preferences, used only by bindCinemas to prefer cinemas the
            // user is linked to.
            supportedCinemaIds = AppPreferences.getCinemaLinkIds();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // card passed in by the previous screen
        MemberCardVo card = (MemberCardVo) intent.getSerializableExtra("memberCard");
        if (card != null) {
            memberCard.set(card);
            String cinemaLinkId = card.getCardCinemaLinkId();
            if (TextUtils.isEmpty(cinemaLinkId) && cinema != null) {
                // Falls back to the preference cinema's link id when a cinema is stored.
                cinemaLinkId = cinema.getCinemaLinkId();
            }
            // The reply arrives in memberCardInfoCallback, which binds the page;
            // memberCardInfoCallback is already set because initCallback runs before this method
            // in the constructor.
            memberCardService.getMemberCardInfo(hashCode(), card.getGradeId(), cinemaLinkId, memberCardInfoCallback);
        }
    }

    private void initCallback() {
        memberCardInfoCallback = new MemberCardInfoCallback(this);
    }

    /**
     * Must run only after memberCardInfo holds a value, since bindTexts and bindCinemas read
     * memberCardInfo.get() without a null check.
     */
    public void bindCardInfo() {
        if (memberCardInfo != null) {
            bindGradeText();
            bindTexts();
            bindCinemas();
        }
    }

    private void bindGradeText() {
        if (memberCard.get() == null) return;
        // bind grade text
        if (cinema != null) {
            gradeTitle.set(cinema.getName() + memberCard.get().getGradeDesc());
        } else {
            gradeTitle.set(memberCard.get().getGradeDesc());
        }
        // bind grade type text
        String fieldName = "tv_grade_type_" + memberCard.get().getGradeType().toLowerCase();
        Resources appResources = TicketApplication.getAppResources();
        String packageName = TicketApplication.getInstance().getPackageName();
        int resourceId = appResources.getIdentifier(fieldName, "string", packageName);
        if (resourceId > 0) {
            gradeTypeText.set(TicketApplication.getResString(resourceId));
        }
    }

    /**
     * Picks the cinemas to list. Example: the info has 5 cinemas and 3 of their link ids are in
     * supportedCinemaIds, so only the first 2 matches are shown. With no matches, or no supported
     * ids, the full list is shown, and a null list becomes an empty one.
     */
    private void bindCinemas() {
        List<CinemaVo> showCinemas = memberCardInfo.get().getCinemas();
        List<CinemaVo> supportedCinemas = new ArrayList<CinemaVo>(2);
        if (showCinemas != null) {
            if (supportedCinemaIds != null && supportedCinemaIds.size() > 0) {
                int count = 0;
                for (CinemaVo cinemaVo : showCinemas) {
                    if (supportedCinemaIds.contains(cinemaVo.getCinemaLinkId())) {
                        supportedCinemas.add(cinemaVo);
                        // Caps the preferred list at two entries, the capacity given to
                        // supportedCinemas.
                        if (++count >= 2) {
                            break;
                        }
                    }
                }
            }
            if (!supportedCinemas.isEmpty()) {
                showCinemas = supportedCinemas;
            }
        } else {
            showCinemas = supportedCinemas;
        }
        cinemas.set(showCinemas);
        bindCinemaItems();
    }

    public void bindTexts() {
        rightsName.set(TicketApplication.getResString(R.string.card_rights_name));
        cinemaTitle.set(TicketApplication.getResString(R.string.supported_cinema_title));
        int cinemaNum = 0;
        // The count uses every cinema in the card info, not the filtered list. With 5 cinemas of
        // which 2 are shown, the text still reports 5.
        if (memberCardInfo.get().getCinemas() != null && memberCardInfo.get().getCinemas().size() > 0) {
            cinemaNum = memberCardInfo.get().getCinemas().size();
        }
        cinemaCountText.set(TicketApplication.getStringWithArgs(R.string.supported_cinema_more, String.valueOf(cinemaNum)));
        usageTitle.set(TicketApplication.getResString(R.string.card_usage_title));
    }

    private void bindCinemaItems() {
        // Adds one name/address row per cinema chosen by bindCinemas, then publishes the rows
        // through a new AdapterItems.
        for (CinemaVo cinema : cinemas.get()) {
            cinemaItems.add(new ParamInfoVo(cinema.getName(), cinema.getAddress()));
        }
        AdapterItems<ParamInfoVo> adapterItems = new AdapterItems<ParamInfoVo>(cinemaItems, 206, 207);
        cinemaAdapter.set(adapterItems);
    }

    public void queryCinemaSupport() {
        // Hands the full cinema list from the card info, not the filtered one, to the support list
        // screen. Nothing happens before the info has arrived.
        if (memberCardInfo.get() != null) {
            if (activity != null) {
                TicketFactory.getCardSupportCinemaList()
                        .params(SupportCinemasIntentBuilder.create()
                                .setSupportCinemas((ArrayList<CinemaVo>) memberCardInfo.get().getCinemas()))
                        .go(activity);
            }
        }
    }

    // 再去报名
    public void submitGrade() {
        // Until the protocol dialog's right button sets agreed, tapping submit only opens the
        // dialog; the user must tap submit again afterwards.
        if (!agreed) {
            showProtocolDialog();
            return;
        }

        // The grade model is built from the card passed in the intent and sent on with the current
        // cinema and the next-only button logic.
        MemberCardGradeMo mo = new MemberCardGradeMo();
        mo.gradeId = memberCard.get().getGradeId();
        mo.gradeDesc = memberCard.get().getGradeDesc();

        TicketFactory.getCardGrade()
                .params(MemberCardApplyParamsBuilder.create().setSelectCinema(cinema).setSelectGrade(new MemberCardGradeVo(mo))
                        .setGiveMemberCardApplyLogicName(ButtonStatusFactory.NEXT_ONLY_STATUS_CLASS))
                .go(activity);
    }

    public void showProtocolDialog() {
        // The agreements text comes from the loaded card info, so the dialog cannot open before
        // that info arrives.
        if (activity != null && memberCardInfo.get() != null) {
            CommonDialogs.getInstance().showProtocolDialog(activity, TicketApplication.getResString(R.string.card_protocol),
                    memberCardInfo.get().userAgreements(), new ProtocolDialogListener(this));
        }
    }

    public void hideLoading() {
        if (activity != null) {
            // Calls showLoading with no message and false; MemberCardInfoCallback.onSuccess
            // dismisses this dialog.
            CommonDialogs.getInstance().showLoading(activity, null, false);
        }
    }


    private void cancelRequest() {
        if (memberCardService != null) {
            // requestId equals the hashCode() passed as the request id in loadIntentData, so this
            // cancels the info request still in flight.
            memberCardService.cancel(requestId);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the request first so no callback can bind to this presenter after teardown, then
        // drops any loading dialog.
        cancelRequest();
        CommonDialogs.getInstance().cancelLoading();
        super.onDestroy();
    }
}
