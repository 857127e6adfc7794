/*
 * Supplies the ServicesView$$State that records and replays view commands for ServicesPresenter;
 * each call returns a new instance.
 */
package com.ixtatro.presentation.services;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ServicesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServicesView$$State();
    }
}
