/*
 * Gives Moxy a new WebViewView$$State on each call, as the view state for a WebViewPresenter.
 */
package com.ixtatro.presentation.web;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WebViewPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WebViewView$$State();
  }
}
