/*
 * Does spherical-earth geometry on a mean radius of 6,371,009 m. destinationPoint moves from a
 * point along a bearing for a distance in metres, and computeDistance gives the great-circle
 * distance between two points. computeControlPoints in TimeTableMapView uses both to place Bezier
 * control points.
 */
package com.ixtatro.presentation.utils.timetablemap;

import com.google.android.gms.maps.model.LatLng;

public class MercatorUtils {

    public static LatLng destinationPoint(LatLng prev, double distance, double bearing) {
        // these are radians
        double brng = Math.toRadians(bearing);
        // Converts metres to an angular distance in radians; 111195 m is about 0.01745 rad, one
        // degree, so from (0,0) on bearing 0 the result is about (1,0).
        distance = (distance / 6371009.0);

        double lat1 = Math.toRadians(prev.latitude);
        double lon1 = Math.toRadians(prev.longitude);

        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(distance) +
                Math.cos(lat1) * Math.sin(distance) * Math.cos(brng));
        double lon2 = lon1 + Math.atan2(Math.sin(brng) * Math.sin(distance) *
                        Math.cos(lat1),
                Math.cos(distance) - Math.sin(lat1) *
                        Math.sin(lat2));

        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }

    public static double computeDistance(LatLng from, LatLng to) {

        double R = 6371009; // radius of earth in m

        double lat1 = Math.toRadians(from.latitude);
        double lon1 = Math.toRadians(from.longitude);
        double lat2 = Math.toRadians(to.latitude);
        double lon2 = Math.toRadians(to.longitude);

        // Haversine term; from (0,0) to (0,1) it equals sin²(0.5°), c becomes one degree in
        // radians and the result is about 111195 m.
        double a = Math.pow(Math.sin((lat2 - lat1) * 0.5), 2) +
                Math.cos(lat1) * Math.cos(lat2) *
                        Math.pow(Math.sin((lon2 - lon1) * 0.5), 2);

        double c = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a));

        return R * c; // distance in m
    }

}
