/*
 * Supplies Moxy with a new ActivitiesView$$State as ActivitiesPresenter's view state.
 */
package com.ixtatro.presentation.activities;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ActivitiesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ActivitiesView$$State();
    }
}
