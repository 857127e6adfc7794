/*
 * Fills the three pointer fields of a StopoverPointerPageView from a source view and clears them
 * on unbind; ButterKnife.bind in the view creates this binder.
 */
package com.ixtatro.presentation.core.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class StopoverPointerPageView_ViewBinding implements Unbinder {
  private StopoverPointerPageView target;

  public StopoverPointerPageView_ViewBinding(StopoverPointerPageView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing, naming the field in the message.
    target.pointerLeft = Utils.findRequiredView(source, R.id.pointer_left, "field 'pointerLeft'");
    target.pointerCenter = Utils.findRequiredView(source, R.id.pointer_center, "field 'pointerCenter'");
    target.pointerRight = Utils.findRequiredView(source, R.id.pointer_right, "field 'pointerRight'");
  }

  @Override
  public void unbind() {
    StopoverPointerPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call hit the exception above.
    this.target = null;

    target.pointerLeft = null;
    target.pointerCenter = null;
    target.pointerRight = null;
  }
}
