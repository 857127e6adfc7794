/*
 * Handles the intro screen's two actions. Login navigates to the PROFILE_LOGIN route, and register
 * opens the PROFILE_REGISTER web info page, both through members inherited from BasePresenter.
 */
package com.ixtatro.presentation.profile.intro;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public class ProfileIntroPresenter extends BasePresenter<ProfileIntroView> {
    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    void openLogin() {
        router.navigateTo("PROFILE_LOGIN");
    }

    void openRegister() {
        openWebInfo(WebInfoType.PROFILE_REGISTER);
    }
}
