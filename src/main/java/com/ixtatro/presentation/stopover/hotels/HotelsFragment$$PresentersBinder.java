/*
 * Tells Moxy how to fill HotelsFragment's single presenter field. getPresenterFields returns one
 * PresenterField; its providePresenter builds a HotelsPresenter, and its bind casts the supplied
 * presenter and stores it in the fragment's package-private presenter field.
 */
package com.ixtatro.presentation.stopover.hotels;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class HotelsFragment$$PresentersBinder extends moxy.PresenterBinder<HotelsFragment> {
    @Override // moxy.PresenterBinder
    public List<PresenterField<? super HotelsFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinder());
        return arrayList;
    }

    public class PresenterBinder extends PresenterField<HotelsFragment> {
        public PresenterBinder() {
            super("presenter", null, HotelsPresenter.class);
        }

        @Override
        public void bind(HotelsFragment hotelsFragment, MvpPresenter mvpPresenter) {
            hotelsFragment.presenter = (HotelsPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HotelsFragment hotelsFragment) {
            // Built with no arguments; the presenter gets its dependencies itself through
            // injectDependencies.
            return new HotelsPresenter();
        }
    }
}
