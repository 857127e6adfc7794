/*
 * Gson binding for one element of the route response's "data" array, holding the flight number and
 * its departure (Origin) and arrival (Destination) sides.
 */
package com.ixtatro.di.restapimodules.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("Destination")
    @Expose
    private Destination destination;
    /**
     * This is boxed, so an absent "Number" key leaves it null; DatumToModelMapper calls toString
     * on it without a check.
     */
    @SerializedName("Number")
    @Expose
    private Integer number;
    @SerializedName("Origin")
    @Expose
    private Origin origin;

    public void setDate(String isArchived) {

    }

    public Origin getOrigin() {
        return origin;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getNumber() {
        return number;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

}
