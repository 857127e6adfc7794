/*
 * Profile container tab screen; Moxy fills presenter through the binder, and getPresenter exposes
 * it to TabFragment.
 */
package com.ixtatro.presentation.profile.container.tab;

import com.ixtatro.presentation.core.TabFragment;

import moxy.presenter.InjectPresenter;

public class ProfileContainerTabFragment extends TabFragment<ProfileContainerTabView> implements ProfileContainerTabView {

    /**
     * Must stay non-private, because the binder assigns this field directly.
     */
    @InjectPresenter
    ProfileContainerTabPresenter presenter;

    @Override
    public ProfileContainerTabPresenter getPresenter() {
        return presenter;
    }
}
