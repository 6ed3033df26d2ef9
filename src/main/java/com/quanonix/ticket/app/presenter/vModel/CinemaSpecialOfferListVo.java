/*
 * Serializable holder for a list of offer strings. The constructor replaces the default empty list
 * with its argument, so passing null leaves the field null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CinemaSpecialOfferListVo implements Serializable {
    public ArrayList<String> cinemaSpecialOfferList = new ArrayList<>();

    public CinemaSpecialOfferListVo(ArrayList<String> mCinemaSpecialOfferList) {
        cinemaSpecialOfferList = mCinemaSpecialOfferList;
    }
}
