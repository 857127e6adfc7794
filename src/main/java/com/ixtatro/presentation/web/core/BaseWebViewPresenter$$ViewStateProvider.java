/*
 * Supplies a new BaseWebViewView$$State as the view state through which the presenter's view calls
 * reach the fragment.
 */
package com.ixtatro.presentation.web.core;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BaseWebViewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseWebViewView$$State();
    }
}
