/*
 * Converts a MultiShareContent to and from an Intent or Bundle of standard share extras. The
 * builder holds one content object. The setters, setIntent and setBundle all write into it, and
 * getIntent builds a new Intent from it on every call. toBundle and setBundle go through getIntent
 * and setIntent, so the Bundle form has the same keys. The static extract methods run one inbound
 * conversion on a fresh builder and return its content.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.util.ArrayList;

public final class MultiShareIntentBuilder implements IntentSupplier {
    /**
     * Starts as an empty object so that a plain create() can be filled by the setters. setContent
     * replaces it with the caller's object, which later setters and setIntent then change in
     * place, and the caller sees those changes.
     */
    private MultiShareContent content = new MultiShareContent();
    
    public static MultiShareIntentBuilder create() {
        return new MultiShareIntentBuilder();
    }
    
    public static MultiShareIntentBuilder create(MultiShareContent content) {
        return new MultiShareIntentBuilder().setContent(content);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }
    
    public MultiShareIntentBuilder setBundle(Bundle bundle) {
        // The Bundle is copied into a new Intent and read back through setIntent. A null Bundle
        // leaves the current content unchanged.
        return bundle != null ? setIntent(new Intent().putExtras(bundle)) : this;
    }
    
    public static MultiShareContent extractFromBundle(Bundle bundle) {
        return new MultiShareIntentBuilder().setBundle(bundle).getContent();
    }
    
    public MultiShareIntentBuilder setContent(MultiShareContent content) {
        this.content = content;
        return this;
    }
    
    public static MultiShareContent extractFromIntent(Intent intent) {
        return new MultiShareIntentBuilder().setIntent(intent).getContent();
    }

    @Override
    public Intent getIntent() {
        // Every one of the eight keys is written, even when its field is null, so the extras
        // always exist. The list fields use the ArrayList put methods so that receivers reading
        // with the matching list getters find them. The content must not be null here.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_BCC, content.bcc);
        intent.putExtra(Intent.EXTRA_CC, content.cc);
        intent.putExtra(Intent.EXTRA_EMAIL, content.email);
        intent.putStringArrayListExtra(Intent.EXTRA_HTML_TEXT, content.htmlText);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, content.stream);
        intent.putExtra(Intent.EXTRA_SUBJECT, content.subject);
        intent.putStringArrayListExtra(Intent.EXTRA_TEXT, content.text);
        intent.putExtra(Intent.EXTRA_TITLE, content.title);
        return intent;
    }
    
    public MultiShareIntentBuilder setIntent(Intent intent) {
        // A null Intent changes nothing. Otherwise all eight fields are reassigned, so no value
        // from before survives. The plain Intent getters give null for keys the Intent lacks.
        if (intent != null) {
            content.bcc = IntentExtras.getExtra(intent, Intent.EXTRA_BCC, String[].class);
            content.cc = IntentExtras.getExtra(intent, Intent.EXTRA_CC, String[].class);
            content.email = IntentExtras.getExtra(intent, Intent.EXTRA_EMAIL, String[].class);
            content.htmlText = intent.getStringArrayListExtra(Intent.EXTRA_HTML_TEXT);
            content.stream = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            content.subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
            content.text = intent.getStringArrayListExtra(Intent.EXTRA_TEXT);
            content.title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        }
        return this;
    }
    
    public MultiShareContent getContent() {
        return content;
    }
    
    public MultiShareIntentBuilder setBcc(String[] bcc) {
        this.content.bcc = bcc;
        return this;
    }
    
    public MultiShareIntentBuilder setCc(String[] cc) {
        this.content.cc = cc;
        return this;
    }
    
    public MultiShareIntentBuilder setEmail(String[] email) {
        this.content.email = email;
        return this;
    }
    
    public MultiShareIntentBuilder setHtmlText(ArrayList<String> htmlText) {
        this.content.htmlText = htmlText;
        return this;
    }
    
    public MultiShareIntentBuilder setStream(ArrayList<Uri> stream) {
        this.content.stream = stream;
        return this;
    }
    
    public MultiShareIntentBuilder setSubject(String subject) {
        this.content.subject = subject;
        return this;
    }
    
    public MultiShareIntentBuilder setText(ArrayList<String> text) {
        this.content.text = text;
        return this;
    }
    
    public MultiShareIntentBuilder setTitle(CharSequence title) {
        this.content.title = title;
        return this;
    }
}
