/*
 * Supplies Moxy with a new PassengersDialogView$$State as the view state for this presenter.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PassengersDialogPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PassengersDialogView$$State();
    }

}
