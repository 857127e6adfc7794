/*
 * Writes each dependency into its matching package-private @Inject field of
 * HomeContainerPresenter, one static setter for each of the ten fields. Every setter is a single
 * assignment with no check, so a null argument is stored as is and a later call replaces the
 * earlier value. No setter reads another field, so they can run in any order.
 */
package com.ixtatro.presentation.home.container;

import com.ixtatro.domain.bestfares.BestFaresInteractor;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.home.HomeInteractor;
import com.ixtatro.domain.initialization.InitializationInteractor;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.presentation.core.mappers.AirportModelMapper;
import com.ixtatro.presentation.core.mappers.AirportToModelMapper;
import com.ixtatro.presentation.core.mappers.BookingParametersToStateMapper;
import com.ixtatro.presentation.utils.strings.DialogQuestionHelper;
import com.ixtatro.presentation.utils.strings.FormatHelper;

/**
 * Has only static methods, so no instance is needed; it works only because it shares the
 * presenter's package and the fields are not private.
 */
public final class HomeContainerPresenter_MembersInjector {
    /**
     * Making any of these presenter fields private would stop the matching assignment from
     * compiling.
     */
    public static void setInitializationInteractor(HomeContainerPresenter instance, InitializationInteractor initializationInteractor) {
        instance.initializationInteractor = initializationInteractor;
    }

    public static void setBookingInteractor(HomeContainerPresenter instance, BookingInteractor bookingInteractor) {
        instance.bookingInteractor = bookingInteractor;
    }

    public static void setHomeInteractor(HomeContainerPresenter instance, HomeInteractor homeInteractor) {
        instance.homeInteractor = homeInteractor;
    }

    public static void setCurrentRegionInteractor(HomeContainerPresenter instance, CurrentRegionInteractor currentRegionInteractor) {
        instance.currentRegionInteractor = currentRegionInteractor;
    }

    public static void setBestFaresInteractor(HomeContainerPresenter instance, BestFaresInteractor bestFaresInteractor) {
        instance.bestFaresInteractor = bestFaresInteractor;
    }

    public static void setBookingParametersToStateMapper(HomeContainerPresenter instance, BookingParametersToStateMapper bookingParametersToStateMapper) {
        instance.bookingParametersToStateMapper = bookingParametersToStateMapper;
    }

    public static void setDialogQuestionHelper(HomeContainerPresenter instance, DialogQuestionHelper dialogQuestionHelper) {
        instance.dialogQuestionHelper = dialogQuestionHelper;
    }

    public static void setAirportModelMapper(HomeContainerPresenter instance, AirportModelMapper airportModelMapper) {
        instance.airportModelMapper = airportModelMapper;
    }

    public static void setAirportToModelMapper(HomeContainerPresenter instance, AirportToModelMapper airportToModelMapper) {
        instance.airportToModelMapper = airportToModelMapper;
    }

    public static void setFormatHelper(HomeContainerPresenter instance, FormatHelper formatHelper) {
        instance.formatHelper = formatHelper;
    }
}
