/*
 * Declares the stopover details screen's view calls for the full screen state, the button's
 * enabled flag and per-field error messages; progress, language and error calls are inherited
 * through BaseView.
 */
package com.ixtatro.presentation.stopover.details;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface StopoverDetailsView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(StopoverDetailsState stopoverDetailsState);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButtonState(boolean isEnabled);

    /**
     * Each validation call keeps only its latest message for replay, separately per field.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateBookingReference(String errorMessage);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateEmail(String errorMessage);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateDepartureFlightNumber(String errorMessage);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateArrivalFlightNumber(String errorMessage);
}
