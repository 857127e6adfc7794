/*
 * Services tab presenter that leaves its behaviour to TabPresenter and supplies two hooks:
 * injecting its dependencies through the application component, and returning the fixed tab title
 * "SERVICES".
 */
package com.ixtatro.presentation.services.tab;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.TabPresenter;

import moxy.InjectViewState;

@InjectViewState
public class ServicesTabPresenter extends TabPresenter<ServicesTabView> {

  @Override
  protected void injectDependencies(ApplicationComponent component) {
    component.inject(this);
  }

  @Override
  protected String getTabTitle() {
    return "SERVICES";
  }
}
