/*
 * Gives Moxy a new StopoverTermsView$$State each time a StopoverTermsPresenter asks for one.
 */
package com.ixtatro.presentation.stopover.terms;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopoverTermsPresenter$$ViewStateProvider extends ViewStateProvider {
  
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new StopoverTermsView$$State();
  }
}
