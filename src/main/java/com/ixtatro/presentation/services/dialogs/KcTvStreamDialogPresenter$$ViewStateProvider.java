/*
 * Gives Moxy the view state for KcTvStreamDialogPresenter. Each getViewState call returns a new
 * KcTvStreamDialogView$$State that buffers view commands.
 */
package com.ixtatro.presentation.services.dialogs;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class KcTvStreamDialogPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

	public KcTvStreamDialogPresenter$$ViewStateProvider() {
		super();
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {

			return new com.ixtatro.presentation.services.dialogs.KcTvStreamDialogView$$State();

	}
}
