/*
 * Pairs a text string with a boolean flag, both set at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class TaggedText {
    public String text;
    public boolean flag = false;

    public TaggedText(String text, boolean flag){
        this.text = text;
        this.flag = flag;
    }
}
