/*
 * Carries the text a dialog shows, together with its action listener and a highlight flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spannable;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

public class DialogMessageVo {
    public String              title;
    public String              subtitle;
    public String              message;
    public Spannable           spannableText;
    public DialogActionListener dialogInfo;
    public boolean             highlighted;
    /**
     * The plain-text form: it sets title, leaves spannableText null and highlighted false.
     */
    public DialogMessageVo(String title, String subtitle,
                           String message, DialogActionListener dialogInfo) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.dialogInfo = dialogInfo;
    }

    /**
     * @param highlighted 是否高亮元素
     */
    public DialogMessageVo(Spannable spannableText, String subtitle, String message, DialogActionListener dialogInfo, boolean highlighted) {
        // The styled form fills spannableText instead of title, so title stays null and the view
        // must read one or the other depending on which constructor was used.
        this.spannableText = spannableText;
        this.subtitle = subtitle;
        this.message = message;
        this.dialogInfo = dialogInfo;
        this.highlighted = highlighted;
    }
}
