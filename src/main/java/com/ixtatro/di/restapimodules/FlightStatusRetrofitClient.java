/*
 * Holds a lazily created, process-wide Retrofit for the flight status API and hands out service
 * proxies built from it. The first getInstance() call builds Retrofit with the RxJava2 adapter and
 * the Gson converter, and later calls reuse the same instance.
 */
package com.ixtatro.di.restapimodules;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FlightStatusRetrofitClient {

    private static FlightStatusRetrofitClient instance;

    private Retrofit retrofit;

    private FlightStatusRetrofitClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The setting points runs and tests at a local server.
        builder.baseUrl(System.getProperty("ixtatro.host.flightstatus", "https://testapi.example/flightstatus/api/v1/"));
        // Needed because FlightStatusAPIService returns Observable; without it Retrofit would
        // reject those methods when the service is created.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());

        retrofit = builder.build();
    }

    /**
     * synchronized makes concurrent first calls build only one client.
     */
    public static synchronized FlightStatusRetrofitClient getInstance() {
        if (null == instance) {
            instance = new FlightStatusRetrofitClient();
        }
        return instance;
    }

    /**
     * Builds a new proxy on each call, all backed by the same Retrofit.
     */
    public FlightStatusAPIService getService() {
        return retrofit.create(FlightStatusAPIService.class);
    }

}
