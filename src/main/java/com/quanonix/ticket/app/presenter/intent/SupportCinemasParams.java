/*
 * Holds the list of cinemas; its @FieldName value equals the extra key SupportCinemasIntentBuilder
 * writes and reads for the list.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

@TypeMarker
public class SupportCinemasParams {
    @FieldName(name = "com.quanonix.data.SUPPORT_CINEMAS")
    public ArrayList<CinemaVo> supportCinemas;
}
