/*
 * Gives Moxy a new BaseDatesPickerView$$State on each call, so presenters never share queued view
 * commands.
 */
package com.ixtatro.presentation.datespicker;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BaseDatesPickerPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BaseDatesPickerView$$State();
	}
}
