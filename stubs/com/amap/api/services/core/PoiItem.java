// Stand-in for the AMap search SDK's place of interest, with the members the app reads.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.List;

/**
 * Unlike AMap's PoiItem, nothing here ever sets a field, so each getter gives null or 0.
 */
public class PoiItem {
    private String title;
    private String snippet;
    private String typeDes;
    private String tel;
    private int distance;
    private List<Photo> photos;
    private PoiItemExtension poiExtension;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getTel() {
        return tel;
    }

    public int getDistance() {
        return distance;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public PoiItemExtension getPoiExtension() {
        return poiExtension;
    }
}
