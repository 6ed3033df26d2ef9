/*
 * Holds the link URL, title and target id; each @FieldName value matches the key
 * WebViewIntentBuilder uses, including the capitalised "TargetId".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class WebViewParams {
    @FieldName(name = "webviewLinkUrl")
    public String webviewLinkUrl;
    @FieldName(name = "webviewTitle")
    public String webviewTitle;
    @FieldName(name = "TargetId")
    public String targetId;
}
