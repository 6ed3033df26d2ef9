/*
 * Styles member-card views by building resource names from a card type, resolving them at runtime
 * to drawable or color ids in the app package, and applying them as a view background or text
 * color. A single shared instance keeps a cache of resolved ids so that repeated lookups skip
 * Resources.getIdentifier. Only non-zero ids are cached, so a name that does not resolve is looked
 * up again on every call.
 */
package com.quanonix.ticket.app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.HashMap;

public class MemberCardHelper {

    private String packageName;
    // resolved resource ids, keyed by "name|type"
    private HashMap<String, Integer> resIdCache = new HashMap<String, Integer>();

    private MemberCardHelper() {
        // Captured once; every resource lookup searches this package.
        this.packageName = TicketApplication.getInstance().getPackageName();
    }

    /**
     * The nested holder creates the instance lazily on the first getInstance call, and the JVM's
     * class initialization makes that happen exactly once.
     */
    private static class InstanceHolder{
        private static MemberCardHelper INSTANCE = new MemberCardHelper();
    }
    public static MemberCardHelper getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void applyCardBackground(String cardType, int padding, View view, String subfix) {
        if (AppUtils.getInstance().isEmpty3(cardType) || view == null) {
            return;
        }

        // For cardType "Gold" and subfix "_2" the name becomes member_card_gold_2.
        String resName = "member_card_" + cardType.toLowerCase();
        if (subfix != null) {
            resName += subfix;
        }

        int resId = 0;
        if (resIdCache.containsKey(resName + "|" + "drawable")) {
            resId = resIdCache.get(resName + "|" + "drawable");
        } else {
            resId = TicketApplication.getInstance().getResources().getIdentifier(resName, "drawable", packageName);
            if(resId != 0){
                resIdCache.put(resName+"|"+"drawable",resId);
            }
        }
        // When no drawable matches, the background is left unchanged, but the padding below is
        // still applied.
        if (resId != 0) {
            resIdCache.put(resName+"|"+"drawable",resId);
            view.setBackgroundResource(resId);
        }
        view.setPadding(padding, padding, padding, padding);
    }

    public void applyDefaultCardBackground(String cardType, View view) {
        // Uses zero padding and the "_2" variant of the card background.
        applyCardBackground(cardType, 0, view, "_2");
    }

    public void applyCenterTextColor(String cardType, TextView view) {
        if (AppUtils.getInstance().isEmpty3(cardType) || view == null) {
            return;
        }
        String resName = "member_card_" + cardType.toLowerCase() + "_center";
        applyTextColor(resName, view);
    }

    public void applyBuyTextColor(String cardType, TextView view) {
        if (AppUtils.getInstance().isEmpty3(cardType) || view == null) {
            return;
        }
        // This name has no underscore before the type, e.g. tv_member_card_buygold, while
        // applyBuyButtonColor builds tv_member_card_buy_gold.
        String resName = "tv_member_card_buy" + cardType.toLowerCase();
        applyTextColor(resName, view);
    }

    public void applyBuyButtonColor(String cardType, TextView view){
        if(AppUtils.getInstance().isEmpty3(cardType) || view == null){
            return;
        }
        String resName = "tv_member_card_buy_" + cardType.toLowerCase();
        applyTextColor(resName, view);
    }

    private void applyTextColor(String resName, TextView view) {
        if (AppUtils.getInstance().isEmpty3(resName) || view == null) {
            return;
        }

        int resId = 0;
        if (resIdCache.containsKey(resName + "|" + "color")) {
            resId = resIdCache.get(resName + "|" + "color");
        } else {
            resId = TicketApplication.getInstance().getResources().getIdentifier(resName, "color", packageName);
            if (resId != 0) {
                resIdCache.put(resName+"|"+"color",resId);
            }
        }
        if (resId != 0) {
            // Loads a ColorStateList, so a selector color resource can vary the text color by view
            // state.
            view.setTextColor(TicketApplication.getInstance().getResources().getColorStateList(resId));
        }
    }

}
