/*
 * Pairs a map coordinate with a label string; airport lookups build these, and flight drawing
 * reads them for curve ends and marker titles.
 */
package com.ixtatro.presentation.utils.timetablemap;

import com.google.android.gms.maps.model.LatLng;

public class CustomGeoPoint {

    private LatLng position;
    private String title;

    public CustomGeoPoint(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

}
