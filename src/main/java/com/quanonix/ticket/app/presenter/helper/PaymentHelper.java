/*
 * Static helpers for the payment screen; they hold no state and read or change the view objects
 * passed to them. One group formats labels. Another turns the current privilege into
 * privilegeName, privilegeDescription and initPayTooId entries, and filterPayTools matches the
 * same pay-way strings when it picks which pay-tool list to build. setupPresenters chains the
 * coupon presenters and returns them under the *_PRESENTER_KEY numbers, and collectPresenterValues
 * reads a presenter's selection back under the *_KEY numbers. The rest convert and match coupons,
 * build the map sent with the chosen pay tool, and track card password state across the
 * privilege's card, the selected card and card-bound coupons.
 */
package com.quanonix.ticket.app.presenter.helper;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.coupon.BaseCouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CardPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponSelector;
import com.quanonix.ticket.app.presenter.coupon.PrivilegeListPresenter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GoodsListRequestMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付一些公用的方法
 */
public class PaymentHelper {
    /**
     * 活动
     *
     */
    public static final int PRIVILEGE_KEY = 1;

    /**
     * 优惠券
     *
     */
    public static final int COUPON_KEY = 2;

    /**
     * 会员卡
     */
    public static final int MEMBER_CARD_KEY = 3;

    /**
     * 线上优惠券
     *
     */
    public static final int ONLINE_COUPON_KEY = 4;

    /**
     * 无presenter
     */
    public static final int NO_PRESENTER_KEY = -1;

    /**
     * 选择活动presenter
     *
     */
    public static final int PRIVILEGE_PRESENTER_KEY = 11;

    /**
     * 卡券presenter
     */
    public static final int COUPON_PRESENTER_KEY = 12;

    /**
     * 积分抵现相关的presenter
     */
    public static final int POINT_CARD_PRESENTER_KEY = 13;

    /**
     * 选择线上优惠券Presenter
     */
    public static final int ONLINE_COUPON_PRESENTER_KEY = 14;

    /**
     * Wraps whichever of the two strings are non-empty in parentheses, with a space between them
     * when both are present; e.g. ("A", "B") gives "(A B)", (null, "B") gives "(B)", and two empty
     * values give an empty string.
     */
    @NonNull
    public static String formatBracketedPair(String first, String last) {
        if (!StringUtils2.isEmpty(first) && !StringUtils2.isEmpty(last)) {
            return "(" + first + " " + last + ")";
        } else if (!StringUtils2.isEmpty(last)) {
            return "(" + last + ")";
        } else if (!StringUtils2.isEmpty(first)) {
            return "(" + first + ")";
        }
        return "";
    }

    /**
     * Returns the two strings joined by one space only when both are non-empty; if either is empty
     * the result is an empty string, not the other value.
     */
    @NonNull
    public static String joinNonBlank(String first, String last) {
        return !StringUtils2.isEmpty(first) && !StringUtils2.isEmpty(last)
            ? first + " " + last :  "";
    }

    /**
     * Zero yields an empty string; any other value is passed to DateUtils.formatRelativeDate and
     * DateUtils.formatTime, and the two results are joined by a space.
     */
    @NonNull
    public static String formatPriceWithDate(long price) {
        if (price == 0) return "";
        return DateUtils.formatRelativeDate(price, false)
                + " " + DateUtils.formatTime(price);
    }

    /**
     * Returns the first good's name, with the "and" string resource appended when there is more
     * than one good; names after the first never appear, and an empty list gives an empty string.
     */
    @NonNull
    public static String goodsNames(List<GoodVo> goods) {
        if (AppUtils.getInstance().isEmpty3(goods)) return "";
        if (goods.size() == 1) {
            return goods.get(0).getName();
        } else {
            return goods.get(0).getName() + TicketBaseApplication
                    .getInstance().getString(R.string.and);
        }
    }

    /**
     * Looks up a string resource by name in the application's package at run time; getIdentifier
     * returns 0 when no such resource exists, and that case maps to null, as does a null name.
     */
    public static String getStringByResName(String resName) {
        if (resName == null)
            return null;

        int resId = TicketApplication.getInstance()
                .getResources()
                .getIdentifier(resName, "string",
                        TicketBaseApplication.getInstance().getPackageName());

        if (resId != 0) {
            return TicketBaseApplication.getResString(resId);
        }
        return null;
    }

    /**
     * Picks the deduction label from the first argument that is non-null: the member card, then
     * the coupon list, then the online coupon list. A non-null but empty list still selects its
     * label. Only when all three are null is the privilege's own description used, so privilege
     * must be non-null in that case.
     */
    public static String privilegeLabel(PrivilegeVo privilege,
                                         List<CouponVo> couponArrayList,
                                         MemberCardVo memberCardVo,
                                         List<OnlineCouponVo> onlineCouponArrayList) {
        String s;

        if (memberCardVo != null) {
            s = TicketBaseApplication.getResString(R.string.point)
                    + TicketBaseApplication.getResString(R.string.deduction);
        } else if (couponArrayList != null) {
            s = TicketBaseApplication.getResString(R.string.coupon)
                    + TicketBaseApplication.getResString(R.string.deduction);
        } else if (onlineCouponArrayList != null) {
            s = TicketBaseApplication.getResString(R.string.online_coupon)
                    + TicketBaseApplication.getResString(R.string.deduction);
        } else {
            s = privilege.getPrivilegeDescription()
                    + TicketBaseApplication.getResString(R.string.deduction);
        }

        return s;
    }

    /**
     * Builds three entries from the privilege, choosing among three cases: no activity info and no
     * card info, activity info only, or card info present. currentPrivilege must be non-null.
     */
    public static Map<String, String> buildPrivilegeParams(PrivilegeVo currentPrivilege,
                                                           ArrayList<CouponVo> couponDataList,
                                                           ArrayList<OnlineCouponVo> onlineCouponDataList) {
        Map<String, String> params = new HashMap<>();

        if (currentPrivilege.getActivityInfo() == null
                && currentPrivilege.getCardInfo() == null) {
            params.put("privilegeName", null);
            params.put("privilegeDescription", null);
            // initPayTooId stays null only when there are no coupons and either there are no
            // online coupons or the configured limit is exceeded; e.g. one online coupon while
            // under the limit gives ALLOTHER.
            if (AppUtils.getInstance().isEmpty3(couponDataList)
                        && (AppUtils.getInstance().isEmpty3(onlineCouponDataList)
                        || AppConstants.configPresenter.limitExceeded())) {
                params.put("initPayTooId", null);
            } else {
                params.put("initPayTooId", "ALLOTHER");
            }
        } else if (currentPrivilege.getActivityInfo() != null
                    && currentPrivilege.getCardInfo() == null) {
            params.put("privilegeName", currentPrivilege.getActivityInfo().getTargetUser());
            params.put("privilegeDescription",
                    currentPrivilege.getPrivilegeDescription());
            if (!AppUtils.getInstance().isEmpty3(currentPrivilege.getActivityInfo().getPayMethod())){
                // An activity pay method of CARD becomes ACTIVITYALLCARD, any other non-empty
                // method passes through unchanged, and an empty method maps to
                // ALL_EXPECT_GIFTCARD_RIGHTSCARD.
                if ("CARD".equals(currentPrivilege.getActivityInfo().getPayMethod())) {
                    params.put("initPayTooId", "ACTIVITYALLCARD");
                } else {
                    params.put("initPayTooId", currentPrivilege.getActivityInfo().getPayMethod());
                }
            } else {
                params.put("initPayTooId", "ALL_EXPECT_GIFTCARD_RIGHTSCARD");
            }
        } else {
            params.put("privilegeName", currentPrivilege.getCardInfo().getDecription());
            params.put("privilegeDescription",
                    currentPrivilege.getPrivilegeDescription());
            // Card info is non-null in this branch; grade type A maps to ALLOTHER and every other
            // grade maps to CARD.
            if ("A".equals(currentPrivilege.getCardInfo().getGradeType())) {
                params.put("initPayTooId", "ALLOTHER");
            } else {
                params.put("initPayTooId", "CARD");
            }
        }

        return params;
    }

    /**
     * Returns the index of the first usable pay tool, or -1 when the total is zero or negative,
     * the list is empty, or no tool qualifies. When scanning, isCanUse alone decides; otherwise
     * the tool must also be enabled.
     */
    public static int findUsablePayToolIndex(List<PayToolVo> payToolList, long totalPrice,
                                             boolean scanning) {
        if (totalPrice <= 0) return -1;
        if (AppUtils.getInstance().isEmpty3(payToolList)) {
            return -1;
        }
        for (int i = 0; i < payToolList.size(); i++) {
            if (scanning) {
                if (payToolList.get(i).isCanUse()) return i;
            } else {
                if (payToolList.get(i).isCanUse()
                        && payToolList.get(i).isEnable()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the index of the first pay tool whose selectText matches PayToolVo.SELECT by ==, or
     * -1 if none does; the list must be non-null because size is called directly.
     */
    public static int findSelectedPayToolIndex(List<PayToolVo> payToolVoList) {
        for (int i = 0; i < payToolVoList.size(); i++) {
            if (PayToolVo.SELECT == payToolVoList.get(i).selectText) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Chooses which PayToolListVo list to build. Branches are tested in order and the first match
     * wins; e.g. payWayString CARD with a non-empty coupon list is caught by the third branch and
     * gets getListPayToolVo, not the card-only list. Returns null only when payToolListVo is null;
     * otherwise privilegeVo must be non-null, since every branch reads paytoolOnlyTips. The total
     * is passed as its decimal string.
     */
    public static List<PayToolVo> filterPayTools(PayToolListVo payToolListVo, PrivilegeVo privilegeVo,
                                                  String payWayString, ArrayList<CouponVo> couponVoArrayList,
                                                  MemberCardVo memberCardVo, ArrayList<OnlineCouponVo> onlineCouponDataList,
                                                  long totalPrice) {
        if (payToolListVo == null) return null;

        List<PayToolVo> list;

        // With no pay-way string and no coupons, the full pay-tool list is built.
        if (payWayString == null && AppUtils.getInstance().isEmpty3(couponVoArrayList)) {
            list = payToolListVo.getListAllPayToolVo(String.valueOf(totalPrice),
                    privilegeVo.paytoolOnlyTips);
        } else if (memberCardVo != null && memberCardVo.getCanMemberCardPay()) {
            // A member card that can pay passes its own card number to the list builder.
            list = payToolListVo.getListPayToolOnlyCardAndOthersVo(memberCardVo.getCardNumber(),
                    String.valueOf(totalPrice), privilegeVo.paytoolOnlyTips);
        } else if ("ALLOTHER".equals(payWayString) || !(AppUtils.getInstance().isEmpty3(couponVoArrayList)
                && AppUtils.getInstance().isEmpty3(onlineCouponDataList))
                || (memberCardVo != null && !memberCardVo.getCanMemberCardPay())){
            // Reached for ALLOTHER, for any coupon or online coupon, or for a member card that
            // cannot pay.
            list = payToolListVo.getListPayToolVo(String.valueOf(totalPrice),
                    privilegeVo.paytoolOnlyTips);
        } else if ("CARD".equals(payWayString)
                && !"A".equals(privilegeVo.getCardInfo().getGradeType())) {
            // CARD with a grade other than A reads the privilege's card number, so getCardInfo
            // must be non-null whenever payWayString is CARD.
            list = payToolListVo.getListPayToolOnlyCardVo(privilegeVo.getCardInfo().getCardNumber(),
                    String.valueOf(totalPrice),
                    privilegeVo.paytoolOnlyTips);
        } else if ("ACTIVITYALLCARD".equals(payWayString)) {
            list = payToolListVo.getListPayToolAllCardVo(String.valueOf(totalPrice),
                    privilegeVo.paytoolOnlyTips);
        } else if ("ALL_EXPECT_GIFTCARD_RIGHTSCARD".equals(payWayString)) {
            list = payToolListVo.getListAllPayToolExceptGifeAndRightVo(String.valueOf(totalPrice),
                    privilegeVo.paytoolOnlyTips);
        } else {
            // Any other string goes to getSinglePayMethodList. payWayString is never null here: a
            // null value with no coupons is taken by the first branch, and a null value with
            // coupons by the third.
            list = payToolListVo.getSinglePayMethodList(payWayString, String.valueOf(totalPrice),
                    privilegeVo.paytoolOnlyTips);
        }

        return list;
    }

    /**
     * Builds the map sent with the chosen pay tool, or returns null when selectedIndex is -1 or
     * out of range, or privilege is null. totalPrice is stored as a string and type as an Integer:
     * 402 or 401 from the card type, else 403. pointDiscount holds the card's value or an empty
     * string, and consumeTimes holds the card's consume times for type 401, else -1.
     */
    public static Map<String, Object> buildPayToolInfo(int selectedIndex,
                                          List<PayToolVo> payToolList,
                                          PrivilegeVo privilege,
                                          long totalPrice) {
        Map<String, Object> payToolInfo = null;
        if (selectedIndex != -1 && payToolList.size() > selectedIndex && privilege != null) {
            int payToolCardType = MemberCardHelper
                    .getInstance()
                    .getPayToolCardType(payToolList.get(selectedIndex));

            payToolInfo = new HashMap<>();

            long totalPrice1;

            // Only a privilege with no activity info and no card info has the card's uncharged fee
            // deducted; e.g. total 5000 with a card whose uncharged product is TICKET and ticket
            // cost 3000 gives totalPrice "2000".
            if (privilege.getActivityInfo() == null
                    && privilege.getCardInfo() == null) {
                totalPrice1 = totalPrice - calcUnchargedFee(privilege,
                        payToolList.get(selectedIndex).getMemberCardVo());
            } else {
                totalPrice1 = totalPrice;
            }

            payToolInfo.put("totalPrice", String.valueOf(totalPrice1));

            // Types 402 and 401 read the pay tool's member card, so that card must be non-null for
            // them.
            if (payToolCardType == 402) {
                payToolInfo.put("pointDiscount", payToolList.get(selectedIndex).getMemberCardVo().getPointDiscount());
                payToolInfo.put("type", 402);
                payToolInfo.put("consumeTimes", -1);
            } else if (payToolCardType == 401) {
                payToolInfo.put("pointDiscount", "");
                payToolInfo.put("type", 401);
                payToolInfo.put("consumeTimes", payToolList.get(selectedIndex).getMemberCardVo().getConsumeTm());
            } else {
                payToolInfo.put("pointDiscount", "");
                payToolInfo.put("type", 403);
                payToolInfo.put("consumeTimes", -1);
            }
        }

        return payToolInfo;
    }

    /**
     * Adds the privilege's ticket cost, goods cost or both, according to the card's uncharged
     * product: TICKET, GOODS or TICKET_GOODS. Returns 0 when the card is null, the uncharged flag
     * is off, or the product is null or not one of those three.
     */
    private static long calcUnchargedFee(PrivilegeVo privilege, MemberCardVo memberCard) {
        long fee = 0;
        if (memberCard != null && memberCard.getFeeUncharge()
                && memberCard.getFeeUnchargedProduct() != null) {
            long ticketPrice = NumberFormatter.getInstance().parseLong(privilege.getTicketCost());
            long goodsPrice = NumberFormatter.getInstance().parseLong(privilege.getGoodsCost());
            // Negative parsed costs count as 0, so the fee is never negative; e.g. TICKET_GOODS
            // with ticket 3000 and goods -1 gives 3000.
            ticketPrice = ticketPrice < 0 ? 0 : ticketPrice;
            goodsPrice = goodsPrice < 0 ? 0 : goodsPrice;
            if ("TICKET".equals(memberCard.getFeeUnchargedProduct())) {
                fee += ticketPrice;
            } else if ("GOODS".equals(memberCard.getFeeUnchargedProduct())) {
                fee += goodsPrice;
            } else if ("TICKET_GOODS".equals(memberCard.getFeeUnchargedProduct())) {
                fee += ticketPrice;
                fee += goodsPrice;
            }
        }
        return fee;
    }

    /**
     * Reads the presenter's current selection into a SparseArray keyed by the same numbers as
     * PRIVILEGE_KEY (1), COUPON_KEY (2), MEMBER_CARD_KEY (3) and ONLINE_COUPON_KEY (4). A null
     * presenter, or a selection of another type including null, gives an empty array.
     */
    public static SparseArray<Object> collectPresenterValues(
            BaseCouponPresenter couponPresenter,
            PrivilegeVo privilege) {
        SparseArray<Object> sparseArray = new SparseArray<>();
        if (couponPresenter != null) {
            Object object1 = couponPresenter.getSelectedItem();

            if (PrivilegeVo.class.isInstance(object1)) {
                sparseArray.append(1, object1);
            } else if (MemberCardVo.class.isInstance(object1)) {
                // A card selection or a list selection still records the passed privilege under
                // key 1 beside it.
                sparseArray.append(1, privilege);
                sparseArray.append(3, object1);
            } else if (ArrayList.class.isInstance(object1)) {
                sparseArray.append(1, privilege);

                ArrayList<?> list = (ArrayList<?>) object1;
                // The first element's type decides between key 2 and key 4; an empty list leaves
                // only key 1.
                if (!AppUtils.getInstance().isEmpty3(list)) {
                    if (CouponVo.class.isInstance(list.get(0))) {
                        sparseArray.append(2, object1);
                    } else if (OnlineCouponVo.class.isInstance(list.get(0))) {
                        sparseArray.append(4, object1);
                    }
                }
            }
        }
        return sparseArray;
    }

    /**
     * Binds the available presenters into a chain and returns them keyed by the *_PRESENTER_KEY
     * constants. Each presenter is bound with the one bound just before it, or null if none was,
     * in the order online coupon, point card, coupon, privilege. E.g. with no online coupons but
     * with point cards and coupons, the card presenter gets null, the coupon presenter gets the
     * card presenter, and the privilege presenter gets the coupon presenter. The privilege
     * presenter is always reset, bound and registered.
     */
    public static SparseArray<BaseCouponPresenter> setupPresenters(PrivilegeListPresenter privilegeListPresenter,
                                                           CouponPresenter couponListPresenter,
                                                           CardPresenter cardPresenter,
                                                           CouponSelector couponSelector,
                                                           PayInfoVo payInfoVo,
                                                           ArrayList<CouponVo> couponDataList,
                                                           ArrayList<OnlineCouponVo> onlineCouponDataList,
                                                           int totalPrice) {
        SparseArray<BaseCouponPresenter> sparseArray = new SparseArray<>();

        BaseCouponPresenter baseCouponPresenterOut = null;

        privilegeListPresenter.reset();

        if (payInfoVo.canUseOnlineCoupon()
                && !AppUtils.getInstance().isEmpty3(onlineCouponDataList)) {
            // Each presenter is bound to a new ObservableArrayList filled from the input, not to
            // the caller's list object.
            ObservableArrayList<OnlineCouponVo> onlineDataList = new ObservableArrayList<>();
            onlineDataList.addAll(onlineCouponDataList);
            couponSelector.bind(null, onlineDataList);
            // The online coupon and coupon presenters also receive payInfoVo and totalPrice
            // through applyPayInfo after binding; the card presenter does not.
            couponSelector.applyPayInfo(payInfoVo, totalPrice);
            sparseArray.append(ONLINE_COUPON_PRESENTER_KEY, couponSelector);
            baseCouponPresenterOut = couponSelector;
        }

        if (payInfoVo.canUsePointCanUseCard()
                && !AppUtils.getInstance().isEmpty3(payInfoVo.getPointCanUseCards())) {
            ObservableArrayList<MemberCardVo> memberCardDataList = new ObservableArrayList<>();
            memberCardDataList.addAll(payInfoVo.getPointCanUseCards());
            cardPresenter.bind(baseCouponPresenterOut, memberCardDataList);
            sparseArray.append(POINT_CARD_PRESENTER_KEY, cardPresenter);
            baseCouponPresenterOut = cardPresenter;
        }

        if (payInfoVo.canUseVou()
                && !AppUtils.getInstance().isEmpty3(couponDataList)) {
            ObservableArrayList<CouponVo> vouDataList = new ObservableArrayList<>();
            vouDataList.addAll(couponDataList);
            couponListPresenter.bind(baseCouponPresenterOut, vouDataList);
            couponListPresenter.applyPayInfo(payInfoVo, totalPrice);
            sparseArray.append(COUPON_PRESENTER_KEY, couponListPresenter);
            baseCouponPresenterOut = couponListPresenter;
        }

        ObservableArrayList<PrivilegeVo> privilegeDataList = new ObservableArrayList<>();
        // payInfoVo.getPrivileges() must be non-null, because addAll is called on it
        // unconditionally.
        privilegeDataList.addAll(payInfoVo.getPrivileges());
        privilegeListPresenter.bind(baseCouponPresenterOut, privilegeDataList);
        sparseArray.append(PRIVILEGE_PRESENTER_KEY, privilegeListPresenter);

        return sparseArray;
    }

    /**
     * Maps each coupon to its CouponMo in order; a null or empty input gives null, not an empty
     * list.
     */
    public static ArrayList<CouponMo> toCouponMos(ArrayList<CouponVo> couponVos) {
        ArrayList<CouponMo> couponMoList = new ArrayList<>();
        if (!AppUtils.getInstance().isEmpty3(couponVos)) {
            for (int i = 0; i < couponVos.size(); i++) {
                couponMoList.add(couponVos.get(i).getCouponMo());
            }
        } else {
            couponMoList = null;
        }

        return couponMoList;
    }

    /**
     * Maps each online coupon to its model in order; a null or empty input gives null.
     */
    public static ArrayList<OnlineCouponMo> toOnlineCouponMos(ArrayList<OnlineCouponVo> onlineCouponVos) {
        ArrayList<OnlineCouponMo> moList = new ArrayList<>();

        if (!AppUtils.getInstance().isEmpty3(onlineCouponVos)) {
            for (int i = 0; i < onlineCouponVos.size(); i++) {
                moList.add(onlineCouponVos.get(i).getMo());
            }
        } else {
            moList = null;
        }

        return moList;
    }

    /**
     * Dispatches on the runtime type of contentVo and casts request to the matching request model.
     * A CouponVo therefore needs a GetCouponRequestMo and an OnlineCouponVo a
     * GetOnlineCouponRequestMo, or the cast throws. Any other type, including null, gives false.
     */
    public static <T, M> boolean matchesRequest(T contentVo, M request) {
        if (CouponVo.class.isInstance(contentVo)) {
            return couponUsableForRequest((GetCouponRequestMo) request, (CouponVo) contentVo);
        } else if (OnlineCouponVo.class.isInstance(contentVo)) {
            return onlineCouponUsableForRequest((GetOnlineCouponRequestMo) request,
                    (OnlineCouponVo) contentVo);
        }
        return false;
    }

    /**
     * 此优惠券是否可以用在此次订单上。
     *
     * @param request 优惠券请求参数
     * @param vo 待检查的优惠券
     *
     * @return 是否此次可用
     * */
    private static boolean couponUsableForRequest(GetCouponRequestMo request, CouponVo vo) {
        // A goods-only coupon needs goods in the request, while ticket and ticket-and-goods
        // coupons need a seat id; e.g. a ticket coupon with an empty seat id gives false even when
        // goods are present.
        boolean useTicketNotGiven = request.getSeatIdIsEmpty();

        return (!request.getGoodsParamsJsonIsEmpty()
                    && "VOUCHER_POLICY_FOR_GOODS".equals(vo.getCouponUseType())
                ) || (!useTicketNotGiven
                    && ("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(vo.getCouponUseType())
                        || "VOUCHER_POLICY_FOR_TICKET".equals(vo.getCouponUseType()))
                );
    }

    /**
     * 此线上优惠券是否可以用在此次订单上。
     *
     * @param request 优惠券请求参数
     * @param vo 待检查的优惠券
     *
     * @return 是否此次可用
     * */
    private static boolean onlineCouponUsableForRequest(GetOnlineCouponRequestMo request, OnlineCouponVo vo) {
        // True exactly when the coupon's use type is 1 or 2.
        return 2 == vo.getUseTypeInt() ||
                1 == vo.getUseTypeInt();
    }

    /**
     * Picks the CouponVo or OnlineCouponVo search from the first element's type, then looks for an
     * element with the given code; a null list, an empty list or elements of another type give
     * false.
     */
    public static <T> boolean containsCouponCode(ArrayList<T> currentSelectedObjects, String selCode) {
        boolean alreadyHas = false;
        if (currentSelectedObjects != null && !currentSelectedObjects.isEmpty()) {
            if (CouponVo.class.isInstance(currentSelectedObjects.get(0))) {
                alreadyHas = containsCouponCodeIn((ArrayList<CouponVo>) currentSelectedObjects, selCode);
            } else if (OnlineCouponVo.class.isInstance(currentSelectedObjects.get(0))) {
                alreadyHas = containsOnlineCouponCode((ArrayList<OnlineCouponVo>) currentSelectedObjects, selCode);
            }
        }
        return alreadyHas;
    }

    private static boolean containsOnlineCouponCode(ArrayList<OnlineCouponVo> currentSelectedCoupons, String
            onlineCouponCode) {
        for (OnlineCouponVo vo : currentSelectedCoupons) {
            if (vo.getCouponCode().equals(onlineCouponCode)) return true;
        }
        return false;
    }

    private static boolean containsCouponCodeIn(ArrayList<CouponVo> currentSelectedCoupons, String couponCode) {
        for (CouponVo vo : currentSelectedCoupons) {
            if (vo.getCouponCode().equals(couponCode)) return true;
        }
        return false;
    }

    /**
     * 重置本次使用的会员卡或优惠券绑定会员卡的密码验证状态
     */
    public static void updateCardPassState(List<MemberCardMo> memberCards,
                                    PrivilegeVo currentPrivilege,
                                    MemberCardVo currentSelectedMemberCard,
                                    HashMap<String, List<CouponVo>> cardPassMap) {
        // The card to reset is chosen first. With no member cards and a grade-A card on the
        // privilege, that card is used; otherwise the passed card is kept only when memberCards
        // holds exactly one card with the same number. Reassigning the parameter affects only this
        // method.
        if (AppUtils.getInstance().isEmpty3(memberCards)
                && currentPrivilege.getCardInfo() != null && "A".equals(currentPrivilege
                .getCardInfo().getGradeType())) {
            currentSelectedMemberCard = currentPrivilege.getCardInfo();
        } else if (AppUtils.getInstance().isEmpty3(memberCards) || memberCards.size() != 1 ||
                   currentSelectedMemberCard == null || !memberCards.get(0).cardNumber.equals
                (currentSelectedMemberCard.getCardNumber())) {
            currentSelectedMemberCard = null;
        }
        // A chosen card has both its remember and unexpired flags cleared. Without one, every
        // coupon in cardPassMap bound to any of the member cards has passIsUnExpired cleared
        // instead; e.g. two member cards drop the selected card and reset coupons bound to either
        // card.
        if (currentSelectedMemberCard != null) {
            setCardPassState(currentSelectedMemberCard, false);
        } else if (!AppUtils.getInstance().isEmpty3(memberCards) && !AppUtils.getInstance().isEmpty3(cardPassMap) &&
               cardPassMap.size() >= 1) {
            for (MemberCardMo cardMo : memberCards) {
                if (cardPassMap.containsKey(cardMo.cardNumber)) {
                    for (CouponVo couponVo : cardPassMap.get(cardMo.cardNumber)) {
                        couponVo.setPassIsUnExpired(false);
                    }
                }
            }
        }
    }

    /**
     * Sets remember-password and password-unexpired to the same value; a null card is ignored.
     */
    public static void setCardPassState(MemberCardVo cardVo, boolean isUnExpired) {
        if (cardVo != null) {
            cardVo.setRememberPass(isUnExpired);
            cardVo.setPassIsUnExpired(isUnExpired);
        }
    }

    /**
     * Returns the first coupon that has a bound card number and whose passIsUnExpired is false, or
     * null for an empty list or no match. The Object cast selects the Object overload of isEmpty3
     * for the card number.
     */
    public static CouponVo firstUnboundUnexpiredCoupon(List<CouponVo> selectedCoupon) {
        if (!AppUtils.getInstance().isEmpty3(selectedCoupon)) {
            for (CouponVo c : selectedCoupon) {
                if (!AppUtils.getInstance().isEmpty3((Object) c.getBindCardNumber()) && !c.getPassIsUnExpired()) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Stores the password on the first match, in this order: the privilege's card, then the
     * selected card, then the coupons grouped under cardNumber in cardPassMap. cardNumber must be
     * non-null. The matched card gets the password and has both pass flags set true.
     */
    public static void setCardPassword(PrivilegeVo currentPrivilege,
                                       MemberCardVo currentSelectedMemberCard,
                                       HashMap<String, List<CouponVo>> cardPassMap,
                                       String cardNumber,
                                       String password) {
        MemberCardVo updateCard = null;

        if (currentPrivilege.getCardInfo() != null && cardNumber.equals(currentPrivilege.getCardInfo().getCardNumber())) {
            updateCard = currentPrivilege.getCardInfo();
        } else if (currentSelectedMemberCard != null && cardNumber.equals(currentSelectedMemberCard
                .getCardNumber())) {
            updateCard = currentSelectedMemberCard;
        } else if (cardPassMap != null && cardPassMap.containsKey(cardNumber)) {
            // Every coupon in the group gets the password, but updateCard ends as the last
            // coupon's bound card, so only that card gets setPassword and the pass flags; that
            // card may be null.
            for (CouponVo couponVo : cardPassMap.get(cardNumber)) {
                updateCard = couponVo.getBindMemberCardVo();
                couponVo.setCardPwd(password);
            }
        }

        if (updateCard != null) {
            updateCard.setPassword(password);

            setCardPassState(updateCard, true);
        }
    }

    /**
     * Groups coupons by bound card number, keeping list order and skipping coupons without a card
     * number; e.g. coupons bound to c1, c2 and c1 give {c1: [first, third], c2: [second]}. A null
     * or empty input gives null.
     */
    public static HashMap<String, List<CouponVo>> groupCouponsByCardNumber(ArrayList<CouponVo> selectedCoupon) {
        HashMap<String, List<CouponVo>> cardPassMap = null;
        if (!AppUtils.getInstance().isEmpty3(selectedCoupon)) {
            cardPassMap = new HashMap<>();
            for (CouponVo c : selectedCoupon) {
                if (!AppUtils.getInstance().isEmpty3(c.getBindCardNumber())) {
                    if (cardPassMap.containsKey(c.getBindCardNumber())) {
                        cardPassMap.get(c.getBindCardNumber()).add(c);
                    } else {
                        List<CouponVo> couponVos = new ArrayList<>();
                        couponVos.add(c);
                        cardPassMap.put(c.getBindCardNumber(), couponVos);
                    }
                }
            }
        }
        return cardPassMap;
    }

    /**
     * 根据可用的商品更新线上优惠券是否还能继续使用。
     *
     * @param selectingOnlineCoupon 当前正在选中的线上优惠券
     * @param goodsVoList 可用的商品
     * */
    public static void selectGoodsForOnlineCoupon(OnlineCouponVo selectingOnlineCoupon, List<GoodVo> goodsVoList) {
        // Nothing changes when the coupon is already selected, the goods list is null, the coupon
        // is illegal, its use type or type is 1, or it has no model.
        if (selectingOnlineCoupon.selected || goodsVoList == null
                || selectingOnlineCoupon.isIllegalOnlineCoupon()
                || selectingOnlineCoupon.getUseTypeInt() == 1
                || selectingOnlineCoupon.getTypeInt() == 1
                || selectingOnlineCoupon.getMo() == null) {
            return;
        }

        // A non-empty goodId limits the coupon to that one good.
        boolean containsTarget =  !AppUtils.getInstance().isEmpty3(selectingOnlineCoupon.getGoodId());
        for (GoodVo goodVo: goodsVoList) {
            boolean canApply = canApplyGoodToOnlineCoupon(goodVo, selectingOnlineCoupon, containsTarget);
            // The flag is set before each check and cleared, with an early return, on the first
            // good that fits, so it ends true only when no good fits; an empty list leaves it as
            // it was.
            selectingOnlineCoupon.cantUseAnyMore = true;
            if (canApply) {
                // 找到可用的商品时优惠券仍可继续使用
                selectingOnlineCoupon.cantUseAnyMore = false;
                return;
            }
        }
    }

    /**
     * A good fits when its privilege price, parsed as a long, is at most the coupon's discount
     * price, no online coupon has selected it yet, and, when limitedSelected is true, its id
     * equals the coupon's goodId; e.g. price "1500" against discount 2000 passes the price test.
     */
    public static boolean canApplyGoodToOnlineCoupon(GoodVo goodVo, OnlineCouponVo selectingOnlineCoupon,
                                                     boolean limitedSelected) {
        return NumberFormatter.getInstance().parseLong(goodVo.getGoodsPrivilegePrice()) <=
                selectingOnlineCoupon.getDiscountPrice() && !goodVo.isHasSelectByOnlineCoupon() &&
                ((limitedSelected && goodVo.getGoodsId().equals(selectingOnlineCoupon.getGoodId())) ||
                        !limitedSelected);
    }

    /**
     * 选购的货物。构建成Json
     *
     * @param goodsParamsJson 当前选购的商品
     *
     * @return json
     * */
    public static String buildGoodsListRequestJson(String goodsParamsJson) {
        // Empty input gives null. Otherwise each OrderGoodVO's goodsPrimaryId, quantity (as count)
        // and goodsPrice are copied into a GoodsListRequestMo, and that list is serialised back to
        // JSON.
        if (AppUtils.getInstance().isEmpty3(goodsParamsJson)) return null;

        ArrayList<OrderGoodVO> goodParamsArray;

        // The type token carries the generic list type, which a plain class literal would lose to
        // erasure.
        goodParamsArray = JsonUtil.fromJson(goodsParamsJson, new OrderGoodsListTypeToken().getType());

        ArrayList<GoodsListRequestMo> requestMos = new ArrayList<>();
        for (OrderGoodVO vo: goodParamsArray) {
            GoodsListRequestMo mo = new GoodsListRequestMo();
            mo.goodsPrimaryId = vo.goodsPrimaryId;
            mo.count = vo.quantity;
            mo.goodsPrice = vo.goodsPrice;

            requestMos.add(mo);
        }

        return JsonUtil.toJson(requestMos);
    }

    /**
     * 清除订单商品中仅用于显示的数据
     *
     * @param orderGoodsJSON 之前序列化的订单商品
     *
     * @return 清除后重新序列化的订单商品
     * */
    public static String clearOrderGoodsDisplay(String orderGoodsJSON) {
        // Parses the goods, calls clearDisplayOnly on each one and serialises them again; empty
        // input gives null.
        String result = null;
        if (!AppUtils.getInstance().isEmpty3(orderGoodsJSON)) {

            ArrayList<OrderGoodVO> goods = JsonUtil.fromJson(orderGoodsJSON, new OrderGoodsTypeToken().getType());
            for (OrderGoodVO orderGoodVO : goods) {
                orderGoodVO.clearDisplayOnly();
            }
            result = JsonUtil.toJson(goods);
        }
        return result;
    }
}
