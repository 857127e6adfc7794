/*
 * Tells Moxy how to fill SplashActivity's presenter field: getPresenterFields returns a single
 * PresenterField, which creates a new SplashPresenter when one is needed and puts the stored
 * presenter into target.presenter on bind.
 */
package com.ixtatro.presentation.splash;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SplashActivity$$PresentersBinder extends moxy.PresenterBinder<SplashActivity> {
    /**
     * Store presenter in field with @InjectPresenter annotation
     */
    public class PresenterBinder extends PresenterField<SplashActivity> {
        public PresenterBinder() {
            // The tag "presenter" and a null id go to PresenterField together with
            // SplashPresenter.class, the class that the cast in bind depends on.
            super("presenter", null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            target.presenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity delegated) {
            return new SplashPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SplashActivity>> getPresenterFields() {
        List<PresenterField<? super SplashActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
