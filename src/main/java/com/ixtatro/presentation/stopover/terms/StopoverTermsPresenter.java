/*
 * Presenter for the terms screen, whose bookAndPay packs the title, link and data into extras and
 * opens the web view screen.
 */
package com.ixtatro.presentation.stopover.terms;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.presentation.web.core.BaseWebViewPresenter;

import moxy.InjectViewState;

@InjectViewState
public class StopoverTermsPresenter extends BaseWebViewPresenter<StopoverTermsView>
{

	@Override
	protected void injectDependencies(ApplicationComponent component)
	{
		component.inject(this);
	}


	void bookAndPay(String title, String paymentLink, String paymentData)
	{
		Bundle bundle = createExtrasBundle(title, paymentLink, paymentData);
		// router comes from the base presenter, and the route key WEB_VIEW selects the target
		// screen.
		router.navigateTo("WEB_VIEW", bundle);
	}

}
