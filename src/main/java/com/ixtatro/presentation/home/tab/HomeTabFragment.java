/*
 * A home tab fragment that hands its Moxy-injected HomeTabPresenter to the TabFragment base
 * through getPresenter.
 */
package com.ixtatro.presentation.home.tab;

import com.ixtatro.presentation.core.TabFragment;

import moxy.presenter.InjectPresenter;

public class HomeTabFragment extends TabFragment<HomeTabView> implements HomeTabView {

    @InjectPresenter
    HomeTabPresenter presenter;

    @Override
    public HomeTabPresenter getPresenter() {
        return presenter;
    }

}
