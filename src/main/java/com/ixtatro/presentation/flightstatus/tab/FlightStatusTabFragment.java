/*
 * Fragment for the flight status tab; the base TabFragment drives it, and Moxy injects its
 * presenter, which getPresenter exposes.
 */
package com.ixtatro.presentation.flightstatus.tab;

import com.ixtatro.presentation.core.TabFragment;

import moxy.presenter.InjectPresenter;

public class FlightStatusTabFragment extends TabFragment<FlightStatusTabView> implements FlightStatusTabView {

    @InjectPresenter
    FlightStatusTabPresenter presenter;

    @Override
    public FlightStatusTabPresenter getPresenter() {
        return presenter;
    }
}
