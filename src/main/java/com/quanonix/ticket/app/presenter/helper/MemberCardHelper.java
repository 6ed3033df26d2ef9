/*
 * Classifies member cards into integer type codes, formats their balances for display, checks
 * whether a card's balance covers a payment, and keeps a persisted set of card ids that must
 * re-enter a password. The three getCardType overloads share one rule, and the pay tool and
 * privilege helpers delegate to them; formatCardBalance takes one of those codes. The re-input set
 * is stored in preferences as one pipe-joined string, read by loadReinputPswCards and rewritten in
 * full by updateReinputPswCard and clearReinputPswCards.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderPayVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 会员卡辅助工具类(单例)。
 * <p>
 * 提供会员卡类型判断、余额格式化、余额使用校验、
 * 密码强制重输管理等业务逻辑。
 * </p>
 */
public class MemberCardHelper {

    /**
     * The holder class creates the single instance lazily on the first getInstance call.
     */
    private static class SingletonHolder {
        private static MemberCardHelper INSTANCE = new MemberCardHelper();
    }

    public static MemberCardHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MemberCardHelper() {
    }

    /**
     * 根据业务对象判断会员卡类型。
     *
     * @param card 会员卡业务对象
     * @return 会员卡类型常量
     */
    public int getCardType(MemberCardMo card) {
        // 积分会员卡
        if ("pointsconsume".equals(card.upgradePolicyCd)) {
            // In all three overloads the policy is tested before the grade type, so a card with
            // both the points policy and grade "T" returns 402.
            return 402;
        }
        // 计次卡
        else if ("T".equals(card.gradeType)) {
            return 401;
        }
        // 其他会员卡(普通会员卡)
        return 100;
    }

    /**
     * 根据视图对象判断会员卡类型。
     *
     * @param card 会员卡视图对象
     * @return 会员卡类型常量
     */
    public int getCardType(MemberCardVo card) {
        // 积分会员卡
        if ("pointsconsume".equals(card.getUsePolicyId())) {
            return 402;
        }
        // 计次卡
        else if ("T".equals(card.getGradeType())) {
            return 401;
        }
        // 其他会员卡(普通会员卡)
        return 100;
    }

    /**
     * 根据订单支付视图对象判断会员卡类型。
     *
     * @param payVo 订单支付视图对象
     * @return 会员卡类型常量
     */
    public int getCardType(OrderPayVo payVo) {
        // 积分会员卡
        if ("pointsconsume".equals(payVo.getUpgradePolicyCd())) {
            return 402;
        }
        // 计次卡
        else if ("T".equals(payVo.getCardGradeType())) {
            return 401;
        }
        // 其他会员卡(普通会员卡)
        return 100;
    }

    /**
     * 获取支付工具的卡类型。
     *
     * @param payToolVo 支付工具视图对象
     * @return 卡类型常量
     */
    public int getPayToolCardType(PayToolVo payToolVo) {
        // A null input, a missing member card, or a platform type other than "CARD" yields 101
        // instead of a card code.
        if (payToolVo != null && payToolVo.getMemberCardVo() != null && payToolVo.getPayToolPlatformType().equals("CARD")) {
            return getInstance().getCardType(payToolVo.getMemberCardVo());
        } else {
            return 101;
        }
    }

    /**
     * 获取专属特权的卡类型。
     *
     * @param privilegeVo 特权视图对象
     * @return 卡类型常量
     */
    public int getPrivilegeCardType(PrivilegeVo privilegeVo) {
        // A missing privilege or missing card info yields 101.
        if (privilegeVo != null && privilegeVo.getCardInfo() != null) {
            return getInstance().getCardType(privilegeVo.getCardInfo());
        } else {
            return 101;
        }
    }

    /**
     * 根据卡类型格式化会员卡余额显示。
     *
     * @param balance  余额
     * @param times    次数
     * @param virtrual 积分卡余额换算时的除数
     * @param cardType 卡类型常量
     * @return 格式化后的余额字符串；计次卡次数小于0时为null
     */
    public String formatCardBalance(String balance, int times, String virtrual, int cardType) {
        String cardBalanceStr = null;
        if (402 == cardType) {
            // The balance is divided by virtrual through formatQuotient before the points suffix
            // is appended.
            cardBalanceStr = NumberFormatter.getInstance().formatQuotient(balance, virtrual) + TicketApplication.getInstance().getString(R.string.discountpoint);
        }
        // 计次卡
        else if (401 == cardType) {
            // A negative count leaves the result null, so callers must handle a null string.
            if (times >= 0) {
                cardBalanceStr = times + TicketApplication.getInstance().getString(R.string.count);
            }
        }
        // 普通会员卡
        else {
            cardBalanceStr = TicketApplication.getInstance().getString(R.string.money) + NumberFormatter.getInstance().formatDecimal(balance);
        }
        return cardBalanceStr;
    }

    /**
     * 判断当前会员卡是否可用于支付（按字符串金额）。
     *
     * @param nowPayMoney 支付金额
     * @param card        会员卡视图对象
     * @return true 可用
     */
    public boolean canUseBalance(String nowPayMoney, MemberCardVo card) {
        boolean canbuy = true;
        // Only grade types V and G are restricted, and only when the amount exceeds the balance;
        // any other grade, a null card or a sufficient balance returns true. Example: pay "50",
        // balance "30", grade V gives false if canChargeFlg is "N" and true otherwise.
        if (card != null && ("V".equals(card.getGradeType()) || "G".equals(card.getGradeType())) && (NumberFormatter.getInstance().parseDouble(nowPayMoney) > NumberFormatter.getInstance().parseDouble(card.getBalance()))) {
            if ("N".equals(card.getCanChargeFlg()))
                canbuy = false;
            else
                canbuy = true;
        }
        return canbuy;
    }

    /**
     * 判断当前会员卡是否可用于支付（按数字金额）。
     *
     * @param nowPayMoney 支付金额
     * @param card        会员卡视图对象
     * @return true 可用
     */
    public boolean canUseBalance(long nowPayMoney, MemberCardVo card) {
        // The long amount is compared as its decimal string, so 5000 becomes "5000" and goes
        // through the same parsing as the string overload.
        return canUseBalance(String.valueOf(nowPayMoney), card);
    }

    /**
     * 读取需要重新输入密码的会员卡判读列表。
     *
     * @return 会员卡id列表(HashSet)，未保存时为null
     */
    public HashSet<String> loadReinputPswCards() {
        String cards = PreferenceHelper.getString(TicketApplication.getInstance(), "MEMBERBERCARD_NEED_REINPUTPSW");
        HashSet<String> memberCardList = null;
        if (!AppUtils.getInstance().isEmpty3(cards)) {
            // split takes a regex, so the pipe is escaped; a stored value that isEmpty3 treats as
            // empty returns null rather than an empty set, so callers must check for null.
            String[] cardArry = cards.split("\\|");
            memberCardList = new HashSet<>(Arrays.asList(cardArry));
        }
        return memberCardList;
    }

    /**
     * 更新会员卡余额密码强制重输状态。
     *
     * @param remove      与 needReinput 同为 true 时添加该卡，否则移除该卡
     * @param needReinput 是否需要重输
     * @param cardId      会员卡id
     * @return true 表示该卡已标记为需要重输密码
     */
    public boolean updateReinputPswCard(boolean remove, boolean needReinput, String cardId) {
        boolean success = false;
        if (!AppUtils.getInstance().isEmpty3(cardId)) {
            HashSet<String> cards = loadReinputPswCards();
            // Adding requires both flags to be true; any other combination removes the id.
            if (remove && needReinput) {
                if (cards != null && !cards.contains(cardId)) {
                    cards.add(cardId);
                    saveReinputPswCards(cards);
                } else if (cards == null) {
                    cards = new HashSet<>();
                    cards.add(cardId);
                    saveReinputPswCards(cards);
                }
                // Success is true even when the id was already stored and nothing was written.
                success = true;
            } else {
                // This removal path returns false whether or not the id was stored; an empty
                // cardId also returns false with no change.
                if (cards != null && cards.contains(cardId)) {
                    cards.remove(cardId);
                    saveReinputPswCards(cards);
                }
            }
        }
        return success;
    }

    /**
     * 保存需要重新输入密码的会员卡判读列表。
     *
     * @param cards 需要重新输入密码的卡id列表
     */
    private void saveReinputPswCards(HashSet<String> cards) {
        if (cards != null) {
            Iterator<String> iterator = cards.iterator();
            String cardsAll = "";
            while (iterator.hasNext()) {
                // HashSet order is unspecified, so the order of the stored ids can differ between
                // saves.
                cardsAll += iterator.next() + "|";
            }
            if (cardsAll.length() > 0) {
                // Drops the trailing separator; an empty set stores an empty string.
                cardsAll = cardsAll.substring(0, cardsAll.length() - 1);
            }
            PreferenceHelper.putString(TicketApplication.getInstance(), "MEMBERBERCARD_NEED_REINPUTPSW", cardsAll);
        }
    }

    /**
     * 清除所有需要重新输入密码的会员卡标记。
     */
    public void clearReinputPswCards() {
        // Writes an empty string rather than removing the key.
        PreferenceHelper.putString(TicketApplication.getInstance(), "MEMBERBERCARD_NEED_REINPUTPSW", "");
    }
}
