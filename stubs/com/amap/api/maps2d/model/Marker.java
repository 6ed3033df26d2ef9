// Stand-in for a marker on the AMap map.
package com.amap.api.maps2d.model;

public final class Marker {
    final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
