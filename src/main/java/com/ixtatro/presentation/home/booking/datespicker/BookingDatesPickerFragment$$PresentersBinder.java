/*
 * Tells Moxy how to fill the fragment's presenter field. A single PresenterField creates a new
 * BookingDatesPickerPresenter when the framework asks for one, and bind writes back whichever
 * presenter instance the framework supplies. getPresenterFields returns that one binder in a list.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BookingDatesPickerFragment$$PresentersBinder
    extends moxy.PresenterBinder<BookingDatesPickerFragment> {
  public class PresenterBinder
      extends PresenterField<BookingDatesPickerFragment> {
    public PresenterBinder() {
      super("presenter", null, BookingDatesPickerPresenter.class);
    }

    @Override
    public void bind(
        BookingDatesPickerFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter is the only place this binder creates a presenter.
      target.presenter = (BookingDatesPickerPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BookingDatesPickerFragment target) {
      return new BookingDatesPickerPresenter();
    }
  }

  @Override
  public List<PresenterField<? super BookingDatesPickerFragment>> getPresenterFields() {
    List<PresenterField<? super BookingDatesPickerFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }
}
