/*
 * Adds no methods; every view call here is inherited from BaseView.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface FlightDetailsInfoView extends BaseView {

}
