/*
 * Gson binding for the route flight list response: an errors flag, a message and the "data" array
 * of Datum records.
 */
package com.ixtatro.di.restapimodules.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestClientFlightFromRouteResponse {
    @SerializedName("errors")
    @Expose
    private boolean errors;
    private String message;

    /**
     * This stays null when the "data" key is absent, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> flights = null;

    public boolean isErrors() {
        return errors;
    }

    public void setErrors(boolean errors) {
        this.errors = errors;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getFlights() {
        return flights;
    }
    public void setFlights(List<Datum> flights) {
        this.flights = flights;
    }
}
