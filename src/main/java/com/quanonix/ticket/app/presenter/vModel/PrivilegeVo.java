/*
 * Wraps one privilege record from the order flow and derives the view objects and display texts
 * the order screens bind to. Construction snapshots the original ticket, goods and total costs and
 * builds activity, tag, goods and ticket view objects through initSubVos. Callers must attach any
 * member card with setCardInfo before initDetail, because the payment-limit, name, tag and
 * discount texts all read the card. setGoodInfo parses a goods JSON, pairs each display row with
 * at most one GoodVo, and can rewrite line totals into newGoodParamJson. copyKeyVerifiedValue
 * copies server-checked figures from one instance into another and then rebuilds the target's
 * derived state.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class PrivilegeVo extends BaseVo<PrivilegeMo> {

    public static final String CARD          = "CARD";
    public static final String ACTIVITY      = "ACTIVITY";
    public static final String CARD_ACTIVITY = "CARD_ACTIVITY";
    public static final String PRIVILEGE_NAME = "privilegeName";
    public static final String PRIVILEGE_DESCRIPTION = "privilegeDescription";
    public static final String INITPAYTOOLID = "initPayTooId";

    /**
     * selected is only initialised here; pass is copied across by copyKeyVerifiedValue.
     */
    public boolean      selected;
    public boolean      pass;
    public String       privilegeName;
    /**
     * Carried from one instance to another by copyKeyVerifiedValue; nothing shown here reads it.
     */
    public String       upAccount;
    /**
     * Set by initDiscountPrices as the saving text, prefixed with "-".
     */
    public ObservableField<String> discountPrice;
    public ObservableField<String> pointDiscountPrice;//会员卡积分换算抵扣
    public ObservableField<String> paytoolOnly;
    public ObservableField<String> privilegeTag1;
    public ObservableField<String> privilegeTag2;
    public ObservableField<String> privilegeTag3;
    public  String paytoolOnlyTips;//活动界面的支付方式限制

    private ActivitySimpleVo activitySimpleVo;
    private MemberCardVo    memberCardVo;
    private List<PrivilegeTagSimpleVo> privilegeTagVos;
    private List<GoodVo>               goodVos;
    private List<TicketOrderInfoVo>    ticketOrderInfoVos;
    private List<OrderGoodVO>          goodForDisplay;// 状态选中的商品
    /**
     * Written only by adjustGoodPrices, holding the goods list serialized after its line totals
     * were recalculated; it stays unchanged when the goods JSON is empty.
     */
    public  String                     newGoodParamJson;

    /**
     * The privilegeId that isNotUsePrivilege compares against.
     */
    public static final String PRIVILEGE_NONE = "PRIVILEGE_NONE_";
    public static final int PRIVILEGE_TIMEOUT = 2302;
    private boolean isOnlyUnionPay = false;

    /**
     * These three are captured once, at construction, and copyKeyVerifiedValue never overwrites
     * them. They stay the baseline that initDiscountPrices subtracts the current total from.
     */
    private String originalTicketCost;
    private String originalGoodCost;
    private String originalTotalPrice;
    /**
     * Set by initPaytoolOnly and true only when neither an activity nor a card is attached. It is
     * separate from isNotUsePrivilege, which checks the id instead.
     */
    public boolean notUsePrivilege;

    /**
     * Takes the baseline costs from the same record it wraps, so the saving is zero until
     * copyKeyVerifiedValue changes the wrapped total.
     */
    public PrivilegeVo(PrivilegeMo mo) {
        super(mo);
        this.selected = false;
        this.notUsePrivilege = false;

        originalTicketCost = mo.ticketCost;
        originalGoodCost = mo.goodsCost;
        originalTotalPrice = mo.privilegeTotalPrice;

        initSubVos();
    }

    /**
     * 第二个PrivilegeMo为原来的参数PrivilegeMo
     */
    public PrivilegeVo(PrivilegeMo mo2, PrivilegeMo mo3) {
        // The original goods and ticket totals are written into mo2 itself. The baseline costs
        // come from mo3, so initDiscountPrices later computes mo3's total minus mo2's total.
        // selected and notUsePrivilege keep Java's default of false.
        super(mo2);
        mo2.originalTicketTotalPrice = mo3.originalTicketTotalPrice;
        mo2.originalGoodsTotalPrice = mo3.originalGoodsTotalPrice;

        originalTicketCost = mo3.ticketCost;
        originalGoodCost = mo3.goodsCost;
        originalTotalPrice = mo3.privilegeTotalPrice;

        initSubVos();
    }

    /**
     * Each list is rebuilt only when its source list is non-empty; otherwise the field keeps its
     * previous value, which is null on the first call. A rebuild creates fresh GoodVo objects, so
     * their match marks from matchGoodsForDisplay start cleared again.
     */
    private void initSubVos() {
        if (mo.activityInfo != null) {
            activitySimpleVo = new ActivitySimpleVo(mo.activityInfo);

        }
        if (!AppUtils.getInstance().isEmpty3(mo.privilegeTags)) {
            privilegeTagVos = new ArrayList<>();
            for (PrivilegeTagSimpleMo m : mo.privilegeTags) {
                PrivilegeTagSimpleVo v = new PrivilegeTagSimpleVo(m);
                privilegeTagVos.add(v);
            }

        }
        if (!AppUtils.getInstance().isEmpty3(mo.goodsInfos)) {
            goodVos = new ArrayList<>();
            for (GoodMo m : mo.goodsInfos) {
                GoodVo v = new GoodVo(m);
                goodVos.add(v);
            }

        }
        if (!AppUtils.getInstance().isEmpty3(mo.ticketInfos)) {
            ticketOrderInfoVos = new ArrayList<>();
            for (TicketOrderMo m : mo.ticketInfos) {
                TicketOrderInfoVo v = new TicketOrderInfoVo(m);
                ticketOrderInfoVos.add(v);
            }
        }
    }

    public String getPrivilegeId() {
        return mo.privilegeId;
    }

    public String getPrivilegeTotalPrice() {
        return mo.privilegeTotalPrice;
    }

    public String getOriginalTicketTotalPrice() {
        return mo.originalTicketTotalPrice;
    }

    public List<TicketOrderInfoVo> getTicketInfos() {
        return ticketOrderInfoVos;
    }

    public String getTicketCost() {
        return mo.ticketCost;
    }


    public String getPerTicketCost() {
        return mo.singleTicketCost;
    }

    public String getOriginalGoodsTotalPrice() {
        return mo.originalGoodsTotalPrice;
    }

    public List<GoodVo> getGoodsInfos() {
        return goodVos;
    }

    public List<OrderGoodVO> getGoodForDisplay() { return goodForDisplay; }

    public MemberCardVo getCardInfo() {
        return memberCardVo;
    }

    public void setCardInfo(MemberCardVo memberCardVo) {
        this.memberCardVo = memberCardVo;
    }

    public String getGoodsCost() {
        return mo.goodsCost;
    }

    public ActivitySimpleVo getActivityInfo() {
        return activitySimpleVo;
    }

    /**
     * Returns false when there is no activity; otherwise it returns the activity's
     * bank-card-number check flag.
     */
    public boolean isRestrictedPrivilege(){
        return activitySimpleVo==null? false:activitySimpleVo.getCheckBankCardNo();
    }

    public String getActivityId() {
        return activitySimpleVo == null ? null : activitySimpleVo.getActivityId();
    }

    public boolean isOnlyUnionPay() {
        return isOnlyUnionPay;
    }

    public void setOnlyUnionPay(boolean onlyUnionPay) {
        isOnlyUnionPay = onlyUnionPay;
    }

    public List<PrivilegeTagSimpleVo> getPrivilegeTags() {
        return privilegeTagVos;
    }

    public String getPrivilegeDescription() {
        return mo.privilegeDescription;
    }

    /**
     * Fills the observable display fields from whatever card and activity are attached at the time
     * of the call. The card therefore has to be set before this runs.
     */
    public void initDetail(){
        initPaytoolOnly();
        initPrivilegeName();
        initPrivilegeTags();
        initDiscountPrices();
    }


    public void setGoodInfo(String goodInfoJson) {
        setGoodInfo(goodInfoJson, false);
    }

    /**
     * The JSON is parsed twice into separate lists. Price adjustment then works on its own objects
     * and leaves the display rows untouched. An empty JSON string changes nothing.
     */
    public void setGoodInfo(String goodInfoJson, boolean adjustGoodPrices) {
        if (!AppUtils.getInstance().isEmpty3(goodInfoJson)) {
            Type type = new OrderGoodsTypeToken(this).getType();
            goodForDisplay = JsonUtil.fromJson(goodInfoJson, type);
            matchGoodsForDisplay();
            if (adjustGoodPrices) {
                Type t = new OrderGoodsListTypeToken(this).getType();
                List<OrderGoodVO> goodList = JsonUtil.fromJson(goodInfoJson, t);
                adjustGoodPrices(goodList);
            }
        }
    }

    /**
     * 把优惠信息中的商品信息跟保存在PrivilegeVo的商品列表信息进行匹配
     * 数量相同时，类型才对得上
     */
    private void matchGoodsForDisplay() {
        // flatMap passes every parsed entry through OrderGoodItemSplitter, and OrderGoodCollector
        // gathers the results into goodsWithType. No scheduler is involved, so the list is filled
        // before it replaces goodForDisplay.
        ArrayList<OrderGoodVO> goodsWithType = new ArrayList<>(goodForDisplay.size());
        Observable
                .from(goodForDisplay)
                .flatMap(new OrderGoodItemSplitter(this))
                .subscribe(new OrderGoodCollector(this, goodsWithType));
        goodForDisplay = goodsWithType;

        if (!AppUtils.getInstance().isEmpty3(goodVos)) {
            for (OrderGoodVO g: goodForDisplay) {
                for (GoodVo g1: goodVos) {
                    int q = 0;
                    // A quantity that is not numeric is treated as 0, so it can only match a
                    // GoodVo whose count is 0.
                    try {
                        q = Integer.parseInt(g.quantity);
                    } catch (Exception e) { }
                    // A match needs the same id, the same count and a GoodVo not yet marked.
                    // Marking it and breaking means each GoodVo pairs with one row at most: two
                    // rows of id 5, quantity 2 against two GoodVos of id 5, count 2 pair one to
                    // one.
                    if (g.goodsId.equals(g1.getGoodsId()) && q == g1.getGoodsCount()
                            && !g1.isMark()) {
                        // Any card type other than 401 or 402 is folded to 403. The card's consume
                        // times and point discount are copied onto the row only for 401 or 402
                        // with a card attached.
                        int type = MemberCardHelper.getInstance().getPrivilegeCardType(this);
                        if (!(type == 402 || type == 401)) {
                            type = 403;
                        }
                        if (this.getCardInfo() != null &&
                                (type == 402 || type == 401)) {
                            g.consumeTimes = this.getCardInfo().getConsumeTm();
                            g.discount = this.getCardInfo().getPointDiscount();
                        }
                        g.type = type;
                        g.privilegePrice = g1.getGoodsPrivilegePrice();
                        g.activityTag = g1.getActivityTag();
                        g1.setIsMark(true);
                        break;
                    }
                }
            }
        } else {
            // Without privilege goods, every row gets type 403 and a privilege price equal to its
            // own goods price.
            for (OrderGoodVO g: goodForDisplay) {
                g.type = 403;
                g.privilegePrice = g.goodsPrice;
            }
        }
    }

    private void adjustGoodPrices(List<OrderGoodVO> goodList) {
        if (!AppUtils.getInstance().isEmpty3(goodVos)
                && !AppUtils.getInstance().isEmpty3(goodList)) {
            // 统计 goodVos 中每个商品 id 出现的次数；数量相同或该 id 只出现一次时，
            // 商品总价为优惠单价乘以数量
            HashMap<String, Integer> countMap = new HashMap<>();
            // Counts how often each goods id occurs. For example, ids [7, 7, 9] give {7: 2, 9: 1}.
            for (GoodVo g1: goodVos) {
                if (countMap.containsKey(g1.getGoodsId())) {
                    countMap.put(g1.getGoodsId(), countMap.get(g1.getGoodsId()) + 1);
                } else {
                    countMap.put(g1.getGoodsId(), 1);
                }
            }
            for (OrderGoodVO g: goodList) {
                for (GoodVo g1: goodVos) {
                    // Entries whose hasModify is already non-null from the JSON are skipped.
                    // Example: a GoodVo with id 9 that occurs once and has privilege price 1500,
                    // against an entry with id 9 and quantity 2, gives goodsPrice "3000".
                    if (g.goodsId.equals(g1.getGoodsId()) && g.hasModify == null &&
                            (g.quantity.equals("" + g1.getGoodsCount()) ||
                                    countMap.get(g1.getGoodsId()) == 1)) {
                        try {
                            int count = Integer.parseInt(g.quantity);
                            int price = Integer.parseInt(g1.getGoodsPrivilegePrice());
                            g.goodsPrice = String.valueOf(price * count);
                            g.clearDisplay();
                            g.hasModify = "";    // 标记商品总价已调整过
                            break;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }
            }
            // 将 hasModify 标识去掉
            for (OrderGoodVO g: goodList) {
                // The temporary marker is cleared before the list is serialized at the next step.
                g.hasModify = null;
            }

            newGoodParamJson = JsonUtil.toJson(goodList);
        }
    }

    /**
     * Only the first three tags are shown, one per field; a position with no tag leaves its field
     * unchanged. With no tags at all, a card without an activity falls back to the privilege_card
     * string.
     */
    private void initPrivilegeTags() {
        if (!AppUtils.getInstance().isEmpty3(privilegeTagVos)) {
            if (privilegeTagVos.size() > 1) {
                privilegeTag2 = new ObservableField<>();
                privilegeTag2.set(privilegeTagVos.get(1).getTag());
            }
            if (privilegeTagVos.size() > 2) {
                privilegeTag3 = new ObservableField<>();
                privilegeTag3.set(privilegeTagVos.get(2).getTag());
            }
            privilegeTag1 = new ObservableField<>();
            privilegeTag1.set(privilegeTagVos.get(0).getTag());
        } else {
            if (getCardInfo() != null && getActivityInfo() == null) {
                privilegeTag1 = new ObservableField<>();
                privilegeTag1.set(TicketApplication.getResString(R.string.privilege_card));
            }
        }
    }

    private void initPaytoolOnly() {
        //显示支付限制
        String paytoolDesc = null;
        // The limit branch is entered for an activity with payment methods or for any attached
        // card. An activity with no payment methods and no card goes to the not_only_pay text.
        if ((getActivityInfo() != null && !AppUtils.getInstance().isEmpty3(getActivityInfo()
                .getPayMethod())
                || getCardInfo() != null)) {
            notUsePrivilege = false;
            String paytool = null;
            if (getActivityInfo() != null) {
                //说明活动的文案也是配的这个字段
                if (!StringUtils2.isEmpty(getActivityInfo().getPaymentTips())) {
                    paytoolOnlyTips = TicketApplication
                            .getResString(R.string.only_pay)
                            .replace("{0}", getActivityInfo()
                                    .getPaymentTips());
                    paytoolOnly = new ObservableField<>(paytoolOnlyTips);
                    return;
                }
                paytool = getActivityInfo().getPayMethod();
            }
            // payMethod holds ids separated by "|". Each id is resolved to a string resource and
            // the texts are joined with "、": "a|b" gives "A、B" if the resources a and b resolve to
            // "A" and "B".
            if (!AppUtils.getInstance().isEmpty3(paytool)) {
                String[] paytools = paytool == null ? null : paytool.split("\\|");
                if (paytools == null) {
                    return;
                }
                paytoolDesc = "";
                for (String paytoolid : paytools) {
                    paytoolDesc += getStringResourceByName(paytoolid) + "、";
                }
                if (!StringUtils2.isBlank(paytoolDesc)) {
                    // Drops the trailing "、" added after the last id. An id with no resource still
                    // leaves its separator behind.
                    paytoolDesc = paytoolDesc.substring(0, paytoolDesc.length() - 1);
                }
            } else {
                if (getCardInfo() != null) {
                    // A card of grade type "A" gets the only_others text. Other cards fill the
                    // only_pay template with the card string.
                    if ("A".equals(getCardInfo().getGradeType())) {
                        paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance()
                                .getString(R.string.only_others));
                    } else {
                        paytoolDesc = TicketApplication.getResString(R.string.card);
                    }
                }
            }
        } else {
            paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.not_only_pay));
            if(getActivityInfo() == null && getCardInfo() == null){
                notUsePrivilege = true;
            }else{
                notUsePrivilege = false;
            }
        }
        if (paytoolDesc != null) {
            paytoolOnly = new ObservableField<>(TicketBaseApplication.getInstance().getString(R.string.only_pay)
                    .replace("{0}", paytoolDesc));
        }
    }

    /**
     * The lookup uses the lower-cased id as a string resource name. getIdentifier returns 0 when
     * there is no such resource, and that yields an empty string.
     */
    private String getStringResourceByName(String aString) {
        String packageName = TicketBaseApplication.getInstance().getPackageName();
        int resId =
                TicketBaseApplication.getInstance().getResources().getIdentifier(aString.toLowerCase(),
                        "string",
                        packageName);
        if (resId != 0) {
            return TicketApplication.getResString(resId);
        } else {
            return "";
        }
    }

    private void initPrivilegeName(){
        // The card description takes precedence over the activity's target user; with neither, the
        // name is empty.
        if (getCardInfo() != null) {
            privilegeName = getCardInfo().getDecription();
        } else if (getActivityInfo() != null) {
            privilegeName = getActivityInfo().getTargetUser();
        } else {
            privilegeName = "";
        }
    }

    private void initDiscountPrices(){
        // With no total price, the description "x|y" gives discountPrice "x" and
        // pointDiscountPrice "(y)". Without a second part the points text is empty, and without a
        // description the saving shows as "-" plus the money symbol plus 0.
        if (AppUtils.getInstance().isEmpty3(mo.privilegeTotalPrice)) {
            String[] strings = null;
            if (!AppUtils.getInstance().isEmpty3(getPrivilegeDescription())) {
                strings = getPrivilegeDescription().split("\\|");
            }
            if (!AppUtils.getInstance().isEmpty3(strings)) {
                discountPrice = new ObservableField<>(strings[0]);
                if (strings.length >= 2) {
                    pointDiscountPrice = new ObservableField<>("(" + strings[1] + ")");
                } else {
                    pointDiscountPrice = new ObservableField<>("");
                }
            } else {
                discountPrice = new ObservableField<>(
                        "-" + TicketApplication.getInstance().getString(R.string.money) + "0");
                pointDiscountPrice = new ObservableField<>("");
            }
        } else {
            // The saving is the baseline total minus the current total, e.g. 5000 − 4200 = 800. It
            // is formatted through formatCardBalance as type 403 with no discount and prefixed
            // with "-". For card types 401 and 402 it is also formatted with the card's consume
            // times and point discount into pointDiscountPrice.
            long total = NumberFormatter.getInstance().parseLong(originalTotalPrice) -
                    NumberFormatter.getInstance().parseLong(mo.privilegeTotalPrice);
            String temp = null;

            int type = MemberCardHelper.getInstance().getPrivilegeCardType(this);
            if (!(type == 402 || type == 401)) {
                type = 403;
            }
            if (this.getCardInfo() != null &&
                    (type == 402 || type == 401)) {
                int times = this.getCardInfo().getConsumeTm();
                String discount = this.getCardInfo().getPointDiscount();
                temp = MemberCardHelper.getInstance().formatCardBalance(String.valueOf(total),
                        times, discount, type);
                pointDiscountPrice = new ObservableField<String>("(" + temp + ")");
            } else {
                pointDiscountPrice = new ObservableField<>("");
            }

            temp = MemberCardHelper.getInstance().formatCardBalance(String.valueOf(total),
                    -1, null, 403);
            discountPrice = new ObservableField<>("-" + temp);
        }
    }

    public boolean isOnlyTicketPrice(){
        // Returns true when the ticket cost is empty or exactly "0" and the original goods total
        // is also empty or exactly "0". Other zero spellings are not recognised.
        if( (StringUtils2.isEmpty(getTicketCost()) || "0".equals(getTicketCost()))
                && (StringUtils2.isEmpty(getOriginalGoodsTotalPrice())
                || "0".equals(getOriginalGoodsTotalPrice()))){
            return true;
        }
        return false;
    }

    public String[] getActivityMsg() {
        return mo.activityMsg;
    }

    public String getValidateResult() {
        return mo.validateResult;
    }

    /**
     * Overwrites the target's description, total, validation result, costs and flags with the
     * source's values, then merges per-index ticket and goods fields. The target then rebuilds its
     * view objects and texts. The target's card and its baseline costs stay its own.
     */
    public static void copyKeyVerifiedValue(PrivilegeVo param, PrivilegeVo activity) {
        activity.mo.privilegeDescription = param.getPrivilegeDescription();
        activity.mo.privilegeTotalPrice = param.getPrivilegeTotalPrice();
        activity.mo.validateResult = param.getValidateResult();
        activity.upAccount = param.upAccount;
        activity.pass = param.pass;

        activity.mo.ticketCost = param.mo.ticketCost;
        activity.mo.goodsCost = param.mo.goodsCost;
        copyTicketInfos(param.mo.ticketInfos, activity.mo.ticketInfos);
        copyGoodInfos(param.mo.goodsInfos, activity.mo.goodsInfos);

        activity.initSubVos();
        activity.initDetail();

    }

    /**
     * Rows are paired by index only when both lists exist and have the same size; otherwise
     * nothing is copied. Only non-null source fields overwrite the target.
     */
    static void copyGoodInfos(List<GoodMo> param, List<GoodMo> activity) {
        if (param != null && activity != null &&
            param.size() == activity.size()) {
            for (int i = 0; i < activity.size(); i++) {
                GoodMo pa = param.get(i);
                GoodMo ac = activity.get(i);

                if (pa.goodsCount != null)
                    ac.goodsCount = pa.goodsCount;
                if (pa.description != null)
                    ac.description = pa.description;
                if (pa.goodsPrivilegePrice != null)
                    ac.goodsPrivilegePrice = pa.goodsPrivilegePrice;

            }
        }

    }

    /**
     * Uses the same index pairing as copyGoodInfos: a size mismatch or a null list copies nothing,
     * and null source fields are skipped.
     */
    static void copyTicketInfos(List<TicketOrderMo> param,
                                List<TicketOrderMo> activity) {
        if (param != null && activity != null &&
                param.size() == activity.size()) {
            for (int i = 0; i < activity.size(); i++) {
                TicketOrderMo pa = param.get(i);
                TicketOrderMo ac = activity.get(i);

                if (pa.ticketCount != null)
                    ac.ticketCount = pa.ticketCount;

                if (pa.ticketPrivilegePrice != null)
                    ac.ticketPrivilegePrice = pa.ticketPrivilegePrice;

            }
        }

    }

    /**
     * Returns the snapshot taken at construction, not the current ticket cost.
     */
    public String getOriginalTicketCost() {
        return originalTicketCost;
    }

    public String getOriginalGoodCost() {
        return originalGoodCost;
    }

    // 是否为[不使用优惠]选项
    public boolean isNotUsePrivilege() {
        return PRIVILEGE_NONE.equals(mo.privilegeId);
    }
}
