/*
 * Gives Gson the full generic type ArrayList<AdvertisementMo> for deserializing advertisement
 * lists.
 */
package com.quanonix.ticket.app.base;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.AdvertisementMo;

import java.util.ArrayList;

final class AdvertisementListTypeToken extends TypeToken<ArrayList<AdvertisementMo>> {
}
