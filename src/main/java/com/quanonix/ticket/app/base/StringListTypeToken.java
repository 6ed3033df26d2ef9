/*
 * Gives Gson the generic type ArrayList<String> for reading string lists back.
 */
package com.quanonix.ticket.app.base;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
