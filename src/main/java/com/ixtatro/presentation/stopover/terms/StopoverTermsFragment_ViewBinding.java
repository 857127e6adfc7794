/*
 * Binds the terms fragment's views and listeners after the base web view binding has run, and
 * undoes all of it in unbind. The constructor looks up each required view in the source layout and
 * stores it in the fragment's field. It also attaches the checkbox and button listeners that call
 * the fragment's handler methods. The checkbox and button views are kept here so that their
 * listeners can be removed later.
 */
package com.ixtatro.presentation.stopover.terms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.web.core.BaseWebViewFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class StopoverTermsFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a second unbind.
   */
  private StopoverTermsFragment target53;

  private View checkBoxView;

  private View buttonView;

  public StopoverTermsFragment_ViewBinding(StopoverTermsFragment target, View source) {
    super(target, source);

    this.target53 = target;

    // findRequiredView throws if the id is absent from the layout, naming the field in the
    // message.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.textViewNoSignal = Utils.findRequiredViewAsType(source, R.id.text_view_no_signal, "field 'textViewNoSignal'", TextView.class);
    target.textViewNoSignalDescription = Utils.findRequiredViewAsType(source, R.id.text_view_no_signal_description, "field 'textViewNoSignalDescription'", TextView.class);
    target.textViewRetry = Utils.findRequiredViewAsType(source, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = Utils.castView(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxClick(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_book_and_pay, "field 'buttonBookAndPay' and method 'onBookAndPayClick'");
    target.buttonBookAndPay = Utils.castView(view, R.id.button_book_and_pay, "field 'buttonBookAndPay'", Button.class);
    buttonView = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // start booking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookAndPayClick();
      }
    });
  }

  @Override
  public void unbind() {
    StopoverTermsFragment target = target53;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target53 = null;

    target.bottomView = null;
    target.textViewNoSignal = null;
    target.textViewNoSignalDescription = null;
    target.textViewRetry = null;
    target.checkBox = null;
    target.buttonBookAndPay = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
