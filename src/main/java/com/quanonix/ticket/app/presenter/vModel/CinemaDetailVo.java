/*
 * Presents a cinema's detail model: location, contact, service flags, still pictures and special
 * offers. The constructor builds the special offer view list once; the other getters read mo
 * directly, so they need a non-null model. The service flags are true only for an exact "Y" value.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaDetailVo extends BaseVo<CinemaDetailMo> implements Serializable {

    /**
     * Public and filled only in the constructor; it stays null when the model or its
     * specialServices list is empty by AppUtils.isEmpty3.
     */
    public List<CinemaSpecialOfferVo> cinemaSpecialOfferVoList;

    public CinemaDetailVo(CinemaDetailMo cinemaDetailMo) {
        super(cinemaDetailMo);
        buildSpecialOfferList();
    }

    /**
     * Entries that isEmpty3 rejects are skipped, so the list can be empty but non-null even when
     * specialServices had elements.
     */
    private void buildSpecialOfferList() {
        if (!AppUtils.getInstance().isEmpty3(mo)
                && !AppUtils.getInstance().isEmpty3(mo.specialServices)) {
            cinemaSpecialOfferVoList = new ArrayList<>();
            for (CinemaSpecialOfferMo cinemaSpecialOfferMo : mo.specialServices) {
                if (!AppUtils.getInstance().isEmpty3(cinemaSpecialOfferMo)) {
                    CinemaSpecialOfferVo cinemaSpecialOfferVo = new CinemaSpecialOfferVo(cinemaSpecialOfferMo);
                    cinemaSpecialOfferVoList.add(cinemaSpecialOfferVo);
                }
            }
        }
    }

    /**
     * Returns the model's own list, so changes through it affect the model and getStills.
     */
    public List<String> getAllStills() {
        return mo.pics;
    }

    /**
     * Caps the stills at 10. With 15 pictures it returns subList(0, 10), a view backed by mo.pics;
     * with 8 it returns mo.pics itself.
     */
    public List<String> getStills() {
        return !AppUtils.getInstance().isEmpty3(mo.pics) &&
                mo.pics.size() > 10 ? mo.pics.subList(0, 10) : mo.pics;
    }

    public String getCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getCinemaName() {
        return mo.cinemaName;
    }

    public String getLongitude() {
        return mo.longitude;
    }

    public String getLatitude() {
        return mo.latitude;
    }

    public String getAddress() {
        return mo.address;
    }

    public String getDistance() {
        return mo.distance;
    }

    /**
     * The comparison is case-sensitive, so "y" or a null refundFlag give false; isGoodable and
     * isCardable follow the same rule.
     */
    public boolean isRefundable() {
        return "Y".equals(mo.refundFlag);
    }

    public boolean isGoodable() {
        return "Y".equals(mo.goodsFlag);
    }

    public boolean isCardable() {
        return "Y".equals(mo.cardFlag);
    }

    public String getHallTypeTags() {
        return mo.specialHallTags;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public String getPhone() {
        return mo.phone;
    }

    public String getLogo() {
        return mo.logo;
    }

    public String getBulletinBoards() {
        return mo.bulletinBoards;
    }

    public String getRefundTicketRule() {
        return mo.refundTicketRule;
    }

    public String getCityCode() {
        return mo.cityCode;
    }

    public String getCityName() {
        return mo.cityName;
    }
}
