/*
 * Sets AirportsPresenter's package-private dependency fields from outside the class, with one
 * static method per field. recentAirportsInteractor and airportToModelMapper are needed as soon as
 * loading starts, and airportModelMapper is needed when an airport is selected.
 */
package com.ixtatro.presentation.airports;

import com.ixtatro.domain.airports.RecentAirportsInteractor;
import com.ixtatro.domain.location.airports.AirportsInteractor;
import com.ixtatro.presentation.core.mappers.AirportModelMapper;
import com.ixtatro.presentation.core.mappers.AirportToModelMapper;

public final class AirportsPresenter_MembersInjector {
    /**
     * The type parameter lets one injector serve every AirportsPresenter subclass, whatever its
     * view type.
     */
    public static <V extends AirportsView> void injectAirportsInteractor(AirportsPresenter<V> instance, AirportsInteractor airportsInteractor) {
        instance.airportsInteractor = airportsInteractor;
    }

    public static <V extends AirportsView> void injectRecentAirportsInteractor(AirportsPresenter<V> instance, RecentAirportsInteractor recentAirportsInteractor) {
        instance.recentAirportsInteractor = recentAirportsInteractor;
    }

    public static <V extends AirportsView> void injectAirportToModelMapper(AirportsPresenter<V> instance, AirportToModelMapper airportToModelMapper) {
        instance.airportToModelMapper = airportToModelMapper;
    }

    public static <V extends AirportsView> void injectAirportModelMapper(AirportsPresenter<V> instance, AirportModelMapper airportModelMapper) {
        instance.airportModelMapper = airportModelMapper;
    }
}
