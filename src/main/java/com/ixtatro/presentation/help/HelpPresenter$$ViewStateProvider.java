/*
 * Supplies HelpPresenter's view state, returning a new HelpView$$State on each call.
 */
package com.ixtatro.presentation.help;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HelpPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HelpView$$State();
    }

}
