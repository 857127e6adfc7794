/*
 * Tells the MVP framework how to supply and attach ProfileInfoFragment's presenter.
 * getPresenterFields returns a one-item list holding a PresenterBinder, which creates a
 * ProfileInfoPresenter on request and writes the presenter it is handed into the fragment's
 * presenter field.
 */
package com.ixtatro.presentation.profile.info;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileInfoFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileInfoFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super ProfileInfoFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ProfileInfoFragment>> mPresenterBinders = new ArrayList<>(1);

            PresenterBinder presenterBinder = new PresenterBinder();
            mPresenterBinders.add(presenterBinder);


        return mPresenterBinders;
    }


    public class PresenterBinder extends PresenterField<ProfileInfoFragment> {
        public PresenterBinder() {
            // Describes the field by the tag "presenter", a null id and the class
            // ProfileInfoPresenter.
            super(
                    "presenter",
                    null,
                            ProfileInfoPresenter.class
            );
        }

        @Override
        public void bind(ProfileInfoFragment target, MvpPresenter presenter) {
            // The cast assumes the framework passes back an instance built by providePresenter.
            target.presenter = (ProfileInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileInfoFragment delegated) {
            return new ProfileInfoPresenter();
        }
    }
}
