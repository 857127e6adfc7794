/*
 * Lets Moxy create and inject the fragment's single presenter. getPresenterFields returns one
 * PresenterField for the field named "presenter" with a null tag. Its bind method casts and
 * assigns the instance, and providePresenter builds a new StopoverPassengersPresenter when Moxy
 * needs one.
 */
package com.ixtatro.presentation.stopover.passengers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StopoverPassengersFragment$$PresentersBinder extends moxy.PresenterBinder<StopoverPassengersFragment> {

	@Override
	public List<PresenterField<? super StopoverPassengersFragment>> getPresenterFields() {
		List<PresenterField<? super StopoverPassengersFragment>> list = new ArrayList<>(1);
		list.add(new PresenterBinder());
		return list;
	}

	public class PresenterBinder extends PresenterField<StopoverPassengersFragment> {
		public PresenterBinder() {
			super(
				"presenter",
				null,
				StopoverPassengersPresenter.class
			);
		}

		@Override
		public void bind(StopoverPassengersFragment target, MvpPresenter presenter) {
			target.presenter = (StopoverPassengersPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(StopoverPassengersFragment target) {
			return new StopoverPassengersPresenter();
		}
	}

}
