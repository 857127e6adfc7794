package com.ixtatro.presentation.flightstatus.flightdetails;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.di.restapimodules.mapper.DatumToModelMapper;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

/**
 * Presenter for the flight details info screen. Its fields are filled by injectDependencies through the
 * application component.
 */
public class FlightDetailsInfoPresenter extends BasePresenter<FlightDetailsInfoView> {

    FlightStatusInteractor flightStatusInteractor;
    DatumToModelMapper datumMapper;

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    /**
     * The details come from the fragment arguments, so this only leaves the screen.
     */
    void loadFlightDetails() {
        router.exit();
    }
}
