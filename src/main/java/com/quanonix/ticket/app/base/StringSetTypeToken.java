/*
 * Gives Gson the generic type HashSet<String> for reading string sets back.
 */
package com.quanonix.ticket.app.base;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;

final class StringSetTypeToken extends TypeToken<HashSet<String>> {
}
