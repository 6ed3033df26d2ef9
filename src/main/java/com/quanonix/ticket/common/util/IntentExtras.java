/*
 * Reads an Intent extra with the getter that fits a requested class, so callers can fetch typed
 * extras generically. getExtraByType chooses the getter, and getExtra narrows its Object result to
 * the caller's type through cast.
 */
package com.quanonix.ticket.common.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class IntentExtras {

    @SuppressWarnings("unchecked")
    public static <T, S> T cast(S value) {
        // Unchecked: nothing is verified here, so a wrong type surfaces as a ClassCastException
        // where the caller uses the result.
        return (T) value;
    }

    /**
     * getExtraByType with the result cast to the asked type.
     */
    public static <T> T getExtra(Intent intent, String key, Class<T> type) {
        return cast(getExtraByType(intent, key, type));
    }

    public static Object getExtraByType(Intent intent, String key, Class<?> type) {
        // Order matters: Bundle is Parcelable so it is tested first, String[] would also match
        // CharSequence[], and every array type is Serializable, so the Serializable branch must
        // stay last; int[].class, for example, reaches getIntArrayExtra.
        if (Bundle.class.isAssignableFrom(type)) {
            return intent.getBundleExtra(key);
        } else if (Parcelable.class.isAssignableFrom(type)) {
            return intent.getParcelableExtra(key);
        } else if (Parcelable[].class.isAssignableFrom(type)) {
            return intent.getParcelableArrayExtra(key);
        } else if (boolean[].class.isAssignableFrom(type)) {
            return intent.getBooleanArrayExtra(key);
        } else if (byte[].class.isAssignableFrom(type)) {
            return intent.getByteArrayExtra(key);
        } else if (short[].class.isAssignableFrom(type)) {
            return intent.getShortArrayExtra(key);
        } else if (char[].class.isAssignableFrom(type)) {
            return intent.getCharArrayExtra(key);
        } else if (int[].class.isAssignableFrom(type)) {
            return intent.getIntArrayExtra(key);
        } else if (long[].class.isAssignableFrom(type)) {
            return intent.getLongArrayExtra(key);
        } else if (float[].class.isAssignableFrom(type)) {
            return intent.getFloatArrayExtra(key);
        } else if (double[].class.isAssignableFrom(type)) {
            return intent.getDoubleArrayExtra(key);
        } else if (String[].class.isAssignableFrom(type)) {
            return intent.getStringArrayExtra(key);
        } else if (CharSequence[].class.isAssignableFrom(type)) {
            return intent.getCharSequenceArrayExtra(key);
        } else if (Serializable.class.isAssignableFrom(type)) {
            return intent.getSerializableExtra(key);
        }
        // Reached only for types that fit no branch, such as an interface that is neither
        // Parcelable nor Serializable.
        throw new RuntimeException(type + " is not compatible with intent (key=" + key + ")");
    }
}
