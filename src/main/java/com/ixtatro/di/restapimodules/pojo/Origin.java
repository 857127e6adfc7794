/*
 * Gson binding for a flight's departure side: the airport Iata code and Name, a Type string, and
 * nested Time and Status objects that DatumToModelMapper reads for departure times and status.
 */
package com.ixtatro.di.restapimodules.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Origin {

    /**
     * Its Type selects the departure background and its Title is shown as the departure status
     * name; a missing "Status" key leaves this null.
     */
    @SerializedName("Status")
    @Expose
    private Status status;
    /**
     * OriginToModelMapper copies this into AirportModel's language field.
     */
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Time")
    @Expose
    private Time time;
    @SerializedName("Iata")
    @Expose
    private String iata;
    @SerializedName("Name")
    @Expose
    private String name;

    public Status getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Time getTime() {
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

    public void setTime(Time time) {
        this.time = time;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
