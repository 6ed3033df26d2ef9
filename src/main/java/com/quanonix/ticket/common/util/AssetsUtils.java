package com.quanonix.ticket.common.util;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.io.IOException;

/**
 * Questions about the files packed in the app's assets.
 */
public final class AssetsUtils {

    private AssetsUtils() {
    }

    /**
     * True when the assets folder dir holds a file whose name starts with prefix.
     */
    public static boolean hasAssetMatching(String dir, String prefix) {
        try {
            // The path is relative to the assets root. A folder that is missing or empty yields no
            // match.
            String[] names = TicketBaseApplication.getInstance().getAssets().list(dir);
            if (names != null) {
                for (String name : names) {
                    // An empty prefix matches every name, so the answer is then whether the folder
                    // holds anything.
                    if (name.startsWith(prefix)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // A listing error counts as no match.
            e.printStackTrace();
        }
        return false;
    }
}
