/*
 * Gives Moxy a new SavedPassengersView$$State each time it asks for this presenter's view state.
 */
package com.ixtatro.presentation.savedpassengers;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SavedPassengersPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SavedPassengersView$$State();
	}
}
