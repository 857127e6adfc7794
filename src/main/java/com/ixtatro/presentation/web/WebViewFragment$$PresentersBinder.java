/*
 * Tells Moxy how to fill WebViewFragment's presenter field. getPresenterFields lists the one
 * PresenterField, which makes a new WebViewPresenter when Moxy needs one and assigns it to the
 * fragment.
 */
package com.ixtatro.presentation.web;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class WebViewFragment$$PresentersBinder extends moxy.PresenterBinder<WebViewFragment> {
  @Override
  public List<PresenterField<? super WebViewFragment>> getPresenterFields() {
    List<PresenterField<? super WebViewFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<WebViewFragment> {
    public PresenterBinder() {
      super("presenter", null, WebViewPresenter.class);
    }

    @Override
    public void bind(WebViewFragment target, MvpPresenter presenter) {
      // The field is package-private in WebViewFragment, so this binder in the same package can
      // assign it directly.
      target.presenter = (WebViewPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WebViewFragment target) {
      return new WebViewPresenter();
    }
  }
}
