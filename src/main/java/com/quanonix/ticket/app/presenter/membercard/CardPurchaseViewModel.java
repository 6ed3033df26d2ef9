/*
 * Drives the member-card level purchase screen. It loads the levels for sale and lets the user
 * pick a level and a validity period. It then checks the purchase notice and opens a pay-tool
 * dialog before placing the order. Level goods arrive through LevelGoodsCallback, which calls
 * bindLevels and then selectLevel. bindLevels fills levels, and selectLevel copies the chosen
 * level's periods into validTimes; the two bound adapters display these lists. The callbacks and
 * listeners in this package read and write its package-private fields directly.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.util.SparseArray;
import android.widget.GridView;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.BindingBaseAdapter;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.ListStateVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PeriodPriceVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogPresenter;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.requestMo.CreateAccountLevelOrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardPurchaseViewModel extends BaseViewModel {
    static final String TAG = CardPurchaseViewModel.class.getSimpleName();

    private BindingBaseAdapter<ListStateVo, Skin> levelGridAdapter;
    private BindingBaseAdapter<PeriodPriceVo, Skin> validTimeAdapter;
    private AdapterItems<ListStateVo> levelBindingAdapter;
    private AdapterItems<PeriodPriceVo> validTimeBindingAdapter;
    /**
     * Obtained once per view model and used for the level goods, pay info, payment and
     * cancellation calls.
     */
    private OrderService cardService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
    /**
     * Taps on a level go to levelItemHandler and taps on a period go to validTimeItemHandler; both
     * are given this view model to act on.
     */
    private ItemClickListener levelItemHandler = new IndexSelectListener(this), validTimeItemHandler = new ItemSelectListener(this);
    private DialogPresenter dialogPresenter = new ConfirmDialogListener(this);
    private Skin skin;

    /**
     * Starts as the currency string followed by '0'; selectLevel replaces it with the selected
     * period's price text.
     */
    public ObservableField<String> priceText = new ObservableField<>(TicketApplication.getResString(R.string.money) + '0');
    public ObservableField<String> selectedPrice = new ObservableField<>();
    public ObservableBoolean noticeAgreed = new ObservableBoolean(false);
    public List<ListStateVo> levels = new ObservableArrayList<>();
    public List<PeriodPriceVo> validTimes = new ObservableArrayList<>();
    List<PayToolVo> payTools = new ArrayList<>();
    /**
     * selectedAmount stays "0" until selectLevel finds a selected period; it is the amount shown
     * in the pay dialog and sent with the order.
     */
    public String cardNo, selectedAmount = "0";

    public ObservableField<FinishResult> activityResult = new ObservableField<>();
    public ListStateVo selectedLevel;
    /**
     * bindLevels sets currentLevelIndex to the level that matches the user's current level number;
     * it stays 0 when none matches.
     */
    int selectedPayToolIndex, currentLevelIndex = 0;
    public int goodsId;
    /**
     * purchaseNotice holds the warning text from the level goods; while it is empty there is no
     * notice to read.
     */
    String channelCode, lastMessage, purchaseNotice = "";
    public ObservableBoolean noticeRequired = new ObservableBoolean(false);
    BaseRecycleViewAdapter payToolAdapter;
    /**
     * Built on the first pay dialog and reused for every rebuilt pay-tool binding adapter.
     */
    private SparseArray<ItemClickListener> itemHandlers;
    private AdapterItems<PayToolVo> payToolBindingAdapter;
    private Dialog payToolDialog;

    public void bindLevelGrid(GridView gridView) {
        gridView.setAdapter(levelGridAdapter);
    }

    public void bindValidTimeList(ListView listView) {
        listView.setAdapter(validTimeAdapter);
    }

    /**
     * Field initializers run after super(host) and before initAdapters, so levels, validTimes and
     * the item handlers already exist when the adapters are built.
     */
    public CardPurchaseViewModel(Activity host) {
        super(host);
        initAdapters();

    }

    /**
     * initBindingAdapters must run before setModule, since it creates the AdapterItems that each
     * adapter is given.
     */
    private void initAdapters() {
        levelGridAdapter = new BindingBaseAdapter<>(activity, R.layout.grid_item_select_level);
        validTimeAdapter = new BindingBaseAdapter<>(activity, R.layout.list_item_select_level_valid_time);
        initBindingAdapters();
        levelGridAdapter.setModule(levelBindingAdapter);
        validTimeAdapter.setModule(validTimeBindingAdapter);
    }

    /**
     * Each list gets its own handler map under the same key, so level taps and period taps reach
     * different listeners. The AdapterItems wrap the levels and validTimes lists themselves, so
     * later changes to those lists are what the adapters show.
     */
    public void initBindingAdapters() {
        levelBindingAdapter = new AdapterItems<>(levels, 219, 96);
        SparseArray<ItemClickListener> itemHandlers = new SparseArray<>();
        itemHandlers.append(143, levelItemHandler);
        levelBindingAdapter.setItemHandlers(itemHandlers);

        validTimeBindingAdapter = new AdapterItems<>(validTimes, 219, 96);
        SparseArray<ItemClickListener> itemHandlers1 = new SparseArray<>();
        itemHandlers1.append(143, validTimeItemHandler);
        validTimeBindingAdapter.setItemHandlers(itemHandlers1);

    }

    /**
     * Both requests start at once and report through their own callbacks, so their results can
     * arrive in either order.
     */
    public void refresh() {
        loadCardLevels();
        loadCardInfo();
    }

    public void toggleNotice() {
        if (noticeAgreed.get()) {
            noticeAgreed.set(false);
        } else {
            noticeAgreed.set(true);
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    /**
     * Does nothing when there is no notice. The HTML notice is shown as plain text, and
     * noticeAgreed is set as soon as the dialog is shown, not only when its button is tapped.
     */
    public void showPurchaseNotice() {
        if (!StringUtils2.isEmpty(purchaseNotice)) {
            String title = TicketBaseApplication.getResString(R.string.purchase_notice);
            String content = Html.fromHtml(purchaseNotice).toString();
            String confirmTip = TicketBaseApplication.getResString(R.string.have_read_purchase_notice);
            CommonDialogs.getInstance().showCommonDialog2(activity, title, content, confirmTip, skin,
                    new PurchaseNoticeListener(this));
            noticeAgreed.set(true);
        }
    }

    public void loadCardLevels() {
        cardService.getCardLevelGoods(hashCode(), new LevelGoodsCallback(this));
    }

    /**
     * Builds one ListStateVo per level and adds it to levels. Nothing happens when levelGoods is
     * null or when either forSaleLevels or levels is empty.
     */
    public void bindLevels(CardLevelGoodsMo levelGoods) {
        if (levelGoods != null) {
            if (levelGoods.forSaleLevels.size() > 0) {
                if (levelGoods.levels.size() > 0) {
                    for (int i = 0; i < levelGoods.levels.size(); i++) {
                        CardLevelForSaleInfo level = levelGoods.levels.get(i);
                        ListStateVo listStateVo = new ListStateVo();
                        // The level id is stored as position, and placeOrder later sends it back
                        // as the level to buy; count holds the level number used for the enable
                        // checks below.
                        listStateVo.setPosition(level.levelId);
                        listStateVo.setHint(level.levelName);
                        listStateVo.setCount(level.levelNumber);

                        // Each sale entry with this level's id becomes one period, and the
                        // period's count holds the levelGoodsId.
                        for (CardLevelForSaleInfo saleInfo : levelGoods.forSaleLevels) {
                            if (saleInfo.levelId == listStateVo.position) {
                                PeriodPriceVo validItem = new PeriodPriceVo();
                                validItem.setDays(saleInfo.validDate);
                                validItem.setPrice(saleInfo.price);
                                validItem.setCount(saleInfo.levelGoodsId);
                                listStateVo.getItems().add(validItem);
                            }

                        }
                        // Sorting comes before enabling the last entry, so which period gets
                        // enabled depends on the order IndexComparator gives.
                        Collections.sort(listStateVo.getItems(), new IndexComparator(this));
                        // A level with no sale entries has no period enabled; otherwise the last
                        // period after sorting is enabled.
                        if (!listStateVo.getItems().isEmpty()) {
                            listStateVo.getItems().get(listStateVo.getItems().size() - 1).enabled.set(true);
                        }
                        // Every rights description for this level is joined, each followed by a
                        // newline; selectLevel shows this text as selectedPrice.
                        StringBuilder text = new StringBuilder();
                        for (int j = 0; j < levelGoods.rights.size(); j++) {
                            CardLevelRightsInfo right = levelGoods.rights.get(j);
                            if (right.levelId == listStateVo.getPosition()) {
                                text.append(right.rightsDesc + '\n');
                            }
                        }
                        listStateVo.setText(text.toString());
                        levels.add(listStateVo);

                    }
                    levelBindingAdapter.setItems(levels);

                    // Levels below the user's current level number are disabled, and the index of
                    // the matching level is remembered. Example: counts 1, 2, 3 with
                    // currentLevelNumber 2 leave the first level disabled and set
                    // currentLevelIndex to 1; if several levels match, the last one wins.
                    for (int i = 0; i < levels.size(); i++) {
                        ListStateVo stateVo = levels.get(i);
                        if (stateVo.getCount() < levelGoods.currentLevelNumber) {
                            stateVo.enabled.set(false);
                        }
                        if (stateVo.getCount() == levelGoods.currentLevelNumber) {
                            currentLevelIndex = i;
                        }
                    }

                }
            }

        }
    }

    /**
     * Does nothing for an index past the end or for a disabled level. The loading flag marks the
     * chosen level: it is set on the selection and cleared on every level with another position.
     */
    public void selectLevel(int index) {
        if (levels.size() > index) {
            if (levels.get(index).enabled.get()) {
                selectedLevel = levels.get(index);
                selectedLevel.loading.set(true);
                for (ListStateVo other : levels) {
                    if (other.position != selectedLevel.position) {
                        other.loading.set(false);
                    }
                }
                // validTimes is cleared and refilled in place because the period adapter wraps
                // this same list.
                validTimes.clear();
                validTimes.addAll(selectedLevel.getItems());
                validTimeBindingAdapter.setItems(validTimes);
                selectedPrice.set(selectedLevel.getText());
                // Only the first selected period sets the price; if none is selected, priceText
                // and selectedAmount keep their previous values.
                for (PeriodPriceVo item : selectedLevel.getItems()) {
                    if (item.selected.get()) {
                        priceText.set(item.getPriceText());
                        selectedAmount = item.getPrice();
                        break;
                    }
                }
            }
        }
    }

    public void loadCardInfo() {
        cardService.getPayInfo(hashCode(), goodsId, new PayInfoCallback(this));
    }

    /**
     * The checks run in order: a level, then a selected period of that level, then agreement to
     * the notice. The first check that fails shows its toast and stops; the pay dialog opens only
     * when all pass.
     */
    public void submitPurchase() {
        if (selectedLevel == null) {
            Context context = activity;
            AppUtils.getInstance().showToastMessage(context, TicketBaseApplication.getResString(R.string.toast_choose_level));
        } else {
            boolean validSelected = false;
            for (PeriodPriceVo valid : selectedLevel.getItems()) {
                validSelected = valid.selected.get() ? true : validSelected;
            }
            if (!validSelected) {
                Context context2 = activity;
                AppUtils.getInstance().showToastMessage(context2, TicketBaseApplication.getResString(R.string.toast_choose_valid_date));
            } else if (!noticeAgreed.get()) {
                Context context3 = activity;
                AppUtils.getInstance().showToastMessage(context3, TicketBaseApplication
                        .getResString(R.string.toast_read_check_purchase_notice));
            } else {
                showPayToolDialog();
            }
        }
    }

    /**
     * The binding adapter is rebuilt each time, and the pay tool at selectedPayToolIndex is marked
     * before the dialog shows the selected amount; the dialog is shown only if one was returned.
     */
    public void showPayToolDialog() {
        initPayToolAdapter();
        PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);
        payToolDialog = CommonDialogs.getInstance().showPayToolDialogWithHeight(activity, activity.getString(R.string.select_pay_tool), null, true,
                MemberCardHelper.getInstance().formatCardBalance(selectedAmount, -1, "", 403),
                "", "", payToolAdapter, payToolBindingAdapter, CommonDialogs.dialogMaxHeight, dialogPresenter, -1, skin);
        if (payToolDialog != null) {
            payToolDialog.show();
        }
    }

    private void initPayToolAdapter() {
        // The recycler adapter and the handler map are created on the first call only.
        if (payToolAdapter == null) {
            payToolAdapter = new BaseRecycleViewAdapter(R.layout.listitem_mvvm_paytool);
            itemHandlers = new SparseArray<>();
            itemHandlers.append(143, new PayToolSelectListener(this));
        }
        // The previous AdapterItems has its handlers cleared before a new one takes over the
        // shared map.
        if (payToolBindingAdapter != null) {
            payToolBindingAdapter.setItemHandlers((SparseArray) null);
        }
        payToolBindingAdapter = new AdapterItems<>(payTools, 160, 165, true);
        payToolBindingAdapter.setItemHandlers(itemHandlers);
    }

    /**
     * Requires selectedLevel to be set. It sends the level's position, which holds its level id,
     * together with the selected amount and the channel code.
     */
    public void placeOrder() {
        CreateAccountLevelOrderMo createOrderRequest = new CreateAccountLevelOrderMo(goodsId, selectedLevel.position, cardNo, selectedAmount, channelCode);
        cardService.pay(activity, hashCode(), createOrderRequest, new PayCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result is passed on, as an OK FinishResult with no data; other
        // requests and results get only the base class handling.
        if (Activity.RESULT_OK == resultCode) {
            if (REQUEST_LOGIN == requestCode) {
                activityResult.set(new FinishResult(Activity.RESULT_OK, null));
            }
        }
    }

    private final static int REQUEST_LOGIN = 0xc8;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs close first, then every pending request tagged with this view model's
        // hashCode(), as all service calls here are tagged, is cancelled.
        dismissDialogs();
        cardService.cancel(hashCode());
    }

    /**
     * The pay dialog is dismissed only if one was created; the loading dialog is dismissed in
     * every case.
     */
    final void dismissDialogs() {
        if (payToolDialog != null) {
            CommonDialogs.getInstance().dismissDialog(payToolDialog);
        }
        CommonDialogs.getInstance().dismissLoading();
    }
}
