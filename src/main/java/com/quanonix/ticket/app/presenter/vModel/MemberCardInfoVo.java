/*
 * Wraps a MemberCardInfoMo for display. It copies the cinema list into CinemaVo objects once, at
 * construction, and exposes the instruction, rights list and user agreement text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡
 */
public class MemberCardInfoVo extends BaseVo<MemberCardInfoMo>{

    public List<CinemaVo> cinemas ;

    public MemberCardInfoVo(MemberCardInfoMo mo) {
        super(mo);
        // cinemas stays null, not an empty list, when the model's cinemaList is null or empty, so
        // getCinemas can return null.
        if(mo.cinemaList!=null && mo.cinemaList.size()>0){
            cinemas = new ArrayList<>(mo.cinemaList.size());
            for (CinemaMo cinemaMo:mo.cinemaList){
                cinemas.add(new CinemaVo(cinemaMo));
            }
        }
    }

    public String getInstruction(){
        // Falls back to the card_no_usage_tips string when mo is null or its instruction is empty.
        return mo!=null&&!StringUtils2.isEmpty(mo.instruction)?mo.instruction: TicketBaseApplication.getResString(R.string.card_no_usage_tips);
    }

    public List<String> getRights(){
        return mo.cardLatinos;
    }

    public String userAgreements(){
        return mo.useAgreement;
    }

    public List<CinemaVo> getCinemas() {
        return cinemas;
    }
}
