/*
 * Fills a BottomButton's two child views and two colours resolved from its context into the
 * button's package-visible fields. findRequiredViewAsType fails when a view with the given id or
 * type is absent, so the inflated layout must hold both ids. unbind clears only the view
 * references and leaves the int colours. A second unbind call throws IllegalStateException.
 */
package com.ixtatro.presentation.main.content.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.MobyDev.IxtaTro.R;

public class BottomButton_ViewBinding implements Unbinder {
  private BottomButton target;

  @UiThread
  public BottomButton_ViewBinding(BottomButton target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    Context context = source.getContext();
    target.selectedTextColor = ContextCompat.getColor(context, R.color.primary);
    target.unselectedTextColor = ContextCompat.getColor(context, R.color.bottom_button_unselected_text);
  }

  @Override
  public void unbind() {
    BottomButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
