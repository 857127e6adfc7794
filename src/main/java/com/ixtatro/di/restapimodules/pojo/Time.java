/*
 * Gson binding for the departure side's Scheduled, Estimated and Actual time strings, each left
 * null when its key is absent.
 */
package com.ixtatro.di.restapimodules.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Time {

    /**
     * These are kept as raw strings; DatumToModelMapper passes them through unparsed and replaces
     * only null with the empty_time placeholder.
     */
    @SerializedName("Scheduled")
    @Expose
    private String scheduled;
    @SerializedName("Estimated")
    @Expose
    private String estimated;
    @SerializedName("Actual")
    @Expose
    private String actual;

    public void setTouchTime(String money) {

    }

    public String getScheduled() {
        return scheduled;
    }

    public String getActual() {
        return actual;
    }

    public String getEstimated() {
        return estimated;
    }

    public void setScheduled(String scheduled) {
        this.scheduled = scheduled;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setEstimated(String estimated) {
        this.estimated = estimated;
    }

}
