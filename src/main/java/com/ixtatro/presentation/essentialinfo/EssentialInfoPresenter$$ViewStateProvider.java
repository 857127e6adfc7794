/*
 * Supplies the view state for EssentialInfoPresenter. Each call returns a new
 * EssentialInfoView$$State, so every presenter gets its own command store.
 */
package com.ixtatro.presentation.essentialinfo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("ALL")
public class EssentialInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EssentialInfoView$$State();
    }
}
