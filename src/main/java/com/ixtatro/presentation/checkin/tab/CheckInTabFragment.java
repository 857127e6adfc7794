/*
 * Tab screen whose CheckInTabPresenter Moxy injects into the presenter field; getPresenter hands
 * that same instance to TabFragment.
 */
package com.ixtatro.presentation.checkin.tab;

import com.ixtatro.presentation.core.TabFragment;

import moxy.presenter.InjectPresenter;

public class CheckInTabFragment extends TabFragment<CheckInTabView> implements CheckInTabView {
    @InjectPresenter
    CheckInTabPresenter presenter;

    @Override
    public CheckInTabPresenter getPresenter() {
        return presenter;
    }
}
