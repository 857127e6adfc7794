/*
 * Services tab screen: a TabFragment whose presenter field Moxy fills through @InjectPresenter,
 * and which the base class reaches through getPresenter.
 */
package com.ixtatro.presentation.services.tab;

import com.ixtatro.presentation.core.TabFragment;

import moxy.presenter.InjectPresenter;

public class ServicesTabFragment extends TabFragment<ServicesTabView>
    implements ServicesTabView {

  @InjectPresenter
  ServicesTabPresenter presenter;

  @Override
  public ServicesTabPresenter getPresenter() {
    return presenter;
  }
}
