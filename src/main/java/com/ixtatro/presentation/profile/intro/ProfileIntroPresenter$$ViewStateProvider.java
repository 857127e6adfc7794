/*
 * Supplies the intro presenter with a new ProfileIntroView$$State as the view state it calls into.
 */
package com.ixtatro.presentation.profile.intro;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileIntroPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ProfileIntroView$$State();
	}
}
