/*
 * Tells Moxy how to create and inject the one presenter of the password-change fragment.
 */
package com.ixtatro.presentation.profile.password.change;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PasswordChangeFragment$$PresentersBinder extends moxy.PresenterBinder<PasswordChangeFragment> {
    @Override
    public List<PresenterField<? super PasswordChangeFragment>> getPresenterFields() {
        // A single entry, because the fragment has exactly one @InjectPresenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinder());
        return arrayList;
    }


    public class PresenterBinder extends PresenterField<PasswordChangeFragment> {
        public PresenterBinder() {
            // The name "presenter" matches the fragment field, and a null tag leaves Moxy's
            // default tag in place.
            super("presenter", null, PasswordChangePresenter.class);
        }

        @Override
        public void bind(PasswordChangeFragment passwordChangeFragment, MvpPresenter presenter) {
            // Writes straight into the package-private field, so this binder must stay in the
            // fragment's package.
            passwordChangeFragment.presenter = (PasswordChangePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PasswordChangeFragment passwordChangeFragment) {
            // A new presenter is built with no arguments; its dependencies arrive later through
            // injectDependencies.
            return new PasswordChangePresenter();
        }
    }
}
