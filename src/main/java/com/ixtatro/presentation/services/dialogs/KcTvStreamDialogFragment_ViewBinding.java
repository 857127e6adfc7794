/*
 * Binds the dialog's title, description and continue button to fields of KcTvStreamDialogFragment,
 * and wires the button to onContinueClick through a debouncing listener. unbind reverses both
 * steps and can run only once.
 */
package com.ixtatro.presentation.services.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class KcTvStreamDialogFragment_ViewBinding implements Unbinder {

  private KcTvStreamDialogFragment target;

  /**
   * Keeps the continue button so unbind can remove its click listener after the fragment's fields
   * are nulled.
   */
  private View contentView;

  public KcTvStreamDialogFragment_ViewBinding(final KcTvStreamDialogFragment target, View source) {
    this.target = target;

    target.textViewTvTitle = Utils.findRequiredViewAsType(source, R.id.text_view_kc_tv_title, "field 'textViewTvTitle'", TextView.class);
    target.textViewTvDescription = Utils.findRequiredViewAsType(source, R.id.text_view_kc_tv_description, "field 'textViewTvDescription'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so a missing button fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onContinueClick'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    contentView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // onContinueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    KcTvStreamDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTvTitle = null;
    target.textViewTvDescription = null;
    target.buttonContinue = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
