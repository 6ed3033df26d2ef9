/*
 * Turns a points model into display values. The two list getters pass the model's order and rule
 * lists through, or give a new empty list when there is no model. getAccountPointRulesTips renders
 * each rule as one localized line through the mine_point_rule format. Rule type codes TICKET and
 * GOODS and unit codes MONEY and TIMES map to resource strings, and any other code becomes an
 * empty string inside the line.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointRule;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

public class AccountPointsVo extends BaseVo<AccountPointsMo> {

    public AccountPointsVo(AccountPointsMo mo) {
        super(mo);
    }

    public List<AccountPointDetail> getAccountPointOrders() {
        if (this.mo == null) {
            return new ArrayList<>();
        }
        // With a model present, the model's own list is returned, not a copy.
        return mo.accountPointOrders;
    }

    public List<AccountPointRule> getAccountPointRules() {
        if (this.mo == null) {
            return new ArrayList<>();
        }
        return mo.accountPointRules;
    }

    public String getAccountPointRulesTips() {
        // A missing model or an empty rule list gives "" rather than the no_data text.
        if (mo == null || mo.accountPointRules.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < mo.accountPointRules.size(); i++) {
            AccountPointRule accountPointRule = mo.accountPointRules.get(i);
            String pointRuleType="";
            if("TICKET".equals(accountPointRule.pointRuleType)){
                pointRuleType = TicketBaseApplication.getStr(R.string.ticket);
            }else if("GOODS".equals(accountPointRule.pointRuleType)){
                pointRuleType = TicketBaseApplication.getStr(R.string.goods);
            }
            String pointUnit="";
            if("MONEY".equals(accountPointRule.pointUnit)){
                pointUnit = TicketBaseApplication.getStr(R.string.yuan);
            }else if("TIMES".equals(accountPointRule.pointUnit)){
                pointUnit = TicketBaseApplication.getStr(R.string.times);
            }
            // pointUnitAmount goes through formatCentsToYuan, so the stored amount is in cents.
            String pointUnitAmount = NumberFormatter.getInstance().formatCentsToYuan(accountPointRule.pointUnitAmount);
            // Placeholders are filled in this order: type label, formatted amount, unit label,
            // pointGetAmount, then pointLimitEveryday.
            String rule = TicketBaseApplication.getStringWithArgs(R.string.mine_point_rule,
                    pointRuleType,pointUnitAmount,pointUnit,accountPointRule.pointGetAmount,accountPointRule.pointLimitEveryday);
            stringBuilder.append(rule);
            // Puts a newline between rules but not after the last one, so two rules give
            // "rule1\nrule2".
            if(i!=mo.accountPointRules.size()-1){
                stringBuilder.append("\n");
            }
        }

        return stringBuilder.toString();
    }


    public String getPoint() {
        if (this.mo == null) {
            return TicketBaseApplication.getStr(R.string.no_data);
        }
        return mo.point;
    }
}
