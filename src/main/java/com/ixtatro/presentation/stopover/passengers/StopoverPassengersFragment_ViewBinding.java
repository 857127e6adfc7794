/*
 * Connects the fragment's view fields to the inflated layout and wires the Next button. The
 * constructor looks up the required scroll view, container and button by id and casts each one. It
 * then attaches a debouncing click listener that calls onNextClick. unbind reverses this: it nulls
 * the fields, detaches the listener and then calls the parent unbind.
 */
package com.ixtatro.presentation.stopover.passengers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class StopoverPassengersFragment_ViewBinding extends ChildFragment_ViewBinding {
  private StopoverPassengersFragment fragment;

  private View buttonNextView;

  public StopoverPassengersFragment_ViewBinding(final StopoverPassengersFragment target,
      View source) {
    super(target, source);

    this.fragment = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts
    // validateAndContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    StopoverPassengersFragment target = this.fragment;
    // Clearing the stored fragment first makes a second unbind throw, instead of nulling already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.scrollView = null;
    target.container = null;
    target.buttonNext = null;

    buttonNextView.setOnClickListener(null);
    buttonNextView = null;

    super.unbind();
  }
}
