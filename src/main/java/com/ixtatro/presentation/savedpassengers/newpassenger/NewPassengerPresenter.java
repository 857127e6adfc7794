/*
 * Handles the new-passenger screen. goBack calls exit on the router inherited from BasePresenter,
 * and injectDependencies lets ApplicationComponent fill this presenter's injected members.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public class NewPassengerPresenter extends BasePresenter<NewPassengerView> {

    void goBack() {
        router.exit();
    }

    void submitForm() {
    }

    void onTitleSelected(boolean isMr) {
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }
}
