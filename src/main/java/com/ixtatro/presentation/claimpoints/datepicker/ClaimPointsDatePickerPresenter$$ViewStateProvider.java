package com.ixtatro.presentation.claimpoints.datepicker;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * Gives each presenter a fresh ClaimPointsDatePickerView$$State.
 */
public class ClaimPointsDatePickerPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ClaimPointsDatePickerView$$State();
    }
}
