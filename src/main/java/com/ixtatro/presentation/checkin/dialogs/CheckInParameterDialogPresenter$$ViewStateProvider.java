/*
 * Supplies Moxy with the view state for CheckInParameterDialogPresenter; each call builds a new
 * CheckInParameterDialogView$$State that records commands for the dialog.
 */
package com.ixtatro.presentation.checkin.dialogs;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CheckInParameterDialogPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        CheckInParameterDialogView$$State viewState = new CheckInParameterDialogView$$State();
        return viewState;
    }

}
