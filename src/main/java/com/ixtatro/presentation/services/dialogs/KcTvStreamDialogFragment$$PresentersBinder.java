/*
 * Tells Moxy how to fill the presenter field of KcTvStreamDialogFragment. getPresenterFields
 * returns one PresenterBinder. Its providePresenter creates a fresh KcTvStreamDialogPresenter, and
 * its bind stores the instance Moxy hands back into the fragment.
 */
package com.ixtatro.presentation.services.dialogs;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class KcTvStreamDialogFragment$$PresentersBinder extends moxy.PresenterBinder<KcTvStreamDialogFragment> {

  	@Override
  	public List<moxy.presenter.PresenterField<? super KcTvStreamDialogFragment>> getPresenterFields() {
  		// A capacity of 1 matches the single injected presenter field.
  		List<moxy.presenter.PresenterField<? super KcTvStreamDialogFragment>> list
  				= new ArrayList<>(1);
  		list.add(new PresenterBinder());
  		return list;
  	}

  	/**
  	 * Binder for presenter:
  	 * {@link KcTvStreamDialogFragment#presenter}
  	 */
  	public class PresenterBinder extends PresenterField<KcTvStreamDialogFragment> {

		public PresenterBinder() {
			super("presenter",
				null,
				com.ixtatro.presentation.services.dialogs.KcTvStreamDialogPresenter.class);
		}

  		@Override
  		public void bind(KcTvStreamDialogFragment target, MvpPresenter presenter) {
  			// The cast fails with a ClassCastException if Moxy passes a presenter of another type.
  			target.presenter = (com.ixtatro.presentation.services.dialogs.KcTvStreamDialogPresenter) presenter;
  		}

		@Override
  		public MvpPresenter<?> providePresenter(KcTvStreamDialogFragment delegated) {
  			return new com.ixtatro.presentation.services.dialogs.KcTvStreamDialogPresenter();
  		}
  	}
}
