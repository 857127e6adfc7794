/*
 * Connects the fragment to its inflated layout. It assigns the content container and the book
 * button to the fragment's fields and forwards debounced clicks on the button to
 * onBookFlightClick. Both views are looked up as required, so a layout missing either fails in the
 * constructor. unbind reverses every step: it clears the fields, removes the click listener, then
 * lets the parent binding clean up.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class TimetableFlightInfoFragment_ViewBinding extends ChildFragment_ViewBinding {
    private TimetableFlightInfoFragment target;
    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View bookFlightView;

    public TimetableFlightInfoFragment_ViewBinding(
      final TimetableFlightInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    View view = Utils.findRequiredView(source, R.id.button_book_flight, "field 'buttonBookFlight' and method 'onBookFlightClick'");
    target.buttonBookFlight = Utils.castView(view, R.id.button_book_flight, "field 'buttonBookFlight'", Button.class);
    bookFlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookFlightClick();
      }
    });
  }

  @Override
  public void unbind() {
    TimetableFlightInfoFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.buttonBookFlight = null;

    bookFlightView.setOnClickListener(null);
    bookFlightView = null;

    super.unbind();
  }
}
