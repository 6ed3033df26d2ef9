// Stand-in for the AMap search SDK's place extras (rating).
package com.amap.api.services.poisearch;

public class PoiItemExtension {
    private String mRating;

    public String getmRating() {
        return mRating;
    }
}
