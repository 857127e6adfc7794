/*
 * Requests an access token from the flight-status REST service and stores it in the app's default
 * shared preferences under REST_BEARER_TOKEN, prefixed with "Bearer ".
 */
package com.ixtatro.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.di.restapimodules.FlightStatusRetrofitClient;
import com.ixtatro.di.restapimodules.pojo.RestCredentialsResponse;

import java.util.HashMap;
import java.util.Map;

import kz.MobyDev.IxtaTro.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRestCredential {
    public void fetchRestCredentials(Context context){
        // Form fields for the authenticate call; the language code comes from a localized string
        // resource.
        Map<String, String> map= new HashMap<>();
        map.put("ClientId","YOUR_CLIENT_ID");
        map.put("ClientPassword","YOUR_CLIENT_PASSWORD");
        map.put("LangCode", LocalizedStringUtils.getString(R.string.restLangugage));

        // The call is asynchronous and its callbacks run later, so the token is not yet stored
        // when this method returns.
        FlightStatusRetrofitClient.getInstance().getService().authenticate(map).
        enqueue(new Callback<RestCredentialsResponse>() {
            @Override
            public void onResponse(Call<RestCredentialsResponse> call, Response<RestCredentialsResponse> response) {
                RestCredentialsResponse restCredService = response.body();
                // Unsuccessful responses carry no body
                if (restCredService == null) {
                    return;
                }
                // apply() writes asynchronously; a failed request or an empty body leaves any
                // previously stored token unchanged.
                PreferenceManager.getDefaultSharedPreferences(context).
                        edit().putString("REST_BEARER_TOKEN","Bearer " +restCredService.getAccessToken()).apply();
            }

            @Override
            public void onFailure(Call<RestCredentialsResponse> call, Throwable t) {

            }
        });
    }
}
