/*
 * Backs the member card level page. It asks the account service for the card's level info, using
 * its own hash code as the request tag, and hands the reply to a callback object. From the stored
 * level info it builds the tip toward the next level and marks whether the top level is reached,
 * and it also saves that flag to app preferences. Other actions open a web page with an encoded
 * client data parameter, lay a first-use guide over the page, or open the level purchase screen.
 * When the page is destroyed it cancels the request under the same tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.binding.MineCardLevelBinding;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CardLevelPresenter extends BaseViewModel {
    static final String TAG = CardLevelPresenter.class.getSimpleName();
    public ObservableField<CardLevelInfoVo> cardLevelInfo = new ObservableField();
    public ObservableField<String> nextLevelTip = new ObservableField();
    public ObservableInt currentLevelId = new ObservableInt();
    public ObservableBoolean isMaxLevel = new ObservableBoolean(false);
    public ObservableBoolean rightsLoaded = new ObservableBoolean(false);
    public List<CardLevelRightsInfoVo> rightsList = new ObservableArrayList();
    public final ItemView itemBinding;
    public ViewStateModel pageState;
    private MineCardLevelBinding dialogView;
    private AccountService cardLevelService;

    public void setDialogView(MineCardLevelBinding dialogView) {
        this.dialogView = dialogView;
    }

    public CardLevelPresenter(Activity activity) {
        super(activity);
        this.itemBinding = ItemView.of(188, R.layout.listitem_mine_card_level);
        this.pageState = new ViewStateModel();
        // The service lookup may return null, which is why loadCardLevel checks the field before
        // sending a request.
        this.cardLevelService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    public void loadCardLevel() {
        if (this.cardLevelService != null) {
            // The hash code tags the request so that onDestroy can cancel it with the same value.
            this.cardLevelService.getCardLevelInfo(this.hashCode(), new CardLevelInfoCallback(this));
        }

    }

    /**
     * Needs cardLevelInfo to be set first; while it is unset, get() returns null and the first
     * call throws.
     */
    public void updateNextLevelTip() {
        // A next level id above zero means a higher level exists. For example, offset growth 120
        // and next level code 3 fill the tip with 120, the growth display name and "V3".
        if (this.cardLevelInfo.get().getNextLevelId() > 0) {
            String tip = TicketBaseApplication.getStringWithArgs(R.string.mine_go_next_level_tip, this.cardLevelInfo.get().getOffsetGrowth(), this.cardLevelInfo.get().getGrowthDisplayName(), "V" + this.cardLevelInfo.get().getNextLevelCode());
            this.nextLevelTip.set(tip);
            this.isMaxLevel.set(false);
            AppPreferences.setLevelBuyLimit(false);
        } else {
            // In this branch nextLevelTip keeps whatever value it had before.
            this.isMaxLevel.set(true);
            AppPreferences.setLevelBuyLimit(true);
        }

    }

    public void openDetailPage() {
        String url = H5UrlBuilder.getLevelDetailUrl();
        // The parameter is joined to the URL with an ampersand, not a question mark.
        String params = "&data=" + this.buildDataParam();
        url = url + params;
        String title = TicketBaseApplication.getResString(R.string.star_card_level_detail);
        TicketFactory.getWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl(url).setWebviewTitle(title)).go(this.activity);
    }

    /**
     * Encodes the client tag in three steps: JSON first, then URL-encoded UTF-8, then Base64 with
     * flag 2 (NO_WRAP) so the result has no line breaks. The URL-encoded text is plain ASCII, so
     * getBytes with the default charset gives the same bytes on any device. If the URL encoding
     * throws, the unencoded JSON from the first step is returned.
     */
    public String buildDataParam() {
        DataToH5Vo vo = new DataToH5Vo();
        vo.setClient("Android-V" + AppUtils2.getVersionName());
        String dataJsonStr = "";

        try {
            dataJsonStr = JsonUtil.toJson(vo);
            Logger2.debug(TAG, "dataJsonStr=" + dataJsonStr);
            dataJsonStr = URLEncoder.encode(dataJsonStr, "UTF-8");
            dataJsonStr = Base64.encodeToString(dataJsonStr.getBytes(), 2);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return dataJsonStr;
    }

    @Override
    public void onBackPressed() {
        if (this.activity != null) {
            // -1 is Activity.RESULT_OK, so the caller sees the page closed normally.
            this.activity.setResult(-1);
            this.activity.finish();
        }

    }

    public void retry() {
        this.loadCardLevel();
    }

    /**
     * The guide goes into the parent of the page's root layout only when that parent is a
     * FrameLayout; with any other parent nothing is shown. The root layout must already be in the
     * window, or findViewById returns null.
     */
    public void showGuide() {
        Activity activity = this.activity;
        View decorView = activity.getWindow().getDecorView();
        ViewParent viewParent = decorView.findViewById(R.id.lay_root_mine_card_level).getParent();
        if (viewParent instanceof FrameLayout) {
            final FrameLayout containerView = (FrameLayout)viewParent;
            final View guideView = LayoutInflater.from(this.activity).inflate(R.layout.view_card_level_guide, null);
            // -1 is MATCH_PARENT on both sides, so the clickable guide covers the whole container
            // and takes the taps meant for the page below it.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            guideView.setLayoutParams(lp);
            // The listener receives both the container and the guide view, so a click can act on
            // the overlay.
            guideView.setOnClickListener(new GuideClickListener(this, containerView, guideView));
            containerView.addView(guideView);
        }

    }

    @Override
    public void onRightAction() {
        TicketFactory.getBuyLevelActivity().go(this.activity);
    }

    public void openRulesPage() {
        TicketFactory.getWebView().go(this.activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same hash-code tag that loadCardLevel sent its request with.
        this.cardLevelService.cancel(this.hashCode());
    }
}
