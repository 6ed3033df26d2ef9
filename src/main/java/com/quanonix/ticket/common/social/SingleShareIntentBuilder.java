/*
 * Converts a SingleShareContent to and from an Intent or Bundle of standard share extras. It uses
 * the same pattern as the multi-item builder: one held content object, which the setters and
 * setIntent change in place, and a new Intent built by each getIntent call. The Bundle and static
 * extract methods are thin wrappers over getIntent and setIntent.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class SingleShareIntentBuilder implements IntentSupplier {
    /**
     * Defaults to an empty object for create(). setContent swaps in the caller's instance, so
     * later setters and setIntent write into that shared object.
     */
    private SingleShareContent content = new SingleShareContent();

    public static SingleShareIntentBuilder create() {
        return new SingleShareIntentBuilder();
    }

    public static SingleShareIntentBuilder create(SingleShareContent content) {
        return new SingleShareIntentBuilder().setContent(content);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public SingleShareIntentBuilder setBundle(Bundle bundle) {
        // A null Bundle returns this builder unchanged. Otherwise the Bundle's extras go through
        // the same path as an incoming Intent.
        return bundle != null ? setIntent(new Intent().putExtras(bundle)) : this;
    }

    public static SingleShareContent extractFromBundle(Bundle bundle) {
        return new SingleShareIntentBuilder().setBundle(bundle).getContent();
    }

    public SingleShareIntentBuilder setContent(SingleShareContent content) {
        this.content = content;
        return this;
    }

    public static SingleShareContent extractFromIntent(Intent intent) {
        return new SingleShareIntentBuilder().setIntent(intent).getContent();
    }

    @Override
    public Intent getIntent() {
        // Every key is written, even with a null value. The putExtra overload is picked by each
        // field's declared type: String arrays, String, Uri as a Parcelable, and CharSequence. The
        // content must not be null.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_BCC, content.bcc);
        intent.putExtra(Intent.EXTRA_CC, content.cc);
        intent.putExtra(Intent.EXTRA_EMAIL, content.email);
        intent.putExtra(Intent.EXTRA_HTML_TEXT, content.htmlText);
        intent.putExtra(Intent.EXTRA_STREAM, content.stream);
        intent.putExtra(Intent.EXTRA_SUBJECT, content.subject);
        intent.putExtra(Intent.EXTRA_TEXT, content.text);
        intent.putExtra(Intent.EXTRA_TITLE, content.title);
        return intent;
    }

    public SingleShareIntentBuilder setIntent(Intent intent) {
        // A null Intent leaves the content as it was. The stream and the three address arrays are
        // read through IntentExtras.getExtra with the expected class. The plain String and
        // CharSequence getters give null when a key is absent.
        if (intent != null) {
            content.bcc = IntentExtras.getExtra(intent, Intent.EXTRA_BCC, String[].class);
            content.cc = IntentExtras.getExtra(intent, Intent.EXTRA_CC, String[].class);
            content.email = IntentExtras.getExtra(intent, Intent.EXTRA_EMAIL, String[].class);
            content.htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
            content.stream = IntentExtras.getExtra(intent, Intent.EXTRA_STREAM, Uri.class);
            content.subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
            content.text = intent.getStringExtra(Intent.EXTRA_TEXT);
            content.title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        }

        return this;
    }

    public SingleShareContent getContent() {
        return content;
    }

    public SingleShareIntentBuilder setBcc(String[] bcc) {
        this.content.bcc = bcc;
        return this;
    }

    public SingleShareIntentBuilder setCc(String[] cc) {
        this.content.cc = cc;
        return this;
    }

    public SingleShareIntentBuilder setEmail(String[] email) {
        this.content.email = email;
        return this;
    }

    public SingleShareIntentBuilder setHtmlText(String htmlText) {
        this.content.htmlText = htmlText;
        return this;
    }

    public SingleShareIntentBuilder setStream(Uri stream) {
        this.content.stream = stream;
        return this;
    }

    public SingleShareIntentBuilder setSubject(String subject) {
        this.content.subject = subject;
        return this;
    }

    public SingleShareIntentBuilder setText(String text) {
        this.content.text = text;
        return this;
    }

    public SingleShareIntentBuilder setTitle(CharSequence title) {
        this.content.title = title;
        return this;
    }
}
