/*
 * On the first view attach only, navigates the router to the destination named by the subclass's
 * tab title.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.BasePresenter;

public abstract class TabPresenter<V extends TabView> extends BasePresenter<V> {

	protected abstract String getTabTitle();

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		router.navigateTo(getTabTitle());
	}
}
