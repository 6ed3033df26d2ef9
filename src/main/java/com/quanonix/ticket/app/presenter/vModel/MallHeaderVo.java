/*
 * Carries the display settings for a mall header: background and center text resource ids, margin
 * and divider flags, and a text color. The constructor sets all of them, and only the text color
 * can be changed afterwards.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class MallHeaderVo implements Serializable {

    /**
     * The arguments follow the field order: background, center text, margin flag, line flag, text
     * color.
     */
    public MallHeaderVo(int backgroundResId, int centerTextId, boolean showMargin, boolean showLine,
                        int textColor) {

        this.backgroundResId = backgroundResId;
        this.centerTextId = centerTextId;
        this.showMargin = showMargin;
        this.showLine = showLine;
        this.textColor = textColor;
    }

    private int backgroundResId;

    private int centerTextId;

    private boolean showMargin;

    private boolean showLine;

    private int textColor;

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getCenterTextId() {
        return centerTextId;
    }

    public boolean isShowMargin() {
        return showMargin;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

}
