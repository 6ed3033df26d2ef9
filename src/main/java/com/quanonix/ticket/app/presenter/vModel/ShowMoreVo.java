/*
 * A serializable holder for a "show more" entry: its class-type string and whether a line is
 * shown, both fixed at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class ShowMoreVo implements Serializable {

    private String showMoreClassType;
    public boolean showLine;

    public ShowMoreVo(String showMoreClassType,boolean showLine){
        this.showMoreClassType=showMoreClassType;
        this.showLine=showLine;
    }

    public String getShowMoreClassType(){
        return showMoreClassType;
    }

    public boolean isShowLine(){
        return showLine;
    }

}
