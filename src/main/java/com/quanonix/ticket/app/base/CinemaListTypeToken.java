package com.quanonix.ticket.app.base;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

/**
 * Captures ArrayList of CinemaVo for Gson list reads.
 */
final class CinemaListTypeToken extends TypeToken<ArrayList<CinemaVo>> {
}
