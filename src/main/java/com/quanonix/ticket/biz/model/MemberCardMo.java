/*
 * Describes one member card: holder, grade, discounts, balance, pay tools, usable cinemas and an
 * optional Credit. Most early String fields start as "" so reads avoid null, while password,
 * cardCost, chargeDescripe and most fields after needVaildCardMobile start null. hasGoodCredit and
 * creditTicketCount read credit and rely on AppUtils.isEmpty3 for the emptiness test.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.List;

public class MemberCardMo extends BaseMo implements Serializable {

    public String cinemaLinkId = "";
    public String cinemaName = "";
    public String cinemaLogo = "";
    public String cardDiscount = "";// 折扣
    public String cardUserName = "";
    public String cardNumber = "";
    public String gradeId = "";
    public String gradeDesc = "";
    public String description = "";
    public String cardStatus = ""; // CAN_USE可以使用，NEED_ACTIVE等待激活
    public String chargeFlg = ""; // 是否需要充值(授权)， true 需要充值(授权)  可充值  false 不需要充值(授权) 不可充值
    public String optimalDiscount = "";// 最优折扣
    public List<PayToolMo> payTools;
    public String gradeType = "";
    public String usePolicyId = "";
    public String validDate = "";
    public String minInAmt = "";
    public String password;
    public String address = "";
    public String birthday = "";
    public String email = "";
    public String cardMobile = "";
    public String idCard = "";

    public String preFabricatedCinema = "";

    /**
     * consumeTm is an int that reads 0 when unset, while consumeTimes below is an Integer that
     * reads null.
     */
    public int consumeTm = 0;
    public Integer consumeTimes;
    public String balance = "";
    public String cardCost;
    public String rechargeTm = "";
    public String availableTime = "";
    public String accumulationPoints = "";
    public String consumePoints = "";
    public String cardUserId = "";
    public String pointDiscount = "";
    public String chargeDescripe;
    public String canChargeFlg = ""; // 【”Y” 可以充值， N”  不可以充值】
    public List<CinemaMo> cinemaList;

    /**
     * 账号是否可以绑定卡的标识
     */
    public boolean needVaildCardMobile = false;
    public String instruction;
    public String useAgreement;

    public boolean displayRecharge; // 手机端 是否显示 充值按钮

    /**
     * Boxed Boolean like currentPayMethodFlag, canMemberCardPay and payFlag, so it has three
     * states, null among them, and unboxing a null throws NullPointerException.
     */
    public Boolean feeUncharged; // true 系统日期低于  最小入金/交易金额生效日

    public String feeUnchargedProduct; // feeUncharged 为 false 生效

    public String optimalDiscountMessage;// 最优折解释  如 因您本月观影5人次，执行7.5折

    public Boolean currentPayMethodFlag; // true,  如果该选项为 false表示 不可以支付

    public Boolean canMemberCardPay; // 可以会员卡支付

    public String invalidPayCause; // 不能会员卡支付 失败原因

    public String[] cardLatinos; // 会员卡单人个人中心 会员卡logo 等一些信息

    public String showBalance; // 会员卡信息的余额展示逻辑 【true 展示，一般情况  false 不展示  ‘金额不足’】

    public String cardType; // 会员卡【”ENTITY_CARD", 实体卡, "E_CARD", 电子卡】

    public String displayCardType; // 会员卡名称展示类型 0 电子卡  1 电子卡+实体卡 2实体卡

    public int amount; //  分

    public int cardAmount;//cardAmount=amount+cardCost

    public int cardPrice;//元 皮肤图片 显示用的

    public String amtStep;

    public String cardColor;//皮肤色值

    public String introductions;//皮肤简介

    public String goodsDiscount;//商品折扣

    /**
     * 升级政策代码
     */
    public String upgradePolicyCd;

    /**
     * 会员卡创建价格
     */
    public String createAmt;

    public String cardNo;

    public String incrementalType;

    public Boolean payFlag;

    public Credit credit;


    /**
     * True only when credit exists and AppUtils.isEmpty3 does not report creditGoodsPrice as
     * empty; the price itself is never parsed here.
     */
    public boolean hasGoodCredit() {
        return credit != null && !AppUtils.getInstance().isEmpty3(credit.creditGoodsPrice);
    }

    /**
     * Parses creditTicketQuantity as a decimal int, returning 0 when credit is null, the text
     * counts as empty, or parsing throws. For example "3" gives 3, while "2.5", "abc" or
     * "3000000000" (past int range) give 0, and "-1" gives -1 since no sign check is made.
     */
    public int creditTicketCount() {
        int ticketCount = 0;
        if (credit != null && !AppUtils.getInstance().isEmpty3(credit.creditTicketQuantity)) {
            try {
                ticketCount = Integer.parseInt(credit.creditTicketQuantity);

            } catch (Exception ex) {

            }

        }

        return ticketCount;
    }
}
