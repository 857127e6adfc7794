/*
 * Screen contract for the upgrade form: fill the fields, enable or disable submit, and show one
 * error per field. Each call keeps only its latest value for replay.
 */
package com.ixtatro.presentation.myupgrade;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MyUpgradeView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void update(MyUpgradeState state);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButtonState(final boolean enabled);

    /**
     * The presenter passes null here when it found no matching validation error.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateLastName(final String error);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateBookingReference(final String error);

}
