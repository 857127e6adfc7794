/*
 * An empty Retrofit service interface that declares no endpoints.
 */
package com.ixtatro.data.network.services;

public interface FlightStatusNetworkService {
}
