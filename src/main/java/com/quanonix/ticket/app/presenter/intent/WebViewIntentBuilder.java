/*
 * Converts WebViewParams, made of a link URL, a title and a target id, to and from Intent extras
 * and Bundles. Callers fill it through chained setters or createWith, then call getIntent or
 * toBundle. The receiving side calls fromIntent or fromBundle. getIntent and readIntent share
 * three keys, which must stay in step.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class WebViewIntentBuilder implements IntentSupplier {

    private WebViewParams data = new WebViewParams();

    public static WebViewIntentBuilder create() {
        return new WebViewIntentBuilder();
    }

    public static WebViewIntentBuilder createWith(WebViewParams data) {
        WebViewIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    /**
     * Null extras return this unchanged; otherwise the Bundle is placed in a new Intent and parsed
     * by readIntent.
     */
    public WebViewIntentBuilder withBundle(Bundle extras) {
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static WebViewParams fromBundle(Bundle extras) {
        return new WebViewIntentBuilder().withBundle(extras).getData();
    }

    public WebViewIntentBuilder setData(WebViewParams data) {
        this.data = data;
        return this;
    }

    public static WebViewParams fromIntent(Intent intent) {
        return new WebViewIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("webviewLinkUrl", data.webviewLinkUrl);
        intent.putExtra("webviewTitle", data.webviewTitle);
        // The key is "TargetId" with a capital T, unlike the field name, and readIntent uses the
        // same spelling.
        intent.putExtra("TargetId", data.targetId);
        return intent;
    }

    /**
     * getStringExtra returns null for absent keys, so a non-null intent replaces all three strings
     * even when some are missing.
     */
    public WebViewIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.webviewLinkUrl = intent.getStringExtra("webviewLinkUrl");
            data.webviewTitle = intent.getStringExtra("webviewTitle");
            data.targetId = intent.getStringExtra("TargetId");
        }
        return this;
    }

    public WebViewParams getData() {
        return data;
    }

    public WebViewIntentBuilder setWebviewLinkUrl(String value) {
        data.webviewLinkUrl = value;
        return this;
    }

    public WebViewIntentBuilder setWebviewTitle(String value) {
        data.webviewTitle = value;
        return this;
    }

    public WebViewIntentBuilder setTargetId(String value) {
        data.targetId = value;
        return this;
    }
}
