/*
 * Presenter for the dialog. closeView sends close through the view state, so a close issued while
 * no view is attached waits until one attaches.
 */
package com.ixtatro.presentation.services.dialogs;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public class KcTvStreamDialogPresenter extends BasePresenter<KcTvStreamDialogView> {

    void closeView() {
        getViewState().close();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
