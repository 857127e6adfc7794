/*
 * Connects SlideFragment's three view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id under source and casts the result, and it fails if a
 * view is missing or of another type. unbind nulls the fields and then lets the parent binding
 * release its own, and it may be called only once.
 */
package com.ixtatro.presentation.profile.intro.slides.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class SlideFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private SlideFragment target;

  public SlideFragment_ViewBinding(SlideFragment target, View source) {
    super(target, source);

    // The target is stored so that unbind can find the fragment later and so that it can tell
    // whether the bindings have already been cleared.
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.text_view_subtitle, "field 'textViewSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SlideFragment target = this.target;
    // The target field doubles as the bound flag: the first unbind sets it to null, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewTitle = null;
    target.textViewSubtitle = null;

    super.unbind();
  }
}
