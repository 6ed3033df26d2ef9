/*
 * Drives a member card screen on which the user picks a city, a cinema and a card grade, and then
 * either applies for a new card or binds an existing one. Choices come back through
 * onActivityResult and land in the cinema and grade fields, which then refresh the observable
 * fields the layout binds. Grade lists and prefabricated card details are cached by hashes of the
 * cinema link id and of "linkId_gradeId", so returning to a choice needs no new request. A
 * ButtonStatus, chosen by a logic name taken from saved state or the intent, decides whether the
 * apply, charge and bind controls are enabled. Network calls carry this presenter's hash as a tag,
 * and onDestroy cancels them by that tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.MemberCardApplyDataBuilder;
import com.quanonix.ticket.app.presenter.intent.MemberCardApplyParamsBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectItemIntent;
import com.quanonix.ticket.app.presenter.extras.CinemaIntent;
import com.quanonix.ticket.app.presenter.extras.CinemaParams;
import com.quanonix.ticket.app.presenter.logic.ButtonStatus;
import com.quanonix.ticket.app.presenter.logic.factory.ButtonStatusFactory;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardPreFabricatedDetailModel;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCardApplyPresenter extends BaseViewModel {

    /**
     * Null until loadPresenter runs. Its flags feed applyEnabled, chargeEnabled and bindEnabled.
     */
    protected ButtonStatus cardPresenter;
    /**
     * Created on the first loadPresenter call and reused after that.
     */
    private ButtonStatusFactory gradePresenterHolder;

    /**
     * Serves grade lists, card details and the bind query.
     */
    private MemberCardService gradeService;
    /**
     * Typed as CinemaService. In this class it is only used to cancel requests.
     */
    private CinemaService memberCardService;
    /**
     * Sends the verification code used by the bind form.
     */
    private VerifyCodeService smsService;
    /**
     * Selects the ButtonStatus. It is saved with the instance state, so a recreated screen enables
     * the same actions.
     */
    private String applyLogicName;

    //save instance keys
    private int selectedGradeIndex;
    /**
     * These keys are used both for saved state and for the launching intent's extras.
     */
    private static final String KEY_GIVE_APPLY_LOGIC_NAME = "giveMemberCardApplyLogicName";
    private static final String SELECTED_CINEMA_KEY = "selectCinema";
    private static final String SELECTED_GRADE_KEY = "selectGrade";

    //results
    private static final int RC_CARD_SCAN = 101;
    /**
     * The request codes must stay distinct from each other and from the literal 107 used for the
     * country zone picker.
     */
    private static final int RC_CINEMA_SELECTED = 102;
    private static final int RC_GRADE_SELECTED = 103;
    private static final int RC_STUDENT_CARD = 104;
    private static final int RC_MEMBER_CARD_BIND = 105;
    private static final int RC_MEMBER_CARD_APPLY = 100;

    //conditions
    public ObservableBoolean chargeEnabled = new ObservableBoolean(true);
    /**
     * chargeEnabled, bindEnabled and applyEnabled start true, and keep that value until a
     * ButtonStatus overwrites them.
     */
    public ObservableBoolean bindEnabled = new ObservableBoolean(true);
    public ObservableBoolean applyEnabled = new ObservableBoolean(true);

    /**
     * Run in this order: the services and callbacks must exist before restoreArguments, because it
     * loads detail through gradeService. All field initializers, including those declared further
     * down, have already run when this body starts.
     */
    public MemberCardApplyPresenter(Activity activity, Bundle savedInstanceState, Intent intent) {
        super(activity);
        initServices();
        initCallbacks();
        restoreArguments(savedInstanceState, intent);
    }

    /**
     * headerBar is a plain field, so assigning it sends no change notification by itself.
     */
    public void setTitle(int titleResId) {
        headerBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getResString(titleResId));
    }

    /**
     * Saved state wins over the launching intent, so a recreated screen keeps what the user
     * picked. The presenter, the selection fields and the requirement flags are rebuilt on both
     * paths, and also when neither source is present.
     */
    private void restoreArguments(Bundle savedInstanceState, Intent intent) {
        if (savedInstanceState != null) {
            // When cinema is still null here, refreshSelection later falls back to the cinema
            // stored in AppPreferences.
            if (cinema == null) {
                cinema = (CinemaVo) savedInstanceState.get(SELECTED_CINEMA_KEY);
            }
            if (savedInstanceState != null) {
                grade = (MemberCardGradeVo) savedInstanceState.get(SELECTED_GRADE_KEY);
            }

            if (savedInstanceState != null) {
                applyLogicName = savedInstanceState.getString(KEY_GIVE_APPLY_LOGIC_NAME);
            }
        } else if (intent != null) {
            // The intent path reads the same three keys that onSaveInstanceState writes.
            cinema = (CinemaVo) intent.getSerializableExtra(SELECTED_CINEMA_KEY);
            grade = (MemberCardGradeVo) intent.getSerializableExtra(SELECTED_GRADE_KEY);
            applyLogicName = intent.getStringExtra(KEY_GIVE_APPLY_LOGIC_NAME);
        }
        // loadPresenter must run first, because refreshSelection calls updateChargeState and
        // updateBindState, and those do nothing without a ButtonStatus.
        loadPresenter(applyLogicName);
        refreshSelection();
        // Runs after refreshSelection because that call may have filled cinema from
        // AppPreferences.
        updateRequirements();
    }

    /**
     * Saves under the same three keys restoreArguments reads, so renaming a key on one side breaks
     * restore.
     */
    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        // A null bundle skips saving but still reaches super.
        if (outState != null) {
            // putSerializable requires CinemaVo and MemberCardGradeVo to be Serializable.
            outState.putSerializable(SELECTED_CINEMA_KEY, cinema);
            outState.putSerializable(SELECTED_GRADE_KEY, grade);
            outState.putString(KEY_GIVE_APPLY_LOGIC_NAME, applyLogicName);
        }
        return super.onSaveInstanceState(outState);
    }

    /**
     * Each service is looked up by its interface name together with an implementation class name,
     * then cast to the interface. This runs first in the constructor.
     */
    private void initServices() {
        gradeService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(com.quanonix.ticket.biz.service.MemberCardService.class.getName(), PayServiceConfig.class.getName());
        memberCardService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(com.quanonix.ticket.biz.service.CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        smsService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(com.quanonix.ticket.biz.service.VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());
    }

    //presenter setting
    private void loadPresenter(String logicName) {
        if (gradePresenterHolder == null) {
            gradePresenterHolder = new ButtonStatusFactory();
        }
        // Replaces any earlier status. Only the apply state is refreshed here. Charge and bind
        // states are refreshed later through refreshSelection and the selection changes.
        cardPresenter = gradePresenterHolder.createButtonStatus(logicName);
        updateApplyState();
    }


    //refresh
    protected void refreshSelection() {
        // The city name shown here always comes from AppPreferences, not from cityItem.
        cityName.set(AppPreferences.getSelectCityName());

        if (cinema == null) {
            cinema = AppPreferences.getCinemaVo();
        }

        // With no cinema, the cinema name, hint, flags and login mode keep their earlier values.
        if (cinema != null) {
            cinemaName.set(cinema.getName());
            cinemaHint.set(TicketApplication.getStringWithArgs(R.string.apply_member_card_from_cinema, cinema.getName()));

            updateCinemaFlags();
            updateChargeState();
            loginByVerifyCode.set(cinema.isCardLoginByVerifyCode());
        }
        // A known grade causes a detail load, from detailCache when present and from the network
        // otherwise.
        if (grade != null) {
            gradeDesc.set(grade.getGradeDesc());
            loadGradeDetail();
            updateBindState();
        }
    }


    //members
    private int requestTag = hashCode();

    private CountDownTimer countDownTimer;

    /**
     * Set by computeTotalPrice and copied into the apply vo. It stays null until a detail has been
     * priced.
     */
    private String totalPrice;
    /**
     * The last accepted card login city. updateCity compares its code with the stored one to
     * detect a change.
     */
    private CityItem cityItem;
    //go result
    CinemaVo cinema;
    /**
     * Cleared whenever a new cinema is picked or the city changes. selectGrade sets it from the
     * cached grade list.
     */
    MemberCardGradeVo grade;

    //grade cache
    HashMap<Integer, MemberCardGradeListVo> gradeListCache = new HashMap<Integer, MemberCardGradeListVo>();
    /**
     * Keyed by cacheKey().hashCode(). validateInput looks up the current key here before an apply
     * may go ahead.
     */
    HashMap<Integer, MemberCardPreFabricatedDetailModel> detailCache = new HashMap<Integer, MemberCardPreFabricatedDetailModel>();
    public ObservableField<MemberCardPreFabricatedDetailModel> cardDetail = new ObservableField<>();
    public ObservableField<String> memberName = new ObservableField<String>();
    public ObservableField<String> idCardNo = new ObservableField<String>();
    public ObservableField<String> mobile = new ObservableField<String>();
    public ObservableField<String> password = new ObservableField<String>();
    public ObservableField<String> confirmPassword = new ObservableField<String>();
    public ObservableField<String> cardNumber = new ObservableField<String>();
    public ObservableField<String> verifyCode= new ObservableField<String>();
    /**
     * Starts as the default zone resource. It is replaced when the zone picker returns.
     */
    public ObservableField<String> countryZone = new ObservableField<String>(TicketApplication.getResString(R.string.default_phone_country_zone));
    public ObservableField<String> codeButtonText = new ObservableField<String>(TicketApplication.getResString(R.string.obtain_verification_code));
    /**
     * Set true by startCountdown. While it is true, sendVerifyCode does nothing.
     */
    public ObservableField<Boolean> isCounting = new ObservableField<>(false);

    //field
    public IconTextViewModel headerBar;
    public ObservableField<String> cityName = new ObservableField<String>();
    public ObservableField<String> cinemaName = new ObservableField<String>();
    public ObservableField<String> gradeDesc = new ObservableField<String>();
    public ObservableField<String> cinemaHint = new ObservableField<String>();
    public ObservableBoolean needName = new ObservableBoolean(false);
    /**
     * needName, needMobile and needIdCard are set by updateRequirements. They only change the bind
     * path of validateInput, because the apply path always requires all three.
     */
    public ObservableBoolean needMobile = new ObservableBoolean(false);
    public ObservableBoolean needIdCard = new ObservableBoolean(false);
    /**
     * canApply and canBindCard are copied from the cinema by updateCinemaFlags.
     */
    public ObservableBoolean canApply = new ObservableBoolean(true);
    /**
     * Set true here only on a detail cache hit in loadGradeDetail.
     */
    public ObservableBoolean detailLoaded = new ObservableBoolean(false);
    public ObservableBoolean canBindCard = new ObservableBoolean(true);
    /**
     * Copied from the cinema. It makes the bind form require a mobile number and a code, and lets
     * it skip the password.
     */
    public ObservableBoolean loginByVerifyCode = new ObservableBoolean(false);

    //callback
    private ResultCallback<VerifyCodeMo> sendSmsCallback = new VerifyCodeCallback(this);

    /**
     * Built once by initCallbacks and handed to the bind query in queryCard.
     */
    private ResultCallback<String> applyCallback;

    /**
     * Returns null when no cinema is chosen. loadGrades only calls this after checking cinema.
     */
    private ResultCallback<List<MemberCardGradeMo>> createGradeListCallback() {
        if (cinema != null) {
            return new MemberCardGradeCallback(this, cinema.getCinemaLinkId().hashCode());
        }
        return null;
    }

    /**
     * Only reached from loadGradeDetail after cinema and grade are checked, so cacheKey() is the
     * full "linkId_gradeId" form here.
     */
    private ResultCallback<MemberCardPreFabricatedDetailMo> createDetailCallback() {
        return new PreFabricatedDetailCallback(MemberCardApplyPresenter.this, cacheKey().hashCode());
    }

    /**
     * The null check keeps one instance across repeated calls.
     */
    private void initCallbacks() {
        if (applyCallback == null) {
            applyCallback = new BindingCallback(this);
        }
    }

    /**
     * A part for which NumberFormatter returns -1 is left out of the sum instead of lowering it.
     * Example: cost "20", fee unparsable, minimum charge "100" gives a totalPrice of "120".
     */
    void computeTotalPrice(MemberCardPreFabricatedDetailModel vo) {
        int total = 0;
        int cost = NumberFormatter.getInstance().parseInt(vo.getCardCost());
        int fee = NumberFormatter.getInstance().parseInt(vo.getMembershipFee());
        int amt = NumberFormatter.getInstance().parseInt(vo.getMinInAmt());
        if (cost != -1) {
            total += cost;
        }
        if (fee != -1) {
            total += fee;
        }
        if (amt != -1) {
            total += amt;
        }
        // When every part fails to parse, the total is "0" rather than empty.
        totalPrice = String.valueOf(total);
    }

    //actions
    public void loadGrades() {
        // Without a cinema, nothing happens and no message is shown.
        if (cinema != null) {
            // The cache key is the hash of the link id. On a miss the callback is built with that
            // same hash, so the result can be stored under it.
            if (!gradeListCache.containsKey(cinema.getCinemaLinkId().hashCode())) {
                gradeService.getMemberCardGrades(requestTag, cinema.getCinemaLinkId(), createGradeListCallback());
            } else {
                // On a hit, the selection list opens at once from the cached descriptions, with no
                // request.
                openSelectionList(gradeListCache.get(cinema.getCinemaLinkId().hashCode()).gradeDescs);
            }
        }
    }

    public void openCardScanner() {
        // Opens the card login city chooser under RC_CARD_SCAN. An OK result runs updateCity and
        // then the cinema picker.
        TicketFactory.getCardLoginSelectCity().goForResult(activity, RC_CARD_SCAN);
    }

    /**
     * cityName must be non-null when this runs, because its value is trimmed without a null check.
     */
    public void openCinemaPicker() {
        // cityName holds the "choose city" prompt text while no city is chosen, so the picker is
        // blocked until one is picked.
        if (cityName.get().trim().equals(TicketApplication.getResString(R.string.choose_city))) {
            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.choose_city));
        } else {
            TicketFactory.getCardLoginSelectCinema().params(SelectItemIntent.newInstance().setFlag(cinemaName.get())).goForResult(activity, RC_CINEMA_SELECTED);
        }
    }

    /**
     * A null or empty list, or a missing activity, opens nothing. selectedGradeIndex is passed so
     * that the last chosen grade is handed to the list.
     */
    void openSelectionList(ArrayList<String> strItems) {
        if (strItems != null && strItems.size() > 0) {

            if (activity != null) {
                TicketFactory.getSelectItem().params(
                        SelectItemIntent.newInstance().setSelectItemList(strItems).setSelectItem(SelectItemConfig.DEFAULT_SELECT_ITEM).setSelectItem(selectedGradeIndex)
                ).goForResult(activity, RC_GRADE_SELECTED);
            }
        }
    }

    public void openStudentCardPage() {
        if (activity != null) {
            TicketFactory.getStudentCard().goForResult(activity, RC_STUDENT_CARD);
        }
    }

    /**
     * Opens the apply page with the all-enabled status class, so that page shows every action
     * whatever the current logic name is.
     */
    public void openCardBinding() {
        if (activity != null) {
            TicketFactory.getCardBind().params(
                    MemberCardApplyParamsBuilder.create().setGiveMemberCardApplyLogicName(ButtonStatusFactory.ALL_ENABLED_STATUS_CLASS)
            ).goForResult(activity, RC_MEMBER_CARD_BIND);
        }
    }

    public void submitApplyVo(MemberCardApplyVo vo) {
        // A null vo or a missing activity makes this a silent no-op. The only caller here is
        // openMemberCard.
        if (vo != null && activity != null) {
            TicketFactory.getCardPay().params(
                    MemberCardApplyDataBuilder.create().setMemberCardApplyVo(vo)
            ).goForResult(activity, RC_MEMBER_CARD_APPLY);
        }
    }

    /**
     * Request code 107 must match the branch in onActivityResult that reads "ChooseCountryZone".
     */
    public void openCountryZonePicker() {
        TicketFactory.getSelectCountryZone().goForResult(activity, 107);
    }

    //go result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results are ignored completely, and super is not called for them
        // either.
        if (resultCode == Activity.RESULT_OK) {

            // A finished application or student card flow closes this screen too.
            if (requestCode == RC_MEMBER_CARD_APPLY ||
                    requestCode == RC_STUDENT_CARD) {
                if (activity != null) {
                    activity.finish();
                }
            } else if (requestCode == RC_CARD_SCAN) {
                // go for Cinema
                updateCity();
                // Choosing a city leads straight on to choosing a cinema. The picker still refuses
                // if cityName holds the prompt text.
                openCinemaPicker();
            } else if (requestCode == RC_CINEMA_SELECTED) {
                handleCinemaResult(intent);
            } else if (requestCode == RC_GRADE_SELECTED) {
                // show Detail of Grade

                int index = intent.getIntExtra("selectItem", -1);
                // index is -1 when the extra is missing, and selectGrade ignores that value.
                selectGrade(index);
            }else if (107 == requestCode){
                // Only the part before the first space is kept as the zone shown to the user.
                String result = intent.getStringExtra("ChooseCountryZone");
                // result must be non-null. Splitting on a single space turns "A B" into "A".
                String[] strArr = result.split(" ");
                countryZone.set(strArr[0]);
            }
            // super sees only OK results, and only after this class has handled them.
            super.onActivityResult(requestCode, resultCode, intent);
        }

    }

    /**
     * Cinema and grade are cleared only when a previously known city changes to a different code.
     * The first city sets cityItem without clearing anything. Both stored values must be non-empty
     * for the city to be taken at all.
     */
    public void updateCity() {
        CityMo cityMo = new CityMo();
        cityMo.cityCode = AppPreferences.getCardLoginSelectCityCode();
        cityMo.cityName = AppPreferences.getCardLoginSelectCityName();
        // If either stored value is empty, cityItem keeps whatever it held before.
        if (!AppUtils.getInstance().isEmpty3(cityMo.cityCode) && !AppUtils.getInstance().isEmpty3(cityMo.cityName)) {
            // Reads as: no city yet, or a city with a different code.
            if (cityItem == null || cityItem != null && !cityItem.getCityCode().equals(cityMo.cityCode)) {
                if (cityItem != null) {
                    clearSelection(true, true);
                }
                cityItem = new CityItem(cityMo);
            }
        }
        if (cityItem != null) {
            cityName.set(cityItem.getCityName());
        }
        // The apply state is refreshed even when the city did not change.
        updateApplyState();

    }

    /**
     * A new cinema keeps the cinema but always drops the grade and the loaded detail, because
     * grades belong to a cinema.
     */
    public void handleCinemaResult(Intent intent) {
        CinemaParams params = CinemaIntent.parseIntent(intent);
        if (params != null && params.cinema != null) {

            cinema = params.cinema;
            clearSelection(false, true);
            // The charge state depends only on the ButtonStatus. It is refreshed here to match the
            // other updates.
            updateChargeState();
            cinemaName.set(cinema.getName());

            updateCinemaFlags();
            // Only restoreArguments and this method recompute the requirement flags.
            // refreshSelection does not.
            updateRequirements();
            loginByVerifyCode.set(cinema.isCardLoginByVerifyCode());
        }
    }

    /**
     * The index must fall inside the cached list for the current cinema. Otherwise the old grade
     * and index stay as they are.
     */
    public void selectGrade(int index) {
        if (cinema != null) {
            // Uses the same hash key under which loadGrades cached the list, so the index refers
            // to the list the user saw.
            int linkId = cinema.getCinemaLinkId().hashCode();
            MemberCardGradeListVo vo = gradeListCache.get(linkId);
            if (index >= 0 && vo != null && index < vo.grades.size()) {
                grade = vo.grades.get(index);
                updateBindState();
                gradeDesc.set(grade.getGradeDesc());
                // Kept so that openSelectionList passes it back as the selected item next time.
                selectedGradeIndex = index;
                loadGradeDetail();
            }
        }
    }

    /**
     * The card detail is reset even when both flags are false, so any call empties the shown
     * prices.
     */
    private void clearSelection(boolean cinemaClear, boolean gradeClear) {
        if (cinemaClear) {
            cinema = null;
            cinemaName.set("");
            updateChargeState();
        }
        if (gradeClear) {
            grade = null;
            gradeDesc.set("");
            updateBindState();
        }
        // A model built from null stands in for "no detail", so cardDetail is not null after a
        // clear.
        cardDetail.set(new MemberCardPreFabricatedDetailModel(null));
    }

    /**
     * A cached detail is shown and priced at once. Otherwise DetailCallback is expected to fill
     * detailCache and cardDetail.
     */
    private void loadGradeDetail() {
        if (cinema != null && grade != null) {
            // On a miss, the detail is requested and detailLoaded, cardDetail and totalPrice are
            // left for the callback to fill.
            if (!detailCache.containsKey(cacheKey().hashCode())) {
                gradeService.getPreFabricatedCardDetail(requestTag, cinema.getCinemaLinkId(), grade.getGradeId(), createDetailCallback());
            } else {
                detailLoaded.set(true);
                cardDetail.set(detailCache.get(cacheKey().hashCode()));
                // Pricing reads the model that was just set. Example: cost "30", fee "20" and
                // minimum "50" give "100".
                computeTotalPrice(cardDetail.get());
            }
        }
    }

    /**
     * Returns the empty string when cinema or grade is missing. Callers check both first, so a
     * real key is never confused with it.
     */
    final String cacheKey() {
        if (cinema != null && grade != null) {
            // Example: link id "L1" and grade id "G2" give the key "L1_G2".
            return cinema.getCinemaLinkId() + "_" + grade.getGradeId();
        }
        return "";
    }

    /**
     * These three methods copy flags from the current ButtonStatus into the bound booleans. They
     * do nothing before loadPresenter has run.
     */
    private void updateApplyState() {
        if (cardPresenter != null) {
            applyEnabled.set(cardPresenter.isNextEnabled());
        }
    }

    private void updateChargeState() {
        if (cardPresenter != null) {
            chargeEnabled.set(cardPresenter.isSkipEnabled());
        }
    }

    private void updateBindState() {
        if (cardPresenter != null) {
            bindEnabled.set(cardPresenter.isTipVisible());
        }
    }

    /**
     * Ignored while a countdown is running, so the code cannot be re-requested before the timer
     * ends. The checks run in order and only the first failure is shown.
     */
    public void sendVerifyCode() {
        if(!isCounting.get()){
            // The emptiness check runs on the raw value. The format check below runs on the
            // trimmed value.
            if(AppUtils.getInstance().isEmpty3(mobile.get())){
                AppUtils.getInstance().showToast(activity.getString(R.string.phone_not_null));
            }
            else if (!AppUtils.getInstance().isPhoneNumber(mobile.get().trim())) {
                AppUtils.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            }else if(AppUtils.getInstance().isEmpty3(cardNumber.get())) {
                AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.card_not_null));
            }else if(cinema == null) {
                AppUtils.getInstance().showToastRes(R.string.cinema_is_null);
            }else{
                SendCardOperSMSCodeRequest request = new SendCardOperSMSCodeRequest();
                request.cardNumber = cardNumber.get().trim();
                request.cardMobile = mobile.get().trim();
                request.cinemaLinkId = cinema.getCinemaLinkId();
                // Always the bind operation, because only the bind path reads verifyCode.
                request.operType = "MEMBER_CARD_BIND";
                // Tagged with this.hashCode(), while cancelRequests uses requestTag, which was
                // taken from hashCode() when the fields were initialized.
                smsService.sendCardOperSmsCode(this.hashCode(), request, sendSmsCallback);
            }
        }
    }

    /**
     * The apply path: validateInput(true) guarantees that grade and cardDetail are set before they
     * are read below.
     */
    public void openMemberCard() {
        if(validateInput(true)){
            MemberCardApplyVo vo = new MemberCardApplyVo();
            vo.cinemaLinkId = cinema.getCinemaLinkId();
            vo.cardMobile = mobile.get();
            vo.cinemaName = cinema.getName();
            vo.gradeId = grade.getGradeId();
            vo.gradeDesc = grade.getGradeDesc();
            vo.chargeFlg = cardDetail.get().getChargeFlg();
            vo.idCardNo = idCardNo.get();
            vo.pass = password.get();
            vo.cardCost = cardDetail.get().getCardCost();
            vo.memberShip = cardDetail.get().getMembershipFee();
            vo.minChargeAmount = cardDetail.get().getMinInAmt();
            vo.valiDate = cardDetail.get().getValidDate();
            vo.totalPrice = totalPrice;
            // The card number comes from the loaded detail, not from the cardNumber field that the
            // bind form fills.
            vo.cardNumber = cardDetail.get().getCardNumber();
            vo.memberName = memberName.get();
            // -1 is passed on as the consumeTimes value for an application.
            vo.consumeTimes = -1;
            vo.usePolicyId = cardDetail.get().getUsePolicyId();
            submitApplyVo(vo);
        }
    }

    /**
     * The bind path: validateInput(false) guarantees a cinema and a card number. The result is
     * handled by applyCallback.
     */
    public void queryCard() {
        if(validateInput(false)){
            // Fields are passed untrimmed. An empty password or code can get through when the
            // cinema's rules allow it.
            MemberCardBindRequestMo bindRequestMo = new MemberCardBindRequestMo(
                cinema.getCinemaLinkId(), cardNumber.get(), password.get(), memberName.get(),
                idCardNo.get(), mobile.get(), verifyCode.get());
            // Sent under requestTag, so cancelRequests stops it.
            gradeService.getMemberCardCode(requestTag,bindRequestMo,applyCallback);
        }

    }

    public void showMessageDialog(int messageResId){
        // Skipped while the activity is missing or finishing, since a dialog cannot be shown on it
        // then. The message is displayed through showLoading.
        if(activity!=null&&!activity.isFinishing()){
            CommonDialogs.getInstance().showLoading(activity, TicketApplication.getResString(messageResId),false);
        }
    }


    /**
     * The countdown is given in seconds, with a 1000 ms tick. Empty or unparsable input falls
     * back to 60000, which is 60 seconds. isCounting is set first, so sendVerifyCode is blocked
     * right away.
     */
    public void startCountdown(String countdown) {
        isCounting.set(true);
        int waitTime = 60000;
        if (!StringUtils2.isEmpty(countdown)) {
            try {
                // Example: "30" gives 30 × 1000 = 30000 ms.
                waitTime = Integer.parseInt(countdown) * 1000;
            } catch (Exception e) {
                e.printStackTrace();
                waitTime = 60000;
            }
        }
        // The timer receives this presenter, the total in milliseconds and a 1000 ms interval.
        countDownTimer = new ResendCountDownTimer(this, waitTime, 1000);
        countDownTimer.start();

    }


    /**
     * isOpenCard true checks the apply form and false checks the bind form. Checks run in a fixed
     * order and return on the first failure, so only one message appears. Reordering them changes
     * which message the user sees.
     */
    public boolean validateInput(boolean isOpenCard){
        // City, cinema and card number are checked only for the bind form.
        if(StringUtils2.isEmpty(cityName.get()) && !isOpenCard){
            AppUtils.getInstance().showToastRes(R.string.city_is_null);
            return false;
        }

        if(cinema == null && !isOpenCard){
            AppUtils.getInstance().showToastRes(R.string.cinema_is_null);
            return false;
        }

        // The grade is checked only for the apply form.
        if(grade == null && isOpenCard){
            AppUtils.getInstance().showToastRes(R.string.member_card_grade_is_null);
            return false;
        }

        if(AppUtils.getInstance().isEmpty3(cardNumber.get()) && !isOpenCard){
            AppUtils.getInstance().showToastRes(R.string.member_card_num_is_empty);
            return false;
        }

        // The bind form may skip the password when the cinema logs in by verification code. The
        // apply form always needs one.
        if((AppUtils.getInstance().isEmpty3(password.get())&&(isOpenCard||!loginByVerifyCode.get()))){
            AppUtils.getInstance().showToastRes(R.string.pass_is_empty);
            return false;
        }

        // Only the apply form rejects consecutive-digit passwords and checks the confirmation.
        if(isOpenCard&&AppUtils.getInstance().isConsecutiveDigits(password.get())){
            AppUtils.getInstance().showToastRes(R.string.pass_is_simple);
            return false;
        }

        if(isOpenCard&&AppUtils.getInstance().isEmpty3(confirmPassword.get())){
            AppUtils.getInstance().showToastRes(R.string.pass_is_empty);
            return false;
        }

        if(isOpenCard&&!AppUtils.getInstance().isEqual(password.get(),confirmPassword.get())){
            AppUtils.getInstance().showToastRes(R.string.pass_is_not_same);
            return false;
        }

        // A name is always needed to apply. Binding needs one only when the cinema asks.
        if((AppUtils.getInstance().isEmpty3(memberName.get())&&(isOpenCard||needName.get()))){
            AppUtils.getInstance().showToastRes(R.string.member_card_name_is_null);
            return false;
        }

        // Emptiness and format are checked separately, so each failure gets its own message.
        if(isOpenCard||needIdCard.get()){
            if (AppUtils.getInstance().isEmpty3(idCardNo.get())) {
                AppUtils.getInstance().showToastRes(R.string.id_card_is_null);
                return false;
            } else if (!AppUtils.getInstance().isIdCard(idCardNo.get())) {
                AppUtils.getInstance().showToastRes(R.string.id_card_is_error);
                return false;
            }
        }

        // A mobile number is required for the apply form, for code login, and when the cinema asks
        // for it.
        if(isOpenCard||loginByVerifyCode.get()||needMobile.get()){
            if (AppUtils.getInstance().isEmpty3(mobile.get())) {
                AppUtils.getInstance().showToastRes(R.string.phone_num_is_null);
                return false;
            } else if (!AppUtils.getInstance().isPhoneNumber(mobile.get())) {
                AppUtils.getInstance().showToastRes(R.string.phone_num_is_error);
                return false;
            }
        }

        // The code is needed only when binding through verification code login.
        if (AppUtils.getInstance().isEmpty3(verifyCode.get())&&!isOpenCard&&loginByVerifyCode.get()) {
            AppUtils.getInstance().showToastRes(R.string.verification_code_not_null);
            return false;
        }

        // Checked last: applying needs a detail cached for the current cinema and grade. A detail
        // that is still loading fails here.
        if((cardDetail.get() == null || !detailCache.containsKey(cacheKey().hashCode()))&&isOpenCard){
            AppUtils.getInstance().showToastRes(R.string.member_card_grade_info_is_null);
            return false;
        }

        return true;

    }

    /**
     * Leaves the flags unchanged when no cinema is set.
     */
    private void updateCinemaFlags() {
        if (cinema != null) {
            if (cinema.canBindCard()) {
                canBindCard.set(true);
            } else {
                canBindCard.set(false);
            }
            // canApply is copied directly, while canBindCard is set through an explicit branch.
            // Both follow the cinema.
            canApply.set(cinema.canApply());
        }
    }

    /**
     * With no cinema, all three requirements drop to false, so validateInput asks for nothing
     * extra on the bind path.
     */
    private void updateRequirements() {
        if (cinema != null) {
            if (cinema.needInputName()) {
                needName.set(true);
            } else {
                needName.set(false);
            }
        } else {
            needName.set(false);
        }

        if (cinema != null) {
            if (cinema.needInputMobile()) {
                needMobile.set(true);
            } else {
                needMobile.set(false);
            }
        } else {
            needMobile.set(false);
        }

        if (cinema != null) {
            if (cinema.needIdCard()) {
                needIdCard.set(true);
            } else {
                needIdCard.set(false);
            }
        } else {
            needIdCard.set(false);
        }
    }

    public void cancelRequests() {
        // Every service is cancelled by the same requestTag. The null checks cover services that
        // were never assigned.
        if (gradeService != null) {
            gradeService.cancel(requestTag);
        }
        if(memberCardService!=null){
            memberCardService.cancel(requestTag);
        }
        if(smsService!=null){
            smsService.cancel(requestTag);
        }
    }

    /**
     * Pending requests are cancelled before the base teardown, so their callbacks do not reach a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        cancelRequests();
        super.onDestroy();
    }
}
