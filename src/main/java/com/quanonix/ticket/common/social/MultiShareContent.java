/*
 * Holds the data for a multi-item share. Each public field is tagged with the standard Intent
 * extra key that MultiShareIntentBuilder writes it under and reads it from. Text, HTML text and
 * streams are kept as ArrayLists here, unlike SingleShareContent.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.annotation.ViewField;

import java.util.ArrayList;

@TypeMarker
public class MultiShareContent extends ShareContent {
    @FieldName(name=Intent.EXTRA_BCC)
    public String[] bcc;

    @FieldName(name=Intent.EXTRA_CC)
    public String[] cc;

    @FieldName(name=Intent.EXTRA_EMAIL)
    public String[] email;

    @FieldName(name=Intent.EXTRA_HTML_TEXT)
    public ArrayList<String> htmlText;

    /**
     * Only stream carries a ViewField, and its templates name the Parcelable ArrayList Intent
     * methods that the builder uses for this field.
     */
    @ViewField(name="getParcelableArrayListExtra(%1$s)", label="putParcelableArrayListExtra(%1$s, %2$s)")
    @FieldName(name=Intent.EXTRA_STREAM)
    public ArrayList<Uri> stream;

    @FieldName(name=Intent.EXTRA_SUBJECT)
    public String subject;

    @FieldName(name=Intent.EXTRA_TEXT)
    public ArrayList<String> text;

    @FieldName(name=Intent.EXTRA_TITLE)
    public CharSequence title;
}
