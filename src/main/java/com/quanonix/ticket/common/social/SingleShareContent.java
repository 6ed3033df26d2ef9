/*
 * Holds the data for a single-item share, using the same Intent extra keys as MultiShareContent.
 * Here text, HTML text and stream are single values, and SingleShareIntentBuilder puts and reads
 * them with the plain extra methods.
 */
package com.quanonix.ticket.common.social;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class SingleShareContent extends ShareContent {
    @FieldName(name=Intent.EXTRA_BCC)
    public String[] bcc;
    
    @FieldName(name=Intent.EXTRA_CC)
    public String[] cc;
    
    @FieldName(name=Intent.EXTRA_EMAIL)
    public String[] email;
    
    @FieldName(name=Intent.EXTRA_HTML_TEXT)
    public String htmlText;

    @FieldName(name=Intent.EXTRA_STREAM)
    public Uri stream;
    
    @FieldName(name=Intent.EXTRA_SUBJECT)
    public String subject;

    @FieldName(name=Intent.EXTRA_TEXT)
    public String text;
    
    @FieldName(name=Intent.EXTRA_TITLE)
    public CharSequence title;
}
