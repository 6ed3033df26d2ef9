/*
 * Holds the two theme colors and, once init succeeds, a SkinButtonSelector description built from
 * them for each skinnable widget style. init copies the colors into a name-keyed map and builds
 * the modules only when both colors are set; otherwise the module fields are left as they were.
 * createModules first constructs every module, then links composite selectors to their per-state
 * children, so the children must exist before the linking calls.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;

public class SkinModule implements Serializable{
    /**
     * Theme color, read by module constructors through the map key skinThemeColor, as in
     * SkinSolidColor and SkinRadiusColor.
     */
    public Integer skinThemeColor;
    /**
     * Must be non-null along with skinThemeColor for init to build any module.
     */
    public Integer skinThemeColorHighlight;

    /**
     * The module fields stay null until init succeeds, and each successful init replaces them with
     * fresh instances.
     */
    public SkinButtonSelector skinCircleCornerObtainVerificationCodeModule;
    /**
     * Linked to the next-button press module for its first two states and the normal module for
     * its third.
     */
    public SkinButtonSelector skinBtNextSelectorModule;
    public SkinButtonSelector skinBgScheduleDateSelectorModule;
    public SkinButtonSelector skinBtnDefaultSelectorModule;
    public SkinButtonSelector skinTitleCommonToggleRightBtnSelectorModule;
    public SkinButtonSelector skinTitleCommonToggleLeftBtnColorSelectModule;
    public SkinButtonSelector skinBgCircleCornerPrivilegeSelectorModule;
    public SkinButtonSelector skinBtNextNormalModule;
    /**
     * Linked to the left color-select module for its first three states and the left color-normal
     * module for its fourth.
     */
    public SkinButtonSelector skinTitleCommonToggleLeftBtnSelectorModule;
    public SkinButtonSelector skinBtnBuyColorSelectorModule;
    public SkinButtonSelector skinBtNextPressModule;
    public SkinButtonSelector skinBtnDateSelectorModule;
    /**
     * Built as a SkinRadiusColor, so it draws a theme-colored stroke rather than a fill.
     */
    public SkinButtonSelector skinTitleCommonToggleLeftBtnColorNormalModule;
    public SkinButtonSelector skinTvInterestsSelectorModule;
    /**
     * Serves as the third state of the default button selector and the second state of the default
     * hollow selector.
     */
    public SkinButtonSelector skinBtDefaultEmptySolidModule;
    public SkinButtonSelector skinTitleCommonToggleRightBtnColorNormalModule;
    public SkinButtonSelector skinBtnSelectWhiteTextSelectorModule;
    /**
     * A SkinFilmTypeSelector: three text colors, with the theme color for the first two.
     */
    public SkinButtonSelector skinFilmTypeSelectorModule;
    public SkinButtonSelector skinBtnScheduleTipsPressModule;
    public SkinButtonSelector skinBtnScheduleTipsSelectorModule;
    public SkinButtonSelector skinBtnScheduleTipsNormalModule;
    public SkinButtonSelector skinBgCircleScheduleDateSelectedModule;
    public SkinButtonSelector skinBtMyOrderTextSelectorModule;
    /**
     * Linked to the next-normal module for its first state and the empty-solid module for its
     * second.
     */
    public SkinButtonSelector skinBtnDefaultHollowSelectorModule;
    public SkinButtonSelector skinBgCircleCornerBtnCheckModule;
    public SkinButtonSelector skinBtLookupPointHistoryNormalModule;
    public SkinButtonSelector skinBtLookupPointHistorySelectorModule;
    public SkinButtonSelector skinBtnSelectCommonTextSelectorModule;
    /**
     * Four text colors: the white resource for the first three states and the theme color for the
     * fourth.
     */
    public SkinButtonSelector skinTitleCommonToggleBtnTextSelectorModule;
    public SkinButtonSelector skinBgCircleCornerBtnSelectorModule;
    public SkinButtonSelector skinBtnSelectTextSelectorModule;
    /**
     * Linked with a null selected state in createModules.
     */
    public SkinButtonSelector skinBtnDateLineSelectorModule;
    public SkinButtonSelector skinTitleCommonToggleRightBtnColorSelectModule;
    /**
     * Two text colors: the theme color, then the tab_main_tv_normal resource.
     */
    public SkinButtonSelector skinTabMainSelectorModule;
    public SkinButtonSelector skinBgSelectedCircleCoroerModule;
    public SkinButtonSelector skinTvCommentSelectorModule;

    /**
     * Calling init again rebuilds every module from the current color values.
     */
    public void init(Context context){
        HashMap<String, Integer> map = buildThemeMap();
        // Example: with skinThemeColor set and skinThemeColorHighlight null, init returns without
        // creating anything.
        if (map.get("skinThemeColorHighlight") != null
                && map.get("skinThemeColor") != null) {
            createModules(context,map);
        }
    }

    /**
     * Stores each color under its field name so that module constructors can look it up by key; a
     * null field is stored as null.
     */
    private HashMap<String, Integer> buildThemeMap() {
        HashMap<String,Integer> map = new HashMap<>();
        map.put("skinThemeColorHighlight",skinThemeColorHighlight);
        map.put("skinThemeColor",skinThemeColor);
        return map;
    }

    /**
     * Each constructor reads from the map and the Context resources; the linking calls at the end
     * cast each composite field back to its concrete class, so those fields must keep the types
     * assigned here.
     */
    private void createModules(Context context,HashMap<String, Integer> map){
        skinCircleCornerObtainVerificationCodeModule = new SkinSolidColor(context,map);
        skinBtNextSelectorModule = new NextButtonSelector(context,map);
        skinBgScheduleDateSelectorModule = new ScheduleDateBgSelector(context,map);
        skinBtnDefaultSelectorModule = new DefaultButtonSelector(context,map);
        skinTitleCommonToggleRightBtnSelectorModule = new ToggleRightBtnSelector(context,map);
        skinTitleCommonToggleLeftBtnColorSelectModule = new ToggleLeftBtnColorSelect(context,map);
        skinBgCircleCornerPrivilegeSelectorModule = new PrivilegeBgSelector(context,map);
        skinBtNextNormalModule = new NextButtonNormal(context,map);
        skinTitleCommonToggleLeftBtnSelectorModule = new ToggleLeftBtnSelector(context,map);
        skinBtnBuyColorSelectorModule = new BuyButtonColorSelector(context,map);
        skinBtNextPressModule = new NextButtonPress(context,map);
        skinBtnDateSelectorModule = new DateButtonSelector(context,map);
        skinTitleCommonToggleLeftBtnColorNormalModule = new SkinRadiusColor(context,map);
        skinTvInterestsSelectorModule = new InterestsTextSelector(context,map);
        skinBtDefaultEmptySolidModule = new DefaultEmptySolid(context,map);
        skinTitleCommonToggleRightBtnColorNormalModule = new ToggleRightBtnColorNormal(context,map);
        skinBtnSelectWhiteTextSelectorModule = new SelectWhiteTextSelector(context,map);
        skinFilmTypeSelectorModule = new SkinFilmTypeSelector(context,map);
        skinBtnScheduleTipsPressModule = new ScheduleTipsPress(context,map);
        skinBtnScheduleTipsSelectorModule = new ScheduleTipsSelector(context,map);
        skinBtnScheduleTipsNormalModule = new ScheduleTipsNormal(context,map);
        skinBgCircleScheduleDateSelectedModule = new ScheduleDateSelectedBg(context,map);
        skinBtMyOrderTextSelectorModule = new MyOrderTextSelector(context,map);
        skinBtnDefaultHollowSelectorModule = new DefaultHollowSelector(context,map);
        skinBgCircleCornerBtnCheckModule = new CircleCornerBtnCheck(context,map);
        skinBtLookupPointHistoryNormalModule = new LookupPointHistoryNormal(context, map);
        skinBtLookupPointHistorySelectorModule = new LookupPointHistorySelector(context, map);
        skinBtnSelectCommonTextSelectorModule = new SelectCommonTextSelector(context, map);
        skinTitleCommonToggleBtnTextSelectorModule = new SkinTitleToggleTextSelector(context,map);
        skinBgCircleCornerBtnSelectorModule = new CircleCornerBtnSelector(context,map);
        skinBtnSelectTextSelectorModule = new SelectTextSelector(context,map);
        skinBtnDateLineSelectorModule = new DateLineSelector(context,map);
        skinTitleCommonToggleRightBtnColorSelectModule = new ToggleRightBtnColorSelect(context,map);
        skinTabMainSelectorModule = new SkinTabMainSelector(context,map);
        skinBgSelectedCircleCoroerModule = new SelectedCircleBg(context,map);
        // The linking below shares module instances: skinBtNextNormalModule serves the next,
        // default and hollow selectors, and skinBtNextPressModule serves both the next selector
        // and the lookup-point-history selector, so changing one object affects every selector
        // that holds it.
        skinTvCommentSelectorModule = new CommentTextSelector(context,map);

        ((NextButtonSelector)skinBtNextSelectorModule).setStates(skinBtNextPressModule,skinBtNextPressModule,skinBtNextNormalModule);
        ((ScheduleDateBgSelector)skinBgScheduleDateSelectorModule).setSelectedState(skinBgCircleScheduleDateSelectedModule);
        ((DefaultButtonSelector)skinBtnDefaultSelectorModule).setStates(skinBtNextNormalModule,skinBtNextNormalModule,skinBtDefaultEmptySolidModule);
        ((ToggleRightBtnSelector)skinTitleCommonToggleRightBtnSelectorModule).setStates(skinTitleCommonToggleRightBtnColorSelectModule,skinTitleCommonToggleRightBtnColorSelectModule,skinTitleCommonToggleRightBtnColorSelectModule,skinTitleCommonToggleRightBtnColorNormalModule);
        ((PrivilegeBgSelector)skinBgCircleCornerPrivilegeSelectorModule).setSelectedState(skinBgSelectedCircleCoroerModule);
        ((ToggleLeftBtnSelector)skinTitleCommonToggleLeftBtnSelectorModule).setStates(skinTitleCommonToggleLeftBtnColorSelectModule,skinTitleCommonToggleLeftBtnColorSelectModule,skinTitleCommonToggleLeftBtnColorSelectModule,skinTitleCommonToggleLeftBtnColorNormalModule);
        ((ScheduleTipsSelector)skinBtnScheduleTipsSelectorModule).setStates(skinBtnScheduleTipsPressModule,skinBtnScheduleTipsPressModule,skinBtnScheduleTipsNormalModule);
        ((DefaultHollowSelector)skinBtnDefaultHollowSelectorModule).setStates(skinBtNextNormalModule,skinBtDefaultEmptySolidModule);
        ((LookupPointHistorySelector)skinBtLookupPointHistorySelectorModule).setStates(skinBtNextPressModule, skinBtNextPressModule, skinBtLookupPointHistoryNormalModule);
        ((CircleCornerBtnSelector)skinBgCircleCornerBtnSelectorModule).setSelectedState(skinBgCircleCornerBtnCheckModule);
        ((DateLineSelector)skinBtnDateLineSelectorModule).setSelectedState(null);
    }
}
