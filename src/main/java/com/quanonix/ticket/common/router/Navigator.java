/*
 * Finishes an Activity with a result code and an optional result intent, built by chained setters;
 * the intent can come from an IntentSupplier or receive its extras.
 */
package com.quanonix.ticket.common.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public class Navigator {
    /**
     * RESULT_OK unless given through the constructor or setResultCode.
     */
    int        resultCode = Activity.RESULT_OK;
    IntentSupplier source;
    Intent     intent;

    public Navigator() {
    }

    public Navigator(int code) {
        this.resultCode = code;
    }

    /**
     * Shared instance: setters on it change state for every caller of getInstance, while create
     * returns a fresh one.
     */
    private static final Navigator INSTANCE = new Navigator();

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public static Navigator create() {
        return new Navigator();
    }

    public static Navigator createWithCode(int code) {
        return new Navigator(code);
    }

    public Navigator setIntent(Intent intent){
        this.intent = intent;
        return this;
    }

    public Navigator setResultCode(int code) {
        this.resultCode = code;
        return this;
    }

    public Navigator setIntentProvider(IntentSupplier _source) {
        this.source = _source;
        return this;
    }

    public void finish(Activity ctx) {
        Intent intent = this.intent;
        // With no intent set, the supplier's intent is used as is; with one set, the supplier's
        // extras are copied into it. Example: a set intent with extra a=1 and supplier extras b=2
        // give a result intent carrying both.
        if (source != null) {
            if(intent == null) {
                intent = source.getIntent();
            } else {
                Bundle extras = source.getIntent().getExtras();
                if (extras != null)
                    intent = intent.putExtras(extras);
            }
        }
        if (intent != null)
            ctx.setResult(resultCode, intent);
        else
            ctx.setResult(resultCode);
        ctx.finish();
    }
}
