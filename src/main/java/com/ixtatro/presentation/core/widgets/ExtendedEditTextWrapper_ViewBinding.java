/*
 * Connects the header, edit text and error label of an ExtendedEditTextWrapper to its fields by
 * id, and clears them on unbind, which may be called only once.
 */
package com.ixtatro.presentation.core.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class ExtendedEditTextWrapper_ViewBinding implements Unbinder {
  private ExtendedEditTextWrapper target;

  public ExtendedEditTextWrapper_ViewBinding(ExtendedEditTextWrapper target, View source) {
    this.target = target;

    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.text_view_input_header, "field 'textViewHeader'", TextView.class);
    // The view with this id must be an ExtendedEditText or the lookup throws; a layout supplied by
    // a subclass must keep that type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text_input, "field 'editText'", ExtendedEditText.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.text_view_input_error, "field 'textViewError'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtendedEditTextWrapper target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeader = null;
    target.editText = null;
    target.textViewError = null;
  }
}
