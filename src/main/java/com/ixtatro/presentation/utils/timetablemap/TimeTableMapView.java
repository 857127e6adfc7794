/*
 * Looks up airports by code in a bundled JSON asset and draws flights between them on a Google
 * map. Each lookup rereads and reparses the whole asset through readAirportJson, takes the first
 * entry whose code matches ignoring case, and returns null on no match or on any failure.
 * drawFlightPath stores the map in a field and turns each pair of points into a curved polyline
 * via buildCurvePoints, computeControlPoints and bezierPoint. It then calls showMarkers, which
 * depends on that stored map to place colored markers and fit the camera.
 */
package com.ixtatro.presentation.utils.timetablemap;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.ixtatro.domain.core.pojo.Airport;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeTableMapView {

    /**
     * Set by drawFlightPath and read by showMarkers; calling showMarkers before any drawFlightPath
     * call finds it null.
     */
    GoogleMap map = null;

    public TimeTableMapView() {
    }

    /**
     * Returns the matched airport's position titled with the given pax string rather than the
     * code. Any exception, such as an unreadable asset, a missing lat or lon key or a non-numeric
     * coordinate, is caught and gives null, the same result as no match.
     */
    public CustomGeoPoint findGeoPointWithLabel(String iata, String pax, FragmentActivity context) {
        try {
            String airportsJson = readAirportJson(context);
            JSONArray jArray = new JSONArray(airportsJson);
            int size = jArray.length();
            if (size > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObj = jArray.getJSONObject(i);
                    String jsIata = jObj.getString("code");
                    // If codes repeat in the asset, the first entry wins; the match ignores case,
                    // so "abc" matches "ABC".
                    if (jsIata.equalsIgnoreCase(iata)) {
                        String jsLat = jObj.getString("lat");
                        String jsLon = jObj.getString("lon");
                        LatLng airportPoint = new LatLng(Double.parseDouble(jsLat), Double.parseDouble(jsLon));
                        return new CustomGeoPoint(airportPoint, pax);
                    }
                }
            }
        } catch (Exception e) {e.printStackTrace();}
        return null;
    }

    /**
     * Same lookup as findGeoPointWithLabel, but the title is the code as spelled in the asset,
     * which may differ in case from the argument.
     */
    public CustomGeoPoint findGeoPointByCode(String iata, FragmentActivity context) {
        try {
            String airportsJson = readAirportJson(context);
            JSONArray jArray = new JSONArray(airportsJson);
            int size = jArray.length();
            if (size > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObj = jArray.getJSONObject(i);
                    String jsIata = jObj.getString("code");
                    if (jsIata.equalsIgnoreCase(iata)) {
                        String jsLat = jObj.getString("lat");
                        String jsLon = jObj.getString("lon");
                        LatLng airportPoint = new LatLng(Double.parseDouble(jsLat), Double.parseDouble(jsLon));
                        return new CustomGeoPoint(airportPoint, jsIata);
                    }
                }
            }
        } catch (Exception e) {e.printStackTrace();}
        return null;
    }

    /**
     * Builds an Airport from the first code match that ignores case, taking the name from the
     * entry's city field and setting id 1 and language "En"; it returns null on no match or on any
     * exception.
     */
    public Airport findAirport(String iata, FragmentActivity context) {
        try {
            String airportsJson = readAirportJson(context);
            JSONArray jArray = new JSONArray(airportsJson);
            int size = jArray.length();
            if (size > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jObj = jArray.getJSONObject(i);
                    String jsIata = jObj.getString("code");
                    if (jsIata.equalsIgnoreCase(iata)) {
                        String jsName = jObj.getString("city");
                        return Airport.builder()
                                .id(1L)
                                .iataCode(jsIata)
                                .name(jsName)
                                .language("En")
                                .build();
                    }
                }
            }
        } catch (Exception e) {e.printStackTrace();}
        return null;
    }


    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; an
     * IOException yields null.
     */
    private String readAirportJson(FragmentActivity context) {
        String json = null;
        try {
            String fileName = "airports/AirportJSON.json";

            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Points are taken in pairs (0,1), (2,3) and so on, and each pair becomes its own blue curve
     * of width 6. With five points only 0-1 and 2-3 are drawn, yet all five get markers. This
     * method sets the map field, so it must run before any direct showMarkers call.
     */
    public void drawFlightPath(Context context, GoogleMap gMap, List<CustomGeoPoint> cpoints) {
        map = gMap;

        int size = cpoints.size();
        for (int i = 0; i < size-1; i += 2) {
            LatLng from = new LatLng(cpoints.get(i).getPosition().latitude, cpoints.get(i).getPosition().longitude);
            LatLng to = new LatLng(cpoints.get(i + 1).getPosition().latitude, cpoints.get(i + 1).getPosition().longitude);
            List<LatLng> curvePoints = new ArrayList<>();

            curvePoints.add(from);
            curvePoints.add(to);
            // A curve degree of 0.4 turns each end 36 degrees (90 × 0.4) off the direct bearing in
            // computeControlPoints.
            map.addPolyline(new PolylineOptions()
                    .addAll(buildCurvePoints(curvePoints, 0.4))
                    .width(6)
                    .color(Color.BLUE)
                    .geodesic(true));
        }
        showMarkers(cpoints);
    }

    /**
     * Uses only the first two points of the list. Samples the Bezier curve from t = 0 in steps of
     * 0.005 while t stays below 1.005, giving roughly 200 points, the last at t close to 1, so the
     * line reaches the destination.
     */
    private List<LatLng> buildCurvePoints(List<LatLng> points, double curveDegree) {
        List<LatLng> cpoints = new ArrayList<>();
        GeoPointControlPoints gcpoints = computeControlPoints(curveDegree, points.get(0), points.get(1));
        for(double t=0; t<1.005; t+=0.005) {
            LatLng p = bezierPoint(points.get(0), gcpoints.getFirstControl(), gcpoints.getSecondControl(), points.get(1), t);
            cpoints.add(p);
        }
        return cpoints;
    }

    // Control points of a cubic Bezier curve that bends the path between the two points
    public static GeoPointControlPoints computeControlPoints(double g, LatLng point0, LatLng point1) {
        // Bend angle in degrees: g = 0.4 gives 36.
        double angle = 90.0 * g;

        double dist = MercatorUtils.computeDistance(point0, point1);

        // The two bearings point opposite ways and differ by 180, for example 45 and 225.
        double a0 = MathUtils.computeBearing(point0, point1);
        double a1 = MathUtils.computeBearing(point1, point0);

        double b0 = 0;
        double b1 = 0;
        Boolean isClockwise = false;

        // The branches choose which way each end turns so both control points fall on the same
        // side of the line, giving one arc. With angle 36, a0 = 45 and a1 = 225 take the third
        // branch, giving b0 = 9 and b1 = 261; a0 = 90 and a1 = 270 land there too. Coincident
        // points give a0 = a1 = 0, match no branch and keep b0 = b1 = 0, but their zero distance
        // puts the control points on the endpoints anyway.
        if (a0 == 0 && a1 == 180) {
            b0 = a0 + angle;
            b1 = a1 + (-1 * angle);
        } else if (a0 == 180 && a1 == 0) {
            b0 = a0 + (-1 * angle);
            b1 = a1 + angle;
        }else if (a0 > 0 && a1 > 180) {
            b0 = a0 + (-1 * angle);
            b1 = a1 + angle;
            isClockwise = true;
            // Wraps the bearing back below 360; a1 = 340 gives 376, stored as 16.
            if (b1 >= 360) {
                b1 -= 360;
            }
        }else if (a0 > 180 && a1 > 0) {
            b0 = a0 + angle;
            b1 = a1 + (-1 * angle);
            if (b0 >= 360) {
                b0 -= 360;
            }
        }

        // Each control point sits one third of the endpoint distance out along its turned bearing.
        double f = dist / 3.0;

        LatLng controlPoint0 = MercatorUtils.destinationPoint(point0, f, b0);
        LatLng controlPoint1 = MercatorUtils.destinationPoint(point1, f, b1);

        return new GeoPointControlPoints(controlPoint0, controlPoint1, isClockwise);
    }

    /**
     * The first marker is blue, the last is red and any in between are green; a one-point list
     * gets only a blue marker. The camera is fitted to all markers with 40 px padding. An empty
     * list leaves the bounds builder with no points, and build() then throws
     * IllegalStateException.
     */
    public void showMarkers(List<CustomGeoPoint> cpoints) {
        List<Marker> markers = new ArrayList<>();
        int size = cpoints.size();
        for (int i = 0; i < size; i++) {
            CustomGeoPoint geoPoint = cpoints.get(i);

            LatLng airportPoint = new LatLng(geoPoint.getPosition().latitude, geoPoint.getPosition().longitude);
            if (i == 0) {
                markers.add(map.addMarker(new MarkerOptions().position(airportPoint).title(geoPoint.getTitle()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))));
            } else if (i == size - 1) {
                markers.add(map.addMarker(new MarkerOptions().position(airportPoint).title(geoPoint.getTitle()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
            } else {
                markers.add(map.addMarker(new MarkerOptions().position(airportPoint).title(geoPoint.getTitle()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
            }
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }

        LatLngBounds bounds = builder.build();
        int padding = 40; // offset from edges of the map in pixels
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    /**
     * Standard cubic Bezier with weights u³, 3u²t, 3ut² and t³, applied to latitude and longitude
     * separately as flat coordinates. The weights sum to 1; t = 0 returns point0, t = 1 returns
     * point3, and t = 0.5 uses 0.125, 0.375, 0.375 and 0.125.
     */
    public static LatLng bezierPoint(LatLng point0, LatLng point1, LatLng point2, LatLng point3, double t) {
        double u = 1 - t;
        double w0 = u * u * u;
        double threeU = 3 * u;
        double w1 = u * threeU * t;
        double w2 = threeU * t * t;
        double w3 = t * t * t;

        double lat = point0.latitude * w0 +
                point1.latitude * w1 +
                point2.latitude * w2 +
                point3.latitude * w3;

        double lon = w0 * point0.longitude +
                w1 * point1.longitude +
                w2 * point2.longitude +
                w3 * point3.longitude;

        return new LatLng(lat, lon);
    }

}
