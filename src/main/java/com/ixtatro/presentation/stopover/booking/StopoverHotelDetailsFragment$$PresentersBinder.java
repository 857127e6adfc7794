/*
 * Tells Moxy how to fill StopoverHotelDetailsFragment's presenter field: getPresenterFields
 * returns a single PresenterField, which creates a new StopoverHotelDetailsPresenter when one is
 * needed and puts the stored presenter into target.presenter on bind.
 */
package com.ixtatro.presentation.stopover.booking;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class StopoverHotelDetailsFragment$$PresentersBinder extends moxy.PresenterBinder<StopoverHotelDetailsFragment> {
	/**
	 * Store presenter in field with @InjectPresenter annotation
	 */
	public class PresenterBinder extends PresenterField<StopoverHotelDetailsFragment> {
		public PresenterBinder() {
			// The tag "presenter" and a null id go to PresenterField with
			// StopoverHotelDetailsPresenter.class, the class that the cast in bind depends on.
			super("presenter", null, StopoverHotelDetailsPresenter.class);
		}

		@Override
		public void bind(StopoverHotelDetailsFragment target, MvpPresenter presenter) {
			target.presenter = (StopoverHotelDetailsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(StopoverHotelDetailsFragment delegated) {
			return new StopoverHotelDetailsPresenter();
		}
	}

	@Override
	public List<PresenterField<? super StopoverHotelDetailsFragment>> getPresenterFields() {
		List<PresenterField<? super StopoverHotelDetailsFragment>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterBinder());
		return presenters;
	}
}
