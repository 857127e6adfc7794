/*
 * Presenter for the web page screen. Its behaviour comes from BaseWebViewPresenter, and it adds
 * only its own dependency injection.
 */
package com.ixtatro.presentation.web;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.web.core.BaseWebViewPresenter;

import moxy.InjectViewState;

@InjectViewState
public class WebViewPresenter extends BaseWebViewPresenter<WebViewView> {

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Passes the concrete type so the component can inject this class's fields.
        component.inject(this);
    }
}
