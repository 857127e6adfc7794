/*
 * Gives Moxy a new StopoverDatesPickerView$$State each time the presenter needs a view state.
 */
package com.ixtatro.presentation.stopover.booking.datespicker;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopoverDatesPickerPresenter$$ViewStateProvider extends ViewStateProvider {

    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopoverDatesPickerView$$State();
    }
}
