/*
 * Serializable result of a recharge request that keeps the MemberCardRechargeMo together with the
 * recharge amount and cinema link id supplied by the caller.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;

import java.io.Serializable;

public class MemberCardRechargeVo implements Serializable {
    private MemberCardRechargeMo memberCardRechargeMo;
    private String rechargeMoney;
    private String cinemaLinkId;
    public MemberCardRechargeVo(MemberCardRechargeMo memberCardRechargeMo,String rechargeMoney,String cinemaLinkId){
        this.memberCardRechargeMo = memberCardRechargeMo;
        this.rechargeMoney = rechargeMoney;
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    /**
     * Only the order id is read from the recharge model; the amount and the cinema link id come
     * from the constructor arguments.
     */
    public String getCardOrderId(){return this.memberCardRechargeMo.cardOrderId;}

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }
}
