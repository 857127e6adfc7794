/*
 * Wires a PassengersCounterView to its inflated children: it finds the number text and the two
 * image buttons, attaches debounced click handlers that call onDecreaseClick and onIncreaseClick,
 * and resolves the two colours from the view's context. unbind undoes this once, nulling the
 * target's view fields and removing both click listeners.
 */
package com.ixtatro.presentation.home.booking.dialogs.widgets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class PassengersCounterView_ViewBinding implements Unbinder {
  private PassengersCounterView target;

  private View minusClickView;

  private View plusClickView;

  public PassengersCounterView_ViewBinding(PassengersCounterView target, View source) {
    this.target = target;

    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'textViewNumber'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the source hierarchy, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.image_view_minus, "field 'imageViewMinus' and method 'onDecreaseClick'");
    target.imageViewMinus = Utils.castView(view, R.id.image_view_minus, "field 'imageViewMinus'", AppCompatImageView.class);
    // The clicked views are kept here so unbind can detach their listeners after the target's
    // fields are cleared.
    minusClickView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs, so a quick
    // double tap gives a single onDecreaseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecreaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_plus, "field 'imageViewPlus' and method 'onIncreaseClick'");
    target.imageViewPlus = Utils.castView(view, R.id.image_view_plus, "field 'imageViewPlus'", AppCompatImageView.class);
    plusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseClick();
      }
    });

    Context context = source.getContext();
    target.disabledViewColor = ContextCompat.getColor(context, R.color.blue_gray);
    target.numberColor = ContextCompat.getColor(context, R.color.gray_text);
  }

  @Override
  public void unbind() {
    PassengersCounterView target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNumber = null;
    target.imageViewMinus = null;
    target.imageViewPlus = null;

    minusClickView.setOnClickListener(null);
    minusClickView = null;
    plusClickView.setOnClickListener(null);
    plusClickView = null;
  }
}
