/*
 * Connects AlertDialogFragment's annotated fields to views found under the given source view, and
 * routes the two buttons' clicks to its onPositiveClick and onNegativeClick. unbind reverses every
 * assignment and may run only once.
 */
package com.ixtatro.presentation.core.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
  private AlertDialogFragment target;

  private View positiveButtonView;

  private View negativeButtonView;

  public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException when the id is absent from the layout, using
    // the quoted description to name the field.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.text_view_subtitle, "field 'textViewSubtitle'", TextView.class);
    target.horizontalDelimiter = Utils.findRequiredView(source, R.id.delimiter_horizontal, "field 'horizontalDelimiter'");
    target.verticalDelimiter = Utils.findRequiredView(source, R.id.delimiter_vertical, "field 'verticalDelimiter'");
    // Each button is looked up once, cast for the typed field and kept as a plain View, so that
    // unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.button_positive, "field 'buttonPositive' and method 'onPositiveClick'");
    target.buttonPositive = Utils.castView(view, R.id.button_positive, "field 'buttonPositive'", Button.class);
    positiveButtonView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until its re-enable post
    // runs on the main thread, so a rapid double tap produces one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_negative, "field 'buttonNegative' and method 'onNegativeClick'");
    target.buttonNegative = Utils.castView(view, R.id.button_negative, "field 'buttonNegative'", Button.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    // The target reference doubles as the bound state: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewSubtitle = null;
    target.horizontalDelimiter = null;
    target.verticalDelimiter = null;
    target.buttonPositive = null;
    target.buttonNegative = null;

    // Removing the click listeners drops the views' references to the fragment through the
    // anonymous listeners.
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
  }
}
