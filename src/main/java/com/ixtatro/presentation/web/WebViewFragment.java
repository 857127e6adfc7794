/*
 * Web page screen that reuses BaseWebViewFragment's behaviour. It returns its injected
 * WebViewPresenter both as its own presenter and as the base class's web view presenter.
 */
package com.ixtatro.presentation.web;

import com.ixtatro.presentation.web.core.BaseWebViewFragment;
import com.ixtatro.presentation.web.core.BaseWebViewPresenter;

import moxy.presenter.InjectPresenter;

public class WebViewFragment extends BaseWebViewFragment<WebViewView> implements WebViewView {

    @InjectPresenter
    WebViewPresenter presenter;

    @Override
    public BaseWebViewPresenter getWebViewPresenter() {
        return getPresenter();
    }

    @Override
    public WebViewPresenter getPresenter() {
        return presenter;
    }
}
