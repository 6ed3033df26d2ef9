/*
 * Drives a member card list screen in one of two modes, chosen by the layout id stored in
 * cardArgs.type: the user's own cards come from MemberCardService, and cards that can be created
 * at a cinema come from DiscoveryService. The constructor reads the args from saved state or the
 * intent, resolves the cinema, then builds the title bar, services, callbacks and adapter. Each
 * resume reloads the list, and the callback objects hold a reference to this presenter. A click
 * either opens a discovery card's detail page or checks the card's status and may ask for a
 * password through dialogState before fetching the card. selectedCard, cardListVo and dialogState
 * are state shared across these steps.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectParams;
import com.quanonix.ticket.app.presenter.intent.MemberCardApplyParamsBuilder;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsBuilder;
import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.logic.factory.ButtonStatusFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CodesPageHolder;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayRequestVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

public class MemberCardPresenter extends BaseViewModel {
    private ResultCallback<List<MemberCardMo>> memberCardListCallback;
    private ResultCallback<DiscoveryInfoMo> discoveryCallback;
    private ResultCallback<MemberCardMo> cardDetailCallback;
    MemberCardInputAdapter payCallback;
    /**
     * Sent with every service request so that onDestroy can cancel this screen's member card
     * requests by the same tag.
     */
    private int requestTag = this.hashCode();

    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> errorText = new ObservableField<>();
    public ObservableField<AdapterItems<MemberCardVo>> cardListAdapter = new ObservableField<>();
    public ObservableField<Object> dialogState = new ObservableField<>();

    public ViewStateModel emptyState = new ViewStateModel();
    /**
     * Starts from the global config and is overwritten in the constructor only when a cinema is
     * found.
     */
    public ObservableBoolean canApply = new ObservableBoolean(AppConstants.configPresenter.isCardEnabled());

    private int toggleFlag = 0;//直接赋值 不触发notify(来刷新适配器)
    /**
     * Starts at -100, which toggleFlag never takes, so the first showCards call always changes the
     * value. ObservableInt only notifies when the value changes, so flipping between two values
     * forces a rebind on every load.
     */
    public ObservableInt toggleValue = new ObservableInt(-100);//辅助刷新ListView

    public StyleViewModel titleBar;
    CinemaSelectParams cardArgs;

    private CinemaVo cinemaVo;
    MemberCardVo selectedCard;
    String password;

    private MemberCardListVo cardListVo;
    private MemberCardService memberCardService;
    private DiscoveryService discoveryService;
    private CodesPageAdapter codesAdapter;
    private int selectedIndex = -1;

    public MemberCardPresenter(Bundle savedInstanceState, Intent intent){
        if (savedInstanceState != null) {
            // The saved bundle is wrapped in an Intent so the same parser reads both sources;
            // onSaveState writes it in the matching format.
            cardArgs = CinemaSelectBuilder.dataFromIntent(new Intent().putExtras(savedInstanceState));
        }
        if (cardArgs == null && intent != null){
            cardArgs = CinemaSelectBuilder.dataFromIntent(intent);
        }


        // Args take priority over the stored preference for the cinema. Without any cinema,
        // canApply keeps its config value.
        cinemaVo = cardArgs.selectCinema;
        if (cinemaVo == null){
            cinemaVo = AppPreferences.getCinemaVo();
        }
        if (cinemaVo != null){
            canApply.set(cinemaVo.canApply());
        }

        // The order matters: initTitleBar reads canApply, so it must run after the cinema is
        // resolved.
        initTitleBar();
        initServices();
        initCallbacks();
        initAdapter();
    }
    private void initTitleBar(){
        String title = TicketApplication.getStr(R.string.my_member_card);
        // The type is a layout id; the create layout switches the title to the hot-sale text.
        if (R.layout.listitem_member_card_create == cardArgs.type){
            title = TicketApplication.getStr(R.string.hot_sale_member_card);
        }
        titleBar = new IconTextViewModel(View.VISIBLE,TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE,null,title);
        // The right-hand apply action is added only when applying is allowed, either by config or
        // by the resolved cinema.
        if (canApply.get()){
            titleBar.setIconRightText(TicketApplication.getStr(R.string.apply_title_name));
            titleBar.setIconRightVisibility(View.VISIBLE);
        }
    }
    private void initServices(){
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName()
                , PayServiceConfig.class.getName());
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName()
                , DiscoveryServiceImpl.class.getName());
    }
    private void initCallbacks(){
        initCardListCallback();
        initDiscoveryCallback();
        initDetailCallback();
        initPayCallback();
    }
    private void initAdapter(){
        AdapterItems<MemberCardVo> adapterItems = new AdapterItems<>(null, 113, 117, true);

        adapterItems.setViewHolders(createViewHolders());
        // This replaces the field object itself, so it must happen in the constructor before any
        // view binds to cardListAdapter.
        cardListAdapter = new ObservableField<>(adapterItems);
    }
    private SparseArray<ItemClickListener> createViewHolders() {
        SparseArray<ItemClickListener> result = new SparseArray<>();
        result.append(181, new CardItemClickListener(this));
        return result;
    }
    final void showCardDialog(int position){
        // The size check ignores positions beyond the current list, for example when a click
        // arrives after the list has shrunk. The dialog uses the adapter given through
        // setCodesAdapter.
        if (!AppUtils.getInstance().isEmpty(cardListVo.cards) && position < cardListVo.cards.size()){
            String cinemaName = cardListVo.cards.get(position).getCardCinemaName();
            String cardNum = cardListVo.cards.get(position).getCardNumber();
            dialogState.set(new CodesPageHolder(cinemaName,cardNum,codesAdapter));
        }
    }

    final void selectDiscoveryCard(int position){
        // Stores the card for later steps and opens its detail page, passing the card itself.
        selectedCard = cardListVo.cards.get(position);
        TicketFactory.getMemberCardDetail().params(MemberCardArgsBuilder.create().setMemberCard(selectedCard)).go(activity);
    }
    private void initCardListCallback(){
        memberCardListCallback = new CardListCallback(this);
    }
    private void initDiscoveryCallback(){
        discoveryCallback = new DiscoveryCallback(this);
    }
    private void initDetailCallback(){
        cardDetailCallback = new CardDetailCallback(this);
    }
    private void initPayCallback(){
        payCallback = new PayPassCallback(this);
    }
    void onDiscoveryLoaded(DiscoveryInfoMo infoMo){
        // A null result shows the no-card message with its icon and a disabled state. A non-null
        // result goes to showCards, which leaves the screen unchanged if the card list is empty.
        if (infoMo != null){
            showCards(infoMo.cards,cinemaVo);
        }else {
            showMessage(TicketApplication.getStr(R.string.no_create_member_card),false, R.mipmap.empty_card);
        }
    }
    final void showCards(List<MemberCardMo> cards, CinemaVo cinemaVo) {
        // With an empty or null list nothing changes, and the earlier items and empty state stay
        // as they were.
        if (!AppUtils.getInstance().isEmpty(cards) && cards.size() > 0) {
            if (cinemaVo != null) {
                // If a cinema is known, it is attached to the list value object; otherwise the
                // single-argument constructor is used.
                cardListVo = new MemberCardListVo(cards, cinemaVo);
            } else {
                cardListVo = new MemberCardListVo(cards);
            }
            emptyState.setEmptyViewVisible(false);
            // The items are replaced in place rather than by a new adapter. Flipping with ~
            // alternates 0 and -1 (~0 is -1, ~-1 is 0), so toggleValue always changes and the list
            // refreshes.
            cardListAdapter.get().items.clear();
            cardListAdapter.get().items.addAll(cardListVo.cards);
            toggleFlag = (~toggleFlag);
            toggleValue.set(toggleFlag);
        }
    }
    /** A call found no session: the login page opens from this screen. */
    void handleNotLogin() {
        LoginManager.getInstance().startLoginPage(activity);
    }

    void showMessage(String message, boolean enabled, int icon) {
        // Fills every field of the shared empty view model. The enabled flag and icon are chosen
        // by the caller.
        emptyState.setMessage(message);
        emptyState.setEnabled(enabled);
        emptyState.setEmptyViewVisible(true);
        emptyState.setProgressVisible(true);
        emptyState.setIconRes(icon);
    }

    @Override
    public void onResume() {
        // Loading on every resume refreshes the list after the user returns from detail or apply
        // pages.
        loadCards();
        super.onResume();
    }
    public void loadCards(){
        // Own-card mode asks for all of the user's cards. Any type other than the two layouts
        // loads nothing.
        if (R.layout.listitem_member_card == cardArgs.type){
            memberCardService.getMemberCards(requestTag, null, memberCardListCallback);
        }else if (R.layout.listitem_member_card_create == cardArgs.type){
            // Create mode needs cinemaVo here; with no cinema in the args or preferences the
            // empty message is shown instead.
            if (cinemaVo == null){
                showMessage(TicketApplication.getStr(R.string.no_create_member_card),false, R.mipmap.empty_card);
                return;
            }
            // The request combines the cinema's link id and the selected city code from
            // preferences.
            GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(
                    cinemaVo.getCinemaLinkId(), AppPreferences.getSelectCityCode(),"MEMBERCARD",null);
            discoveryService.getDiscoveryInfo(requestTag,request,discoveryCallback);
        }
    }
    /**
     * Dispatches a click by mode in the same way as loadCards. It is synchronized, so clicks are
     * handled one at a time and their writes to selectedCard do not overlap.
     */
    public synchronized void onItemClicked(int position) {
        if (R.layout.listitem_member_card == cardArgs.type){
            checkCardStatus(position);
        }else if (R.layout.listitem_member_card_create == cardArgs.type){
            selectDiscoveryCard(position);
        }
    }

    private void checkCardStatus(int position){
        // Cards with status "UA" or "AF" ignore clicks: nothing is selected and no dialog opens.
        if ("UA".equals(cardListAdapter.get().items.get(position).getStatus())
                || "AF".equals(cardListAdapter.get().items.get(position).getStatus())) {
            return;
        }
        selectedCard = cardListAdapter.get().items.get(position);
        // When the card's pass has not expired, the card is fetched without a password. Otherwise
        // the password dialog opens with payCallback, and selectedCard is already set for the
        // later fetch.
        if (selectedCard.isPassIsUnExpired()) {
            loadMemberCards(null);
        } else {
            dialogState.set(new PayRequestVo(selectedCard.getCardNumber(), true, payCallback));
        }
    }
    void loadMemberCards(String password){
        // Uses the card chosen in checkCardStatus, so it must be called after that. The password
        // is null on the unexpired-pass path.
        memberCardService.getMemberCard(requestTag,selectedCard.getCardCinemaLinkId(),selectedCard.getCardNumber()
                ,password,cardDetailCallback);
    }

    public void loadCardPolicy(){
        // Opens the card grade page with the button logic set to the all-enabled status class.
        TicketFactory.getCardGrade()
                .params(MemberCardApplyParamsBuilder.create().setGiveMemberCardApplyLogicName(ButtonStatusFactory.ALL_ENABLED_STATUS_CLASS))
                .go(activity);
    }
    public void loadStudentCard(){
        TicketFactory.getStudentCard().go(activity);
    }

    final void openCardDetail(){
        // A config flag chooses between the weex page, which gets the card as a serializable extra
        // and its name as title, and the native detail page.
        if (AppConstants.configPresenter.isWeexCardDetail()){
            TicketFactory.getWeex().params(PageIntentBuilder.create()
                .setAsset("weex/member_card_detail.js")
                .setTitle(selectedCard.getCardName())
                    .setExtraSerializableObject(selectedCard))
                .go(activity);
        }else {
            TicketFactory.getCardDetail().params(MemberCardArgsBuilder.create().setMemberCard(selectedCard)).go(activity);
        }
    }
    public int getCardType(){
        return cardArgs.type;
    }
    public boolean isMemberCardType(){
        return R.layout.listitem_member_card == cardArgs.type;
    }
    public void setCodesAdapter(CodesPageAdapter adapter){
        this.codesAdapter = adapter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replacing the dialog state with an empty value hides any open dialog while the screen is
        // paused.
        dialogState.set(new EmptyVo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the adapter given through setCodesAdapter before clearing the field and the dialog
        // state.
        codesAdapter.release();
        codesAdapter = null;
        dialogState.set(new EmptyVo());
        // Cancels the pending member card requests sent with this presenter's tag.
        memberCardService.cancel(requestTag);
    }

    @Override
    public Bundle onSaveState(Bundle bundle) {
        // The incoming bundle is not used. A fresh bundle holding only cardArgs is returned, which
        // the constructor reads back.
        return CinemaSelectBuilder.createWithData(cardArgs).toBundle();
    }
}
