/*
 * Hands Moxy a new MainContentView$$State on each call, the object through which
 * MainContentPresenter's view-state calls reach the fragment.
 */
package com.ixtatro.presentation.main.content;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainContentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.ixtatro.presentation.main.content.MainContentView$$State();
    }
}
