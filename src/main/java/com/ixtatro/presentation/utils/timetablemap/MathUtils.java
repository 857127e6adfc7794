/*
 * Computes a flat-plane bearing from raw coordinate differences, in degrees clockwise from north,
 * in the 0 to 360 range.
 */
package com.ixtatro.presentation.utils.timetablemap;

import com.google.android.gms.maps.model.LatLng;

public class MathUtils {

    public static double computeBearing(LatLng from, LatLng to) {
        double dLon = to.longitude - from.longitude;
        double dLat = to.latitude - from.latitude;
        // atan2(dLon, dLat) measures from north toward east; from (0,0) to (1,1) gives 45, and the
        // reverse gives -135, which is shifted to 225.
        double ang = Math.toDegrees(Math.atan2(dLon, dLat));
        if (ang < 0) ang += 360;
        return ang; // Bearing between two points (FROM-TO)
    }

}
