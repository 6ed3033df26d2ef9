package com.quanonix.ticket.app.presenter.params.intent;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.intent.StatusInfo;

/**
 * Reads the StatusInfo that GiftResultRoute put into an intent.
 */
public final class StatusInfoParser {

    private StatusInfoParser() {
    }

    /** Never null; a null intent gives empty fields. */
    public static StatusInfo parse(Intent intent) {
        StatusInfo info = new StatusInfo();
        // With a null intent the fields keep StatusInfo's defaults. An extra that is absent reads
        // as null.
        if (intent != null) {
            info.label = intent.getStringExtra("label");
            info.points = intent.getStringExtra("points");
            info.status = intent.getStringExtra("status");
        }
        return info;
    }
}
