/*
 * Tracks which online coupons are chosen for one ticket payment and derives the discount,
 * remaining amount and validity from that choice. Item 0 of items is the "no coupon" entry, and
 * the other items are coupons classed by use type and type, each 1 or 2. A click enters through
 * getSelectionText. It marks or unmarks a coupon, recounts the totals, pairs use-type-2 type-2
 * coupons with goods, and flips cantUseAnyMore on other unselected coupons so that limits hold.
 * The amount fields use -1 to mean nothing is chosen, and then each getter defers to the parent
 * presenter. applyPayInfo must run before goods pairing, because it fills goodsList and
 * goodsTotalCount.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.login.callback.CouponDiscountComparator;
import com.quanonix.ticket.app.presenter.login.callback.GoodsPriceComparator;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 购票选券：支付选券总体支持类
 */
public class CouponSelector extends BaseCouponPresenter<ObservableArrayList<OnlineCouponVo>>{

    /**
     * Parsed from the first privilege's total price; remainingAmount is this minus discountTotal.
     */
    private long payTotal;//选票后支付总金额
    /**
     * Number of selected coupons whose getNeedToPayCost is false; only getSelectedItem sets it.
     */
    private int payableCount = 0;
    private int limitCount = 0;//限制关联优惠组数
    private int type1Count = 0;//叠加优惠券数
    private int type2Count = 0;//关联优惠券数
    private long type1Discount = 0;//叠加优惠券原价总计
    private long type2Discount = 0;//关联优惠券原价总计
    /**
     * -1 marks that no coupon is counted; recalculateTotals restores -1 whenever both counts fall
     * to zero.
     */
    private long totalDiscount = -1;//优惠券原价总计
    private long type2Price = 0;//关联优惠券优惠金额总计
    private long type1Price = 0;//叠加优惠券优惠金额总计
    /**
     * Every text getter tests this field against -1 to choose between its own figures and the
     * parent's.
     */
    private long discountTotal = -1;//实际优惠金额=type1Price+type2Price
    private long remainingAmount = -1;//实际支付

    private boolean hasValidSelection = true;//此次选券是否没有费用错误
    private boolean hasSingleTypeCoupon = false;//是否选择单类型（总选券组数=可选组数且只有关联或叠加券）
    private boolean limitExceeded = false;//是否超出上限，不能再选
    private int goodsTotalCount = 0;//已选票数总额
    /**
     * Rebuilt as a new map on every recalculateTotals, and only use-type-1 coupons are counted
     * into it; it stays null until the first recalculation.
     */
    private HashMap<String, Integer> policyMoneyCounts;//选取的优惠券中policymoney为0不另计的，其余优惠券的张数计数器
    private List<GoodVo> goodsList;//订单中的票列表
    /**
     * Ordered by CouponDiscountComparator; assignGoods walks this order so pairing does not depend
     * on display order.
     */
    private List<OnlineCouponVo> sortedCoupons;//排序后的优惠券
    /**
     * Original goods total minus goodsCost; recalculateTotals caps type2Price at it, e.g. 10000 -
     * 7000 = 3000, so a summed 3500 becomes 3000.
     */
    private long discountAmount;//关联券最大优惠金额
    private long goodsCost;//关联券最大原价

    public CouponSelector(BaseCouponPresenter parent, ObservableArrayList<OnlineCouponVo> items, PayInfoVo payInfoVo, int limitCount) {
        super(parent, items);
        // The sorted copy is built before pay info, and the limit is stored before applyPayInfo
        // runs, so both are ready for the first click.
        loadCoupons(items);
        this.limitCount = limitCount;
        applyPayInfo(payInfoVo);
    }

    /**
     *绑定优惠券
     * @param parent 父Presenter
     * @param items 优惠券集合
     */
    @Override
    public void bind(BaseCouponPresenter parent, ObservableArrayList<OnlineCouponVo> items) {
        super.bind(parent, items);
        // Rebuilding the sorted copy keeps assignGoods working on the newly bound coupons instead
        // of the old ones.
        loadCoupons(items);
    }

    /**
     * Keeps a separate sorted copy so that the order of items, which the list shows, stays
     * unchanged. A null or empty list leaves it empty.
     */
    private void loadCoupons(ObservableArrayList<OnlineCouponVo> items){
        sortedCoupons=new ArrayList<>();
        if(!AppUtils.getInstance().isEmpty3(items)){
            sortedCoupons.addAll(items);
        }
        Collections.sort(sortedCoupons, new CouponDiscountComparator());
    }

    /**
     * 更新数据
     * 进行发生变化的数据更新:原始总价,关联票券上限,优惠券信息
     * @param args :PayInfoVo payInfoVo，int limitCount
     */
    @Override
    public void update(Object... args) {
        // args[0] must be a PayInfoVo and args[1] an Integer; a null second argument fails on
        // unboxing, and fewer than two arguments throw.
        limitCount = (int) args[1];
        applyPayInfo((PayInfoVo) args[0]);
    }

    private void applyPayInfo(PayInfoVo payInfoVo){
        if(payInfoVo!=null){
            // Only the first privilege is read, so an empty privileges list throws here; every
            // amount is parsed as a long in cents.
            payTotal = NumberFormatter.getInstance().parseLong(((PrivilegeVo) payInfoVo.getPrivileges().get(0)).getPrivilegeTotalPrice());
            goodsCost = NumberFormatter.getInstance().parseLong(((PrivilegeVo) payInfoVo.getPrivileges().get(0)).getGoodsCost());
            // Example: original total 10000 and goodsCost 7000 give discountAmount 3000.
            discountAmount= NumberFormatter.getInstance().parseLong(((PrivilegeVo) payInfoVo.getPrivileges().get(0)).getOriginalGoodsTotalPrice())-goodsCost;
            if(!AppUtils.getInstance().isEmpty3(((PrivilegeVo) payInfoVo.getPrivileges().get(0)).getGoodsInfos())) {
                goodsList = new ArrayList<GoodVo>();
                goodsList.addAll(((PrivilegeVo) payInfoVo.getPrivileges().get(0)).getGoodsInfos());
                // Sorted by GoodsPriceComparator, so assignGood takes the first fitting good in
                // that order.
                Collections.sort(goodsList, new GoodsPriceComparator());
                goodsTotalCount = 0;
                // Sums unit counts, not entries: goods with counts 2 and 1 give 3, which caps how
                // many use-type-2 coupons may be chosen.
                for(GoodVo good:goodsList) {
                    goodsTotalCount += good.getGoodsCount();
                }
            }else{
                // With no goods the count is 0, so selectCoupon ignores clicks unless limitCount
                // is above 0.
                goodsTotalCount = 0;
            }
        }
    }


    /**
     * 返回选票后总优惠文本，优惠总金额（叠加总额+关联总额）
     *
     * @return 总优惠金额
     */
    @Override
    public String getSelectionText(int position) {
        if(!AppUtils.getInstance().isEmpty3(items)) {
            OnlineCouponVo onlineCouponVo=items.get(position);
            // Disabled coupons are ignored, and the current text is returned unchanged.
            if(!onlineCouponVo.cantUseAnyMore){
                // Recounting first makes the limit checks in selectCoupon see counts that match
                // the items' selected flags.
                recalculateTotals();
                if (!onlineCouponVo.selected) {
                    selectCoupon(onlineCouponVo, position);
                } else {
                    // Clicking the already selected "no coupon" entry changes nothing and shows
                    // the parent's text.
                    if(position==0){
                        if(parent != null){
                            return parent.getPointDiscountText();
                        }
                    }else{
                        toggleCoupon(onlineCouponVo);
                    }
                }
            }
        }
        // A non-null "-¥0" is returned when coupons are chosen but add nothing, or when the "no
        // coupon" entry is selected. It returns null only when neither holds. This reads
        // items.get(0) even when the list is empty.
        return discountTotal != -1 ? "-" + TicketApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(discountTotal) : (type1Count + type2Count > 0 || items.get(0).selected ? "-" + TicketApplication.getResString(R.string.money) + "0" : null);
    }

    /**
     * 将该点击的选项的来做标记
     * 并且刷新除自身外的Item数据，防止产生多券叠加的效果
     */
    private void selectCoupon(OnlineCouponVo onlineCouponVo, int clickPosition){
        // Choosing the "no coupon" entry clears every coupon and restores all to usable.
        if(clickPosition == 0){
            resetSelection();
        }else{
            // Type 1 with use type U: every other unselected coupon of use type U is disabled, and
            // so is every coupon of use type 1 or 2 whose type is not 1. Only use-type-2 type-1
            // coupons can stay open.
            if ((limitCount > 0 || goodsTotalCount > 0) && 1 == onlineCouponVo.getTypeInt()) {
                markSelected(onlineCouponVo);//标记选择
                //不可叠加选券后，其他叠加券都不可使用
                markUsable(true, -1, new int[]{onlineCouponVo.getUseTypeInt()});//同类券不可再选
                markUsable(true, 1, new int[]{1, 2});//不可选现金券
                if (parent != null && clickPosition != 0) {
                    parent.refresh();
                }
            } else if ((limitCount > 0 || goodsTotalCount > 0) && 2 == onlineCouponVo.getTypeInt()) {
                markSelected(onlineCouponVo);//标记选择
                // Counts are already updated by markSelected. Example: limitCount 2 and two
                // use-type-1 coupons chosen blocks all use-type-1; below the limit, only
                // use-type-1 coupons of type 1 are blocked.
                if (type1Count >= limitCount) {//不能再选折票
                    markUsable(true, -1, new int[]{1}); //无法再选折票1
                } else {
                    markUsable(true, 2, new int[]{1}); //无法再选可叠加的折票1
                }
                // Once use-type-2 coupons reach the ticket count, all unselected use-type-2
                // coupons are blocked; otherwise markUnusableCoupons rechecks each one against
                // goodsList.
                if (type2Count >= goodsTotalCount) {//无法再选关联券
                    markUsable(true, -1, new int[]{2}); //无法再选关联券2
                } else {
                    markUnusableCoupons(); //可能无法再选较大关联券
                }
                //不能再选现金券
                markUsable(true, 2, new int[]{1, 2});//可叠加的现金券1叠加券2
                if (parent != null && clickPosition != 0) {
                    parent.refresh();
                }
            }
        }
    }

    private void markSelected(OnlineCouponVo onlineCouponVo){
        // assignGoods and recalculateTotals scan the selected flags, so the flag must be set
        // before they run.
        onlineCouponVo.selected = true;//修改状态，必须在下面全部正确计算前
        if(type1Count + type2Count == 0){
            // The first coupon picked clears the "no coupon" entry.
            items.get(0).selected = false;
        }
        // Use type 1 is added in place, while use type 2 goes through recalculateTotals. That call
        // rebuilds both counts and the capped type2Price from every selected item.
        if(1 == onlineCouponVo.getUseTypeInt()){
            type1Count++;
            type1Price += onlineCouponVo.getDiscountPrice();
            type1Discount += onlineCouponVo.getOnlineCouponDiscountPrice();
        } else if(2 == onlineCouponVo.getUseTypeInt()){
            if(2 == onlineCouponVo.getTypeInt()){
                assignGoods(onlineCouponVo);
                recalculateTotals();
            }else{
                accumulateCoupon(onlineCouponVo);
                recalculateTotals();
            }
        }
        discountTotal = type1Price + type2Price;//更新现金优惠券力度
        totalDiscount = type1Discount + type2Discount;//总优惠金额
        remainingAmount = payTotal - discountTotal;//更新实际支付
    }

    /**
     * 取消选中优惠券，并恢复其他优惠券的可选状态
     */
    private void toggleCoupon(OnlineCouponVo onlineCouponVo){
        // Undoes selectCoupon's blocking for a type-1 coupon: all same-use-type coupons become
        // usable again, then the coupons of both use types whose type is not 1.
        if (1 == onlineCouponVo.getTypeInt()) {
            unselectCoupon(onlineCouponVo);
            markUsable(false, -1, new int[]{onlineCouponVo.getUseTypeInt()}); //取消状态选中，恢复其他同类券可选择状态
            markUsable(false, 1, new int[]{1, 2});//恢复现金券可选择状态
        } else if (2 == onlineCouponVo.getTypeInt()) {
            unselectCoupon(onlineCouponVo);
            if(2 == onlineCouponVo.getUseTypeInt()){
                // With the coupon unselected, goods are re-paired among the coupons still chosen
                // before totals are rebuilt.
                assignGoods(onlineCouponVo);
                recalculateTotals();
            }
            //不应该单独处理type1或type2，而是要重新更新可选
            if (type1Count == 0) {
                // With none of use type 1 left all of them reopen; while still below limitCount
                // only those whose type is not 1 reopen.
                markUsable(false, -1, new int[]{1}); //恢复折票1可选
            } else if (limitCount > type1Count) {
                markUsable(false, 1, new int[]{1}); //恢复折票1可选
            }
            if (type2Count == 0) {
                markUsable(false, -1, new int[]{2});
            } else if (goodsTotalCount > type2Count) {
                // Below the ticket count, markUnusableCoupons decides again which use-type-2
                // coupons fit the remaining goods.
                markUnusableCoupons();
            }
            // Excludes type 2, so the type-1 coupons of both use types become usable again.
            markUsable(false, 2, new int[]{1, 2});//恢复关联券可选
        }
    }

    private void unselectCoupon(OnlineCouponVo onlineCouponVo){
        // The flag is cleared first so that recalculateTotals leaves this coupon out.
        onlineCouponVo.selected = false;
        if (1 == onlineCouponVo.getUseTypeInt()) {
            type1Count--;
            type1Price -= onlineCouponVo.getDiscountPrice();
            type1Discount -= onlineCouponVo.getOnlineCouponDiscountPrice();
        } else if (2 == onlineCouponVo.getUseTypeInt()) {
            type2Count--;
            type2Price -= onlineCouponVo.getDiscountPrice();
            type2Discount -= onlineCouponVo.getOnlineCouponDiscountPrice();
            recalculateTotals();
        }
        if(type1Count + type2Count == 0){
            // When nothing remains chosen, the "no coupon" entry becomes selected again.
            items.get(0).selected = true;
        }
        discountTotal = type1Price + type2Price;//更新现金优惠券力度
        totalDiscount = type1Discount + type2Discount;//总优惠金额
        remainingAmount = payTotal - discountTotal;//更新实际支付

    }

    /**
     * 标记不可用的优惠券，通过叠加，关联的类型，判断是否可以再次标记选中
     */
    private void markUsable(boolean cantUseAnyMore, int type,int ... types){
        // A null types array skips the loop. Illegal or selected coupons are never changed, and
        // type names the coupon type to leave alone, with -1 matching none. Example:
        // markUsable(true, 2, {1, 2}) disables unselected legal coupons of use type 1 or 2 that
        // are not type 2.
        for (int i = 0; i < items.size() && types != null; i++) {
            if(!items.get(i).isIllegalOnlineCoupon()&&!items.get(i).selected){
                for(int j = 0; j < types.length; j++){//优惠券标记不能使用
                    if(types[j] == items.get(i).getUseTypeInt()){
                        if(type != items.get(i).getTypeInt()){
                            items.get(i).cantUseAnyMore = cantUseAnyMore;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 重新统计优惠券的数量还有优惠力度
     */
    private void recalculateTotals(){
        type2Price = 0;
        type1Price = 0;
        type1Count = 0;
        type2Count = 0;
        type1Discount = 0;
        type2Discount = 0;
        // After the loop these hold the last selected coupon of each use type in list order, which
        // the type-1 check below inspects.
        OnlineCouponVo selectedDiscount = null;
        OnlineCouponVo selectedEContinue = null;
        policyMoneyCounts = new HashMap<>();
        // Starts at 1 so the "no coupon" entry is never counted.
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                if (1 == items.get(i).getUseTypeInt()) {
                    selectedDiscount = items.get(i);
                    type1Count++;
                    type1Price += selectedDiscount.getDiscountPrice();
                    type1Discount += selectedDiscount.getOnlineCouponDiscountPrice();
                    countPolicyMoney(items.get(i),policyMoneyCounts);
                } else if (2 == items.get(i).getUseTypeInt()) {
                    selectedEContinue = items.get(i);
                    accumulateCoupon(selectedEContinue);
                }
            }
        }
        // Reaching the cap is only valid when goodsCost is positive. Example: discountAmount 3000
        // and type2Price 3500 give 3000, and with goodsCost 0 the choice is marked invalid.
        if (type2Price >= discountAmount) {
            type2Price = discountAmount;
            if(goodsCost > 0) {
                //关联券优惠已达上限时，仅在goodsCost大于0时视为有效选择
                hasValidSelection = true;
            } else {
                hasValidSelection = false;
            }
        } else {
            hasValidSelection = true;
        }

        // A type-1 coupon as the last choice of either use type sets both flags.
        if ((selectedDiscount != null && 1 == selectedDiscount.getTypeInt()) || (selectedEContinue != null && 1 == selectedEContinue.getTypeInt())) {
            hasSingleTypeCoupon = true;
            limitExceeded = true;
        } else {
            // With limitCount 0 this is always true.
            if (type1Count >= limitCount) {
                hasSingleTypeCoupon = true;
            } else {
                hasSingleTypeCoupon = false;
            }
            //关联券数不小于票数时不能再选
            if (goodsTotalCount <= type2Count) {
                limitExceeded = true;
            } else {
                limitExceeded = false;
            }
        }
        //如果当前没有勾选任何叠加券和关联券，设置到默认状态
        if(type1Count + type2Count == 0){
            discountTotal = -1;
            totalDiscount = -1;
            remainingAmount = -1;
        }else {
            discountTotal = type1Price + type2Price;//更新现金优惠券力度
            totalDiscount = type1Discount + type2Discount;//总优惠金额
            remainingAmount = payTotal - discountTotal;//更新实际支付
        }
    }

    private void countPolicyMoney(OnlineCouponVo onlineCouponVo, HashMap<String, Integer> policyMoneyCounts){
        // Coupons whose policy money is "0" or null are not counted; two coupons at "500" give
        // {"500": 2}.
        if(!"0".equals(onlineCouponVo.getPolicyMoney())){
            if(onlineCouponVo.getPolicyMoney() != null && policyMoneyCounts.containsKey(onlineCouponVo.getPolicyMoney())){
                policyMoneyCounts.put(onlineCouponVo.getPolicyMoney(),policyMoneyCounts.get(onlineCouponVo.getPolicyMoney())+1);
            }else if(onlineCouponVo.getPolicyMoney() != null && !policyMoneyCounts.containsKey(onlineCouponVo.getPolicyMoney())){
                policyMoneyCounts.put(onlineCouponVo.getPolicyMoney(),1);
            }
        }
    }

    /**
     * 选中优惠券分配goods
     */
    private void assignGoods(OnlineCouponVo selectedChange){
        // Only use-type-2 coupons trigger pairing. All goods are released, every sorted coupon
        // from the second sorted entry on loses its pairing, and then each selected use-type-2
        // coupon is paired again.
        if(2==selectedChange.getUseTypeInt() && 2==selectedChange.getUseTypeInt()){
            List<OnlineCouponVo> failedCoupons = new ArrayList<>();
            clearGoodsFlags(true);
            //先按排序顺序为已选的关联券分配票
            for(int i = 1; i< sortedCoupons.size(); i++){
                sortedCoupons.get(i).setSelectGood(null);
                if(sortedCoupons.get(i).selected&&2==sortedCoupons.get(i).getUseTypeInt()&&2==sortedCoupons.get(i).getUseTypeInt()){
                    if(!assignGood(sortedCoupons.get(i),true)){
                        // A coupon that cannot be paired on the first pass is kept for the looser
                        // second pass.
                        failedCoupons.add(sortedCoupons.get(i));
                    }
                }
            }
            //再为分配失败的关联券重新查找票
            for(OnlineCouponVo onlineCouponVo:failedCoupons){
                assignGood(onlineCouponVo,false);
            }
        }
    }

    private boolean assignGood(OnlineCouponVo onlineCouponVo,boolean mustSmallDiscount){
        // On the first pass a coupon with no goodId fails at once. On the second pass only coupons
        // with no goodId search, so one that has a goodId returns false.
        if(mustSmallDiscount&&AppUtils.getInstance().isEmpty3(onlineCouponVo.getGoodId())){
            return false;
        }else if(mustSmallDiscount||AppUtils.getInstance().isEmpty3(onlineCouponVo.getGoodId())){
            // Iterates goodsList, so applyPayInfo must have filled it; the first good that fits
            // gets the coupon and is flagged as taken.
            for(GoodVo good:goodsList){
                if(PaymentHelper.canApplyGoodToOnlineCoupon(good, onlineCouponVo, mustSmallDiscount)){
                    onlineCouponVo.setSelectGood(good);
                    good.setHasSelectByOnlineCoupon(true);
                    return true;
                }
            }
        }
        return false;
    }

    //accumulate the selected coupon into the type2 totals
    private void accumulateCoupon(OnlineCouponVo selectedEContinue){
        // The count rises even when nothing is added to the prices, such as a type-2 coupon with
        // no paired good.
        type2Count++;
        if (1 == selectedEContinue.getTypeInt()) {
            type2Price += selectedEContinue.getDiscountPrice();
            type2Discount += selectedEContinue.getOnlineCouponDiscountPrice();
        } else if (2 == selectedEContinue.getTypeInt() && selectedEContinue.getSelectGood()!=null) {
            // Type 2 adds the good's privilege price only when the coupon covers it. Example: a
            // 3000 good with a 5000 coupon adds 3000 to both totals, while a 6000 good adds
            // nothing.
            long goodsPrice=NumberFormatter.getInstance().parseLong(selectedEContinue.getSelectGood().getGoodsPrivilegePrice());
            if( goodsPrice <= selectedEContinue.getDiscountPrice()){
                type2Price += goodsPrice;
                type2Discount += goodsPrice;
            }
        }
    }

    private void markUnusableCoupons() {
        for (OnlineCouponVo oc : items) {
            // Skipped until goodsList exists. A use-type-2 coupon of type 1 is blocked outright,
            // and every other coupon is passed with goodsList to
            // PaymentHelper.selectGoodsForOnlineCoupon.
            if (!oc.selected&&null != goodsList&&!oc.isIllegalOnlineCoupon()) {
                if (oc.getUseTypeInt() == 2&&oc.getTypeInt()==1) {
                    oc.cantUseAnyMore = true;
                    continue;
                }
                PaymentHelper.selectGoodsForOnlineCoupon(oc, goodsList);
            }
        }
    }

    @Override
    public void refresh() {
        // The parent is refreshed only after local state is cleared.
        resetSelection();
        if(parent != null){
            parent.refresh();
        }
    }

    /**
     * 重置所有优惠券可选择状态
     */
    private void resetSelection() {
        if(!AppUtils.getInstance().isEmpty3(items)){
            for(int i=0;i<items.size();i++){
                if(i==0){
                    // Selecting item 0 keeps it out of the markUsable call below, since selected
                    // items are never changed.
                    items.get(i).selected=true;
                }else{
                    items.get(i).selected=false;
                }

            }
            markUsable(false, -1, new int[]{1, 2});
            // resetState leaves the type prices at -1, and the next recalculateTotals zeroes them
            // before summing.
            resetState(true);
        }
    }

    /**
     * 返回当前视图描述文本
     * 当用户勾选了叠加或关联券返回金额文本，否则返回空
     *
     * @return 选票后总优惠额文本，若用户未勾选，返回空
     */
    @Override
    public String getPointDiscountText() {
        if(discountTotal != -1){
            // Shows the actual discount, the capped sum of both use types.
            return "-" + TicketApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(discountTotal);
        } else if(parent != null){
            return parent.getPointDiscountText();
        }
        return null;
    }

    @Override
    public int getCountTimesPrice() {
        // Uses the payableCount from the most recent getSelectedItem call. A price that does
        // not parse counts as 0.
        return payableCount * NumberFormatter.getInstance().parseIntOrDefault(price,0);
    }

    @Override
    public String getDiscountLabel() {
        if(discountTotal != -1){
            // Gated on discountTotal but shows totalDiscount, the total of the coupons' own
            // discount values.
            return "-" + TicketApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(totalDiscount);
        } else if(parent != null){
            return parent.getDiscountLabel();
        }
        return null;
    }

    @Override
    public String getPriceText() {
        String priceText = null;
        if(discountTotal != -1){
            // Shows remainingAmount, which is payTotal minus discountTotal.
            priceText = TicketApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(remainingAmount);
        }
        if (priceText == null && parent != null) {
            priceText = parent.getPriceText();
        }
        return priceText;
    }

    @Override
    public long getRemainingAmount() {
        long remains = -1;
        // -1 means no local amount exists, so the parent's is used.
        if(remainingAmount != -1){
            remains = remainingAmount;
        }
        if(remains == -1 && parent != null){
            remains = parent.getRemainingAmount();
        }
        return remains;
    }

    @Override
    public Object getSelectedItem() {
        if(!AppUtils.getInstance().isEmpty3(items)){
            List<OnlineCouponVo> selectedCoupons = new ArrayList<>();
            // Example: three selected coupons, one of which needs payment, give payableCount 2.
            payableCount = 0;
            for(int i = 1; i < items.size(); i++){
                OnlineCouponVo coupons = items.get(i);
                if(i > 0 && coupons.selected){
                    selectedCoupons.add(coupons);
                    payableCount += coupons.getNeedToPayCost() ? 0 : 1;
                }
            }
            // Recounting here keeps the totals in line with the list being returned.
            recalculateTotals();
            if(!AppUtils.getInstance().isEmpty3(selectedCoupons)){
                return selectedCoupons;
            }
        }
        // Reached when no coupon is chosen or the list is empty; a null parent gives null.
        return parent != null ? parent.getSelectedItem() : null;
    }

    @Override
    public String getTitle() {
        // Shows the online-coupon title only while a discount is counted.
        return discountTotal != -1 ? TicketBaseApplication.getInstance().getString(R.string.online_coupon) : (parent != null ? parent.getTitle() : null);
    }

    @Override
    public boolean isValid() {
        if (type1Count + type2Count > 0) {
            // Uses hasValidSelection from the latest recalculateTotals.
            return hasValidSelection;
        } else {
            return parent != null ? parent.isValid() : true;
        }
    }

    @Override
    public int getMaxSelect() {
        return -1;
    }

    @Override
    public void reset() {
        // Clears pay info to -1 and zero; resetState(false) leaves the goods' taken flags as they
        // are.
        goodsTotalCount = 0;
        payTotal = -1;
        goodsCost = -1;
        discountAmount = -1;
        limitCount = 0;
        resetState(false);
        super.reset();
    }

    private void resetState(boolean resetTotal){
        // Returns all totals to the "nothing chosen" state; the resetTotal argument also decides
        // whether the goods are released.
        discountTotal = -1;
        totalDiscount = -1;
        payableCount = 0;
        remainingAmount = -1;
        type1Count = 0;
        type2Count = 0;
        type1Price = -1;
        type2Price = -1;
        type1Discount = -1;
        type2Discount = -1;
        hasSingleTypeCoupon = false;
        limitExceeded = false;
        clearGoodsFlags(resetTotal);
    }

    private void clearGoodsFlags(boolean reset){
        // Does nothing unless reset is true and goodsList has entries.
        if(!AppUtils.getInstance().isEmpty3(goodsList)&&reset){
            for(GoodVo good:goodsList){
                good.setHasSelectByOnlineCoupon(false);
            }
        }
    }

    @Override
    public boolean hasSingleTypeCoupon() {
        return hasSingleTypeCoupon;
    }

    @Override
    public boolean isLimitExceeded() {
        return limitExceeded;
    }

    @Override
    public HashMap<String, Integer> getPolicyMoneyCounts() {
        // Returns the field itself, which is null before the first recalculation; each
        // recalculation replaces the map, so a held reference stops updating.
        return policyMoneyCounts;
    }
}
