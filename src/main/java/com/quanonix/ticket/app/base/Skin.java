/*
 * Builds the app's skin from the theme saved in preferences: init reads the stored SkinVO, copies
 * its two theme colours into inherited SkinModule fields, runs the base init, then fills the
 * public icon and background fields with file URIs into a per-skin folder under the app files
 * directory. Every other method is a getter handing out a SkinButtonSelector or colour held by the
 * base class, so their values depend on what SkinModule holds. With no saved skin, init does
 * nothing and the public strings stay null.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.skin.SkinModule;
import com.quanonix.ticket.common.util.AppUtils2;

import java.io.File;

public class Skin extends SkinModule {

    private static final String FILE = "file://";

    /**
     * 电影图标
     */
    public String filmicon;
    /**
     * 电影选中图标
     */
    public String filmicon_selected;
    /**
     * 个人图标
     */
    public String myicon;
    /**
     * 个人选中图标
     */
    public String myicon_selected;
    /**
     * 头条图标
     */
    public String articleicon;
    /**
     * 头条选中图标
     */
    public String articleicon_selected;

    /**
     * Navigation and personal-page background paths, filled by init from bg_navi.png and
     * bg_my.png.
     */
    public String bg_navi;

    public String bg_my;

    /**
     * 活动图标
     */
    public String activityicon;

    /**
     * 活动选中图标
     */
    public String activityicon_selected;

    /**
     * Filled by init from falling.png in the skin folder; null while no skin has been saved.
     */
    public String falling;

    /**
     * 已售座位图标
     */
    public String seat_sold;

    /**
     * Recomputes colours and image paths from the currently saved SkinVO on each call, so calling
     * it again after a new skin is saved picks up the new values.
     */
    @Override
    public void init(Context context) {
        SkinVO skinVO = AppPreferences.getSkinVo();
        // Without a saved skin nothing is touched: the colours, the base init and all twelve path
        // fields keep their previous values.
        if (skinVO != null) {
            // Each skin has its own folder named by its id, for example id abc gives
            // <filesDir>/skin/abc.
            File file = new File(AppUtils2.getFilesDirPath() + "/skin", skinVO.getId());
            // The colours are assigned before super.init so anything the base init derives from
            // these inherited fields uses the chosen skin rather than older values.
            skinThemeColor = skinVO.getThemeColor();
            skinThemeColorHighlight = skinVO.getHighlightColor();
            super.init(context);
            activityicon_selected = FILE + new File(file, "activityicon_selected.png").getAbsolutePath();
            activityicon = FILE + new File(file, "activityicon.png").getAbsolutePath();
            articleicon_selected = FILE + new File(file, "articleicon_selected.png").getAbsolutePath();
            articleicon = FILE + new File(file, "articleicon.png").getAbsolutePath();
            bg_my = FILE + new File(file, "bg_my.png").getAbsolutePath();
            bg_navi = FILE + new File(file, "bg_navi.png").getAbsolutePath();
            falling = FILE + new File(file, "falling.png").getAbsolutePath();
            filmicon_selected = FILE + new File(file, "filmicon_selected.png").getAbsolutePath();
            filmicon = FILE + new File(file, "filmicon.png").getAbsolutePath();
            myicon_selected = FILE + new File(file, "myicon_selected.png").getAbsolutePath();
            myicon = FILE + new File(file, "myicon.png").getAbsolutePath();
            seat_sold = FILE + new File(file, "seat_sold.png").getAbsolutePath();
        }
    }

    /**
     * The getters below only return fields inherited from SkinModule, so they reflect whatever the
     * base class holds at the moment of the call.
     */
    public SkinButtonSelector getSkinBgCircleCornerBtnCheckModule() {
        return skinBgCircleCornerBtnCheckModule;
    }

    public Integer getSkinThemeColorHighlight() {
        return skinThemeColorHighlight;
    }

    public Integer getSkinThemeColor() {
        return skinThemeColor;
    }

    public SkinButtonSelector getSkinBgCircleCornerBtnSelectorModule() {
        return skinBgCircleCornerBtnSelectorModule;
    }

    public SkinButtonSelector getSkinBgCircleCornerPrivilegeSelectorModule() {
        return skinBgCircleCornerPrivilegeSelectorModule;
    }

    public SkinButtonSelector getSkinBgCircleScheduleDateSelectedModule() {
        return skinBgCircleScheduleDateSelectedModule;
    }

    public SkinButtonSelector getSkinBgScheduleDateSelectorModule() {
        return skinBgScheduleDateSelectorModule;
    }

    public SkinButtonSelector getSkinBgSelectedCircleCoroerModule() {
        return skinBgSelectedCircleCoroerModule;
    }

    public SkinButtonSelector getSkinBtnBuyColorSelectorModule() {
        return skinBtnBuyColorSelectorModule;
    }

    public SkinButtonSelector getSkinFilmTypeSelectorModule() {
        return skinFilmTypeSelectorModule;
    }

    public SkinButtonSelector getSkinBtnDateSelectorModule() {
        return skinBtnDateSelectorModule;
    }

    public SkinButtonSelector getSkinBtnDefaultHollowSelectorModule() {
        return skinBtnDefaultHollowSelectorModule;
    }

    public SkinButtonSelector getSkinBtnDefaultSelectorModule() {
        return skinBtnDefaultSelectorModule;
    }

    public SkinButtonSelector getSkinBtnScheduleTipsNormalModule() {
        return skinBtnScheduleTipsNormalModule;
    }

    public SkinButtonSelector getSkinBtnSelectTextSelectorModule() {
        return skinBtnSelectTextSelectorModule;
    }

    public SkinButtonSelector getSkinBtnScheduleTipsSelectorModule() {
        return skinBtnScheduleTipsSelectorModule;
    }

    public SkinButtonSelector getSkinBtnSelectCommonTextSelectorModule() {
        return skinBtnSelectCommonTextSelectorModule;
    }

    public SkinButtonSelector getSkinBtDefaultEmptySolidModule() {
        return skinBtDefaultEmptySolidModule;
    }

    public SkinButtonSelector getSkinBtMyOrderTextSelectorModule() {
        return skinBtMyOrderTextSelectorModule;
    }

    public SkinButtonSelector getSkinBtNextNormalModule() {
        return skinBtNextNormalModule;
    }

    public SkinButtonSelector getSkinBtNextPressModule() {
        return skinBtNextPressModule;
    }

    public SkinButtonSelector getSkinBtNextSelectorModule() {
        return skinBtNextSelectorModule;
    }

    public SkinButtonSelector getSkinCircleCornerObtainVerificationCodeModule() {
        return skinCircleCornerObtainVerificationCodeModule;
    }

    public SkinButtonSelector getSkinTabMainSelectorModule() {
        return skinTabMainSelectorModule;
    }

    public SkinButtonSelector getSkinTitleCommonToggleBtnTextSelectorModule() {
        return skinTitleCommonToggleBtnTextSelectorModule;
    }

    public SkinButtonSelector getSkinTitleCommonToggleLeftBtnColorNormalModule() {
        return skinTitleCommonToggleLeftBtnColorNormalModule;
    }

    public SkinButtonSelector getSkinTitleCommonToggleLeftBtnColorSelectModule() {
        return skinTitleCommonToggleLeftBtnColorSelectModule;
    }

    public SkinButtonSelector getSkinTitleCommonToggleLeftBtnSelectorModule() {
        return skinTitleCommonToggleLeftBtnSelectorModule;
    }

    public SkinButtonSelector getSkinTvInterestsSelectorModule() {
        return skinTvInterestsSelectorModule;
    }

    /**
     * Unlike its neighbours this name lacks the Module suffix, yet it returns
     * skinTvCommentSelectorModule like the rest.
     */
    public SkinButtonSelector getSkinTvCommentSelector() {
        return skinTvCommentSelectorModule;
    }

    public SkinButtonSelector getSkinBtnDateLineSelectorModule() {
        return skinBtnDateLineSelectorModule;
    }

    public SkinButtonSelector getSkinBtnSelectWhiteTextSelectorModule() {
        return skinBtnSelectWhiteTextSelectorModule;
    }
}
