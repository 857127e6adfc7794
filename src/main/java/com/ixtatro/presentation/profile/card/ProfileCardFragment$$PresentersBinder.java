/*
 * Tells Moxy how to fill ProfileCardFragment's presenter field. getPresenterFields returns one
 * PresenterField. Moxy asks that field to create a ProfileCardPresenter through providePresenter,
 * then passes the instance to bind, which casts it into the fragment's field.
 */
package com.ixtatro.presentation.profile.card;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileCardFragment$$PresentersBinder extends moxy.PresenterBinder<ProfileCardFragment> {


    public class PresenterBinder extends PresenterField<ProfileCardFragment> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" with a null id, tied to
            // ProfileCardPresenter.
            super("presenter", null, ProfileCardPresenter.class);
        }

        @Override
        public void bind(ProfileCardFragment target, MvpPresenter presenter) {
            target.presenter = (ProfileCardPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileCardFragment target) {
            return new ProfileCardPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProfileCardFragment>> getPresenterFields() {
        List<PresenterField<? super ProfileCardFragment>> res = new ArrayList(1);
        res.add(new PresenterBinder());
        return res;
    }
}
