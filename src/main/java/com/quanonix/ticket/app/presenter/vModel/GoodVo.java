/*
 * Backs one purchasable good in a bindable list, wrapping its model with styled labels, a
 * selection count and combo-option picking. The constructor substitutes a blank model when none is
 * given, wraps the privilege tags and picks a recommend icon and color from orderSeqFlag. The
 * count changes through addSelectCount, minusSelectCount and setSelectCount, which call
 * notifyChanged when the value moves so that bound views refresh. For type 0 goods with privilege
 * tags, the count moves in steps of privilegeMinCount. Combo picking calls addCandidate first to
 * create a draft whose slots are filled through getSelection. confirmOptionalCandidate then
 * commits that draft to selections and raises the count.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodVo extends BaseVo<GoodMo> {

    /**
     * Units chosen; for type 0 goods with privilege tags it grows in multiples of
     * privilegeMinCount, so getSelectionCountLabel divides it back down.
     */
    private int selectCount = 0;

    /**
     * Committed combo choices, one String array per confirmed unit, in the order they were
     * confirmed.
     */
    private List<String[]> selections = new ArrayList<String[]>();

    /**
     * Draft combo being picked, with one slot per category; a null slot means that category is not
     * chosen yet, and the field itself is null when no draft is open.
     */
    private String[] selection;

    /**
     * Stays -1 until setType is called; the value 0 switches the price label, the counting step
     * and the count label to the privilege rules.
     */
    private int type = -1;

    private boolean mark = false;

    /**
     * --------------新增加会员购买优惠商品个数显示字段
     * ------------------
     */

    private int hasSelectByOnlineCouponCount = 0;
    private boolean lastInGroup;

    private List<PrivilegeTagSimpleVo> privilegeTagVoList;

    private int recommendResId;
    /**
     * Holds a color value already resolved through getColor, not a resource id; it stays 0 when
     * orderSeqFlag is empty.
     */
    private int recommentResColorId;
    public GoodVo(GoodMo mo) {
        super(mo);
        // Substitutes an empty model so that later getters can read fields without a null check.
        this.mo = (this.mo == null) ? new GoodMo() : this.mo;

        if (AppUtils.getInstance().isEmpty3(this.mo.privilegeTags)) {

        }
        else {
            this.privilegeTagVoList = new ArrayList<PrivilegeTagSimpleVo>();
            for (PrivilegeTagSimpleMo mo2 : this.mo.privilegeTags) {
                this.privilegeTagVoList.add(new PrivilegeTagSimpleVo(mo2));
            }
        }


        // Flag "100" selects the recommend icon and color, "99" selects the preferential icon with
        // c4, and anything else gives an empty string with a transparent color.
        if (!AppUtils.getInstance().isEmpty3(this.mo.orderSeqFlag)) {
            switch (this.mo.orderSeqFlag) {
                case "100":
                    recommendResId = R.string.iconf_recommend;
                    recommentResColorId = TicketBaseApplication.getAppResources().getColor(R.color.good_recomment_color);
                    break;
                case "99":
                    recommendResId = R.string.iconf_preferenttial;
                    recommentResColorId = TicketBaseApplication.getAppResources().getColor(R.color.c4);
                    break;
                default:
                    recommendResId = R.string.empty_string;
                    recommentResColorId = TicketBaseApplication.getAppResources().getColor(R.color.transparent);
                    break;
            }
        }
        else {
            recommendResId = R.string.empty_string;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTheSame(GoodVo vo) {
        // Two goods match when their type and goodsId are equal; a null argument never matches.
        return vo != null && vo.getType() == this.getType() && vo.getGoodsId().equals(this.getGoodsId());
    }

    public int getType() { return type; }

    public boolean isLastInGroup() {
        return lastInGroup;
    }

    public void setLastInGroup(boolean b) {
        lastInGroup = b;
    }

    public String getGoodsId() {
        return this.mo.goodsId;
    }

    public String getOrginalPrice() {
        return this.mo.standardPrice;
    }

    public String getName() {
        return this.mo.goodsName;
    }

    public Spanned getFormatedName() {

        AppUtils au = AppUtils.getInstance();
        TicketBaseApplication application = TicketBaseApplication.getInstance();

        String name = this.mo.goodsName == null ? "" : this.mo.goodsName;
        // A description is wrapped as " (desc)" after the name; for the name "Cola" and the
        // description "Large" the text is "Cola (Large)", with the name span covering 0 to 4 and
        // the description span covering 4 to 12.
        String desc = au.isEmpty3(this.mo.description) ? null : " (" + this.mo.description + ")";

        AbsoluteSizeSpan nameSpan = new AbsoluteSizeSpan(au.dpToPx(15, application));
        AbsoluteSizeSpan descSpan = new AbsoluteSizeSpan(au.dpToPx(12, application));
        ForegroundColorSpan nameColor = new ForegroundColorSpan(application.getResources().getColor(R.color.main_text));
        int color = application.getResources().getColor(R.color.t2);
        ForegroundColorSpan descColor = new ForegroundColorSpan(color);
        SpannableString span = new SpannableString(desc == null ? name : name + desc);

        span.setSpan(nameSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(nameColor, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (desc != null) {
            span.setSpan(descSpan, name.length(), name.length() + desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(descColor, name.length(), name.length() + desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    public Spanned getShowNameAndPrice() {
        Spanned result;

        // A model with no goodsId yields empty text instead of a price label.
        if (this.mo == null || this.mo.goodsId == null)
            result = new SpannableString("");
        else {
            AppUtils au = AppUtils.getInstance();
            TicketBaseApplication application = TicketBaseApplication.getInstance();

            AbsoluteSizeSpan nameSpan = new AbsoluteSizeSpan(au.dpToPx(13, application));
            AbsoluteSizeSpan descSpan = new AbsoluteSizeSpan(au.dpToPx(12, application));
            ForegroundColorSpan priceColor = new ForegroundColorSpan(application.getResources()
                    .getColor(R.color.import_text));
            ForegroundColorSpan desColor = new ForegroundColorSpan(application.getResources()
                    .getColor(R.color.main_text));
            String desc = getName();
            String name = getPriceLabel();
            // The price comes first, then two spaces, then the name, so the name spans start at
            // the price length plus 2; a price label of length 5 puts the name at 7 onward.
            SpannableString span = new SpannableString(name + "  " + desc);

            span.setSpan(nameSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(priceColor, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(descSpan, name.length() + 2, name.length() + desc.length() + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(desColor, name.length() + 2, name.length() + desc.length() + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            result = span;
        }

        return result;
    }

    public String getDescription() {
        return this.mo.description;
    }

    public int getMaxCanBuy() {
        // A missing limit defaults to 20 and is written back into the model, so later reads of the
        // model see 20 too.
        if (this.mo.maxCanBuy == null) {
            this.mo.maxCanBuy = 20;
        }
        return this.mo.maxCanBuy;
    }

    public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
        return privilegeTagVoList;
    }

    public String getPrice() {
        return this.mo.displayPrice;
    }

    public String getPriceLabel() {
        return TicketBaseApplication.getAppString(R.string.money)
                + NumberFormatter.getInstance().formatDecimal(getPrice());
    }

    public String getOriginalPriceLabel() {
        // For type 0 the privilege notice replaces the original price; for other types an empty
        // standard price yields an empty label.
        if (type == 0) {
            return this.mo.privilegeNotice;
        }
        else {
            return AppUtils.getInstance().isEmpty3(getOrginalPrice()) ? "" : TicketBaseApplication
                    .getAppString(R.string.money) + NumberFormatter.getInstance().formatDecimal(getOrginalPrice());
        }
    }

    @Bindable
    public int getSelectCount() {
        return selectCount;
    }

    @Bindable
    public int getSelectionCountLabel() {
        // Converts the raw count back into privilege units, treating a minimum of zero or less as
        // 1 so the division never divides by zero; a count of 6 with a minimum of 3 shows 2.
        if (type == 0) {
            int minPrivilegeCount = getPrivilegeMinCount();
            minPrivilegeCount = minPrivilegeCount <= 0 ? 1 : minPrivilegeCount;
            return selectCount / minPrivilegeCount;
        }
        else {
            return selectCount;
        }
    }

    @Bindable
    public String getSelectionDescription() {
        // With no draft, total and selected are both 0, so the ready text is shown with a count of
        // 0.
        int total = selection == null ? 0 : selection.length;
        int selected = 0;

        if (selection != null) {
            for (String name : selection) {
                if (name != null) {
                    selected += 1;
                }
            }
        }

        // The ready text takes only the filled count; the in-progress text takes the slot total
        // and then the filled count.
        return total == selected ? TicketBaseApplication.getStringWithArgs(R.string.optional_goods_select_ready_btn,
                selected) : TicketBaseApplication.getStringWithArgs(R.string.optional_goods_selection_btn, total,
                selected);
    }

    @Bindable
    public boolean isAllOptionalSelected() {
        // False while no draft exists; otherwise true only when no slot is null.
        boolean ready = selection != null;

        if (selection != null) {
            for (String name : selection) {
                if (name == null) {
                    ready = false;
                    break;
                }
            }
        }

        return ready;
    }

    public void addSelectCount() {
        // Goods without privilege tags, or of any type other than 0, count one at a time;
        // otherwise one tap adds privilegeMinCount, for example from 0 to 3 when the minimum is 3.
        if (AppUtils.getInstance().isEmpty3(privilegeTagVoList) || type != 0) {
            selectCount++;
        }
        else {
            selectCount += getPrivilegeMinCount();
        }
        notifyChanged();
    }

    public void setSelectCount(int selectCount) {

        // Notifies only on an actual change, unlike addSelectCount, which always notifies.
        if (this.selectCount != selectCount) {
            this.selectCount = selectCount;
            notifyChanged();
        }
    }

    public void minusSelectCount() {
        // Does nothing at zero, and uses the same step rule as addSelectCount so the two methods
        // stay symmetric.
        if (selectCount > 0) {
            if (AppUtils.getInstance().isEmpty3(privilegeTagVoList) || type != 0) {
                selectCount--;
            }
            else {
                selectCount -= getPrivilegeMinCount();
            }
            notifyChanged();
        }
    }

    public String getPicUrl() {
        return this.mo.picUrl;
    }

    public int getRequireSeatCount() {
        return this.mo.requireSeatCount;
    }

    public int getGoodsCount() {
        return this.mo.goodsCount;
    }

    public int getPrivilegeMaxCount() {
        return this.mo.privilegeMaxCount;
    }

    public int getPrivilegeMinCount() {
        return this.mo.privilegeMinCount;
    }

    public String getPrivilegeNotice() {
        return this.mo.privilegeNotice;
    }

    public String getActivityTag() {
        return this.mo.activityTag;
    }

    public String getCinemaLinkId() {
        return this.mo.cinemaLinkId;
    }

    public String getGoodsPrivilegePrice() {
        return this.mo.goodsPrivilegePrice;
    }

    public String getPriceSum() {
        // Joins the raw display price and the count, for example "12 X 3".
        return getPrice() + " X " + selectCount;
    }

    List<CategoryVO> cats;

    public List<CategoryVO> getCategories() {
        if (this.mo.category == null || this.mo.category.size() == 0) {
            return null;
        }

        // The category list is created once and cached in cats; later calls return it without
        // subscribing again.
        if (cats == null) {
            cats = new ArrayList<CategoryVO>(mo.category.size());

            // Emits each category model, in order, to an AddCategoryToGood built on this good.
            Observable.from(mo.category).subscribe(new AddCategoryToGood(this));
        }

        return cats;
    }

    public String getSubId(int position, int index) {
        // position indexes the category and index indexes the good inside it; both must be in
        // range of the model lists.
        return this.mo.category.get(position).goodsNodes.get(index).goodsId;
    }

    public String getSubName(int position, String id) {
        // Linear search of the category's goods; returns null when no goodsId matches.
        for (GoodMo mo : this.mo.category.get(position).goodsNodes) {
            if (mo.goodsId.equals(id)) {
                return mo.goodsName;
            }
        }

        return null;
    }

    public boolean isHasPrivillege() {
        return !AppUtils.getInstance().isEmpty3(this.mo.privilegeTags);
    }

    public String getPrivText1() {
        if (isHasPrivillege()) {
            // Only the first privilege tag is shown; getPrivText2 reads the same tag.
            return this.mo.privilegeTags.get(0).shortActivityTag;
        }
        return "";
    }

    public String getPrivText2() {
        if (isHasPrivillege()) {
            return this.mo.privilegeTags.get(0).tag;
        }
        return "";
    }

    @Bindable
    public String[] getSelection() {
        return selection;
    }

    public List<String[]> getSelections() {
        return selections;
    }

    /**
     * Optional only
     */
    public void clearOptional() {
        selection = null;
    }

    /**
     * Optional only
     */
    public void confirmOptionalCandidate() {
        boolean completed = false;

        // A draft with any empty slot is discarded without counting; in every case the draft is
        // cleared afterwards, so a new addCandidate is needed before the next pick.
        if (selection != null) {
            completed = true;

            for (String name : selection) {
                if (name == null) {
                    completed = false;
                    break;
                }
            }

            if (completed) {
                addSelectCount();
                // The draft array itself is stored, not a copy; clearing the field below leaves
                // the committed entry intact.
                selections.add(selection);
            }

            selection = null;
        }
    }

    /**
     * Optional only
     */
    public void removeLastOptionalCandidate() {
        // Drops any open draft, then undoes the latest committed combo and its count step, but
        // only when the count is above zero.
        selection = null;

        if (selectCount > 0) {
            selections.remove(selections.size() - 1);
            minusSelectCount();
        }
    }

    public void removeCurrentSelection(int position) {
        // Out-of-range positions are ignored; a valid position removes that combo and steps the
        // count down once.
        if (position >= 0 && selections != null && position < selections.size()) {
            selections.remove(position);
            minusSelectCount();
        }
    }

    /**
     * Optional only
     */
    public void addCandidate() {
        // Allocates one null slot per category; getCategories must return a non-null list here, so
        // the good must have categories.
        selection = new String[getCategories().size()];
    }

    // data binding property ids
    public void notifyChanged() {
        // Every count-changing method calls this, so all four ids are refreshed together after
        // each change.
        notifyPropertyChanged(191);
        notifyPropertyChanged(197);
        notifyPropertyChanged(198);
        notifyPropertyChanged(12);
    }

    public boolean isMark() {
        return mark;
    }

    public void setIsMark(boolean mark) {
        this.mark = mark;
    }

    public int getRecommendResd() {
        return recommendResId;
    }

    /**
     * 购买会员短信优惠商品的个数至少和购买同一购买的商品得个数一样
     */
    public boolean isHasSelectByOnlineCoupon() {
        // With a goodsCount of 0 this is always true; otherwise it becomes true once as many
        // coupon selections have been counted as goods are bought.
        return hasSelectByOnlineCouponCount >= getGoodsCount();
    }

    public void setHasSelectByOnlineCoupon(boolean hasSelectByOnlineCoupon) {
        // A true value adds one until the counter reaches goodsCount and then stops; a false value
        // resets the counter to 0.
        if (hasSelectByOnlineCoupon && hasSelectByOnlineCouponCount < getGoodsCount()) {
            hasSelectByOnlineCouponCount++;
        }
        else if (!hasSelectByOnlineCoupon) {
            hasSelectByOnlineCouponCount = 0;
        }
    }

    public int getRecommentResColorId() {
        return recommentResColorId;
    }

}
