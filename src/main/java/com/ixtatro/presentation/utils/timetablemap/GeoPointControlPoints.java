/*
 * Holds the two inner control points of a cubic Bezier curve, which computeControlPoints produces
 * and bezierPoint reads through buildCurvePoints.
 */
package com.ixtatro.presentation.utils.timetablemap;

import com.google.android.gms.maps.model.LatLng;

public class GeoPointControlPoints {

    private LatLng firstControl;
    private LatLng secondControl;

    public GeoPointControlPoints(LatLng control1, LatLng control2, Boolean isClockWise) {
        this.firstControl = control1;
        this.secondControl = control2;
    }

    public LatLng getFirstControl() {
        return firstControl;
    }

    public LatLng getSecondControl() {
        return secondControl;
    }
}
