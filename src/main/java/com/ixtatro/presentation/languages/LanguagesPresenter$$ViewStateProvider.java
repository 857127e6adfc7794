/*
 * Supplies Moxy with a new LanguagesView$$State to use as LanguagesPresenter's view state.
 */
package com.ixtatro.presentation.languages;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LanguagesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LanguagesView$$State();
    }
}
