/*
 * Holds the two int ids a header shows, one for an icon-font text and one for its title, plus
 * flags for showing a margin and a line. The public fields can also be set directly, besides being
 * read through the getters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class DiscoveryHeaderVo implements Serializable{

    public int iconFontTextId;
    public int titleTextId;
    public boolean showMargin;
    public boolean showLine;

    public DiscoveryHeaderVo(int iconFontTextId, int titleTextId, boolean showMargin, boolean showLine) {
        this.iconFontTextId = iconFontTextId;
        this.titleTextId = titleTextId;
        this.showMargin = showMargin;
        this.showLine = showLine;
    }

    public int getIconFontTextId() {
        return iconFontTextId;
    }

    public int getTitleTextId() {
        return titleTextId;
    }

    public boolean isShowMargin() {
        return showMargin;
    }

    public boolean isShowLine() {
        return showLine;
    }
}
