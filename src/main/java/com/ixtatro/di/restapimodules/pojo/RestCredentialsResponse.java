/*
 * Gson binding for a credentials response, exposing only the "AccessToken" string value.
 */
package com.ixtatro.di.restapimodules.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RestCredentialsResponse {
    @SerializedName("AccessToken")
    @Expose
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
