/*
 * View model for one gift's detail page. It reads the gift id and point balance from the launching
 * intent and reloads the gift on every resume through GiftDetailCallback. It derives the button
 * text and background from the balance, inventory and expiry. Consuming publishes a confirm dialog
 * through dialogState; confirming calls exchangeGift, and GiftExchangeCallback then shows a
 * failure prompt or calls placeGiftOrder. onDestroy clears the dialog, cancels requests tagged
 * with the presenter's hash code and cancels the loading dialog.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.navigation.params.GiftDetailParams;
import com.quanonix.ticket.app.presenter.navigation.params.GiftDetailRoute;
import com.quanonix.ticket.app.presenter.navigation.params.GiftResultRoute;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DialogMessageVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.skin.SkinManager;
import com.quanonix.ticket.factory.TicketFactory;

public class GiftDetailPresenter extends BaseViewModel {
    /**
     * Raw balance string from the intent; when it is null, isPointsEnough is always false.
     */
    String pointsText;
    int points;

    CinemaVo cinema;
    @Bindable
    public GiftVo gift;

    public IconTextViewModel toolbar;
    public ViewStateModel loading = new ViewStateModel();
    String giftId;

    private GiftService giftService;
    /**
     * Captured from hashCode() at construction, which is the same tag loadGift and exchangeGift
     * pass, so the cancel in onDestroy matches their requests.
     */
    private int requestTag = hashCode();
    public ObservableField<Object> dialogState = new ObservableField<>();

    public GiftDetailPresenter(Activity context) {
        super(context);
        GiftDetailParams giftIntent = GiftDetailRoute.parse(context.getIntent());
        giftId = giftIntent.giftId;
        pointsText = giftIntent.points;
        try {
            // For example, "120" gives a balance of 120.
            points = Integer.parseInt(pointsText);
        } catch (Exception e) {
            // a missing or non-numeric balance leaves the points at 0
        }
        toolbar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou)
                , 8, null, TicketApplication.getResString(R.string.point_good_detail));
        cinema = AppPreferences.getCinemaVo();
        giftService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
    }

    public void loadGift() {
        // Called from onResume, so the detail and every binding derived from gift refresh each
        // time the page comes back.
        giftService.getGiftDetail(hashCode(), giftService.createGiftDetailRequest(giftId), new GiftDetailCallback(this));
    }

    @Bindable
    public String getBuyButtonText() {
        // Lack of points is checked before stock, so a gift costing 500 against a balance of 300
        // with zero inventory shows the insufficient-points text; a gift not yet loaded also lands
        // here.
        if (!isPointsEnough()) {
            return TicketApplication.getResString(R.string.point_insufficient);
        }
        if (!hasStock()) {
            return TicketApplication.getResString(R.string.point_inventory_insufficient);
        }
        return TicketBaseApplication.getResString(R.string.point_consume_now);
    }

    @Bindable
    public boolean isPointsEnough() {
        // The comparison is inclusive: a gift costing 200 with a balance of 200 counts as
        // affordable.
        return gift != null && pointsText != null && gift.getPointsInt() <= points;
    }

    public boolean hasStock() {
        // Stock needs positive inventory and an unexpired gift; a gift not yet loaded counts as
        // out of stock.
        return gift != null && gift.getInventory() > 0 && !gift.isExpired();
    }

    @Bindable
    public Drawable getButtonBackground() {
        Drawable bg;
        if (isPointsEnough() && hasStock()) {
            bg = TicketBaseApplication.getDrawable2(R.drawable.skin_bt_next_selector);
        } else {
            bg = TicketBaseApplication.getDrawable2(R.drawable.bt_disabled);
        }
        // The current skin, when one is set, is applied over whichever drawable was chosen.
        if (TicketBaseApplication.getInstance().currentSkin != null) {
            SkinManager.getInstance().applySkin(bg, ((Skin) TicketApplication.getInstance().currentSkin).skinBtNextSelectorModule);
        }
        return bg;
    }

    public void showConsumeDialog() {
        // The dialog is published only under the same two conditions that give the enabled
        // background, so tapping in any other state does nothing.
        if (isPointsEnough() && hasStock()) {
            DialogMessageVo dialogVo = new DialogMessageVo(
                    TicketApplication.getStringWithArgs(R.string.point_consume_tips, gift.getPoints()),
                    TicketApplication.getResString(R.string.cancel), TicketApplication.getResString(R.string.ensure),
                    new ExchangeDialogListener(this));
            // Observers of dialogState show this dialog; its ExchangeDialogListener sends the
            // confirm button to exchangeGift.
            dialogState.set(dialogVo);
        }
    }

    public void exchangeGift() {
        // Needs gift, cinema and the logged-in account to be non-null; gift is set only once
        // GiftDetailCallback has stored a result.
        giftService.createGiftOrder(hashCode(), giftService.createGiftOrderRequest(gift.getId(), gift.getVersion()
                , cinema.getCinemaLinkId(), LoginManager.getInstance().getAccount().mobile), new GiftExchangeCallback(this));
    }

    void showErrorDialog(String msg) {
        CommonDialogs.getInstance().showPrompt(activity, TicketApplication.getResString(R.string.point_order_failed)
                , TicketApplication.getResString(R.string.ensure), null, (DialogActionListener) null).show();
    }

    void placeGiftOrder(GiftOrderStatusMo orderStatus) {
        try {
            // Without coupon info, the result route receives a null coupon code.
            String couponCode = orderStatus.couponInfo != null ? orderStatus.couponInfo.couponCode : null;
            TicketFactory.getPointsOrderStatus()
                    .params(GiftResultRoute.builder().giftName(orderStatus.giftName).price(orderStatus.price).couponCode(couponCode))
                    .go(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        loadGift();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Replacing the dialog state with an EmptyVo drops any pending dialog for observers before
        // teardown.
        dialogState.set(new EmptyVo());
        giftService.cancel(requestTag);
        CommonDialogs.getInstance().cancelLoading();
    }
}
