/*
 * Binds LanguagesFragment's recycler view and progress bar from its inflated layout, and throws if
 * either id is missing or has the wrong type. unbind clears both fields again and fails on a
 * second call. The base fragment binding is created first and unbound last.
 */
package com.ixtatro.presentation.languages;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class LanguagesFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private LanguagesFragment target;

  public LanguagesFragment_ViewBinding(LanguagesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LanguagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;

    super.unbind();
  }
}
