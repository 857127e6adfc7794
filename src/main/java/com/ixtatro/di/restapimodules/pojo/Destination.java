/*
 * Gson binding for a flight's arrival side: the airport Iata code and Name, a Type string, and
 * nested Time__1 and Status__1 objects that DatumToModelMapper reads for arrival times and status.
 */
package com.ixtatro.di.restapimodules.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    /**
     * Its Type selects the arrival background and its Title is shown as the arrival status name; a
     * missing "Status" key leaves this null.
     */
    @SerializedName("Status")
    @Expose
    private Status__1 status;
    /**
     * DestinationToModelMapper copies this into AirportModel's language field.
     */
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Time")
    @Expose
    private Time__1 time;
    @SerializedName("Iata")
    @Expose
    private String iata;
    @SerializedName("Name")
    @Expose
    private String name;

    public Status__1 getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Time__1 getTime() {
        return time;
    }

    public String getIata() {
        return iata;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIata(String iata) {
        this.iata = iata;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(Time__1 time) {
        this.time = time;
    }

    public void setStatus(Status__1 status) {
        this.status = status;
    }
}
