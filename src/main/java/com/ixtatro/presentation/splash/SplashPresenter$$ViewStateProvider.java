/*
 * Gives Moxy the view state for SplashPresenter; every call to getViewState builds a new
 * SplashView$$State that records commands for SplashView.
 */
package com.ixtatro.presentation.splash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Create new instance of ViewState for presenter
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashView$$State();
    }
}
