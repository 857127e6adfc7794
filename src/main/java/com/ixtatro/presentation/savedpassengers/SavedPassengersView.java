/*
 * Screen contract for saved passengers, adding to BaseView one method whose latest call is
 * replayed to reattached views.
 */
package com.ixtatro.presentation.savedpassengers;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SavedPassengersView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showSavedPassengers(SavedPassengersState state);

}
