/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single
 * binder, which builds a new ProfileIntroPresenter when one is needed and assigns the presenter it
 * is handed to target.presenter.
 */
package com.ixtatro.presentation.profile.intro;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileIntroFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileIntroFragment> {
	public class PresenterBinder extends PresenterField<ProfileIntroFragment> {
		public PresenterBinder() {
			super("presenter", null, ProfileIntroPresenter.class);
		}

		@Override
		public void bind(ProfileIntroFragment target, MvpPresenter presenter) {
			// The cast relies on this field being declared for ProfileIntroPresenter in the
			// constructor above.
			target.presenter = (ProfileIntroPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProfileIntroFragment target) {
			return new ProfileIntroPresenter();
		}
	}

	@Override
	public List<PresenterField<? super ProfileIntroFragment>> getPresenterFields() {
		List<PresenterField<? super ProfileIntroFragment>> list = new ArrayList<>(1);
		list.add(new PresenterBinder());
		return list;
	}
}
