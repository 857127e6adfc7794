/*
 * Gives every tab fragment the fragment_tab layout. getLayoutId is final, so subclasses cannot
 * choose another layout.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment;

import kz.MobyDev.IxtaTro.R;

public abstract class TabFragment<V extends TabView> extends BaseMvpFragment {
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_tab;
	}
}
