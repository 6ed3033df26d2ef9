/*
 * Holds the values PoiIntent passes, all strings except the picture array.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class PoiModel {
    public String title;
    public String[] pics;
    public String name;
    public String addr;
    public String tel;
    public String dist;
    public String des;
    public String stars;


    /**
     * Formats the nearby_stars string resource with stars as its argument through the application
     * helper, passing stars even when it is null.
     */
    public  String getStarsText(){
        return TicketApplication.getStringWithArgs(R.string.nearby_stars,stars);
    }
}
