/*
 * Finds the fragment's list, no-signal layout and progress bar in the inflated view and assigns
 * them to the fragment's fields. It also routes clicks on the retry text to onRetryClick through a
 * debouncing listener. unbind undoes all of this.
 */
package com.ixtatro.presentation.regions;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.mvp.BaseMvpFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RegionsFragment_ViewBinding extends BaseMvpFragment_ViewBinding {
  private RegionsFragment target;

  private View retryView;

  public RegionsFragment_ViewBinding(final RegionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    retryView = Utils.findRequiredView(source, R.id.text_view_retry, "method 'onRetryClick'");
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegionsFragment target = this.target;
    // unbind works only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutNoSignal = null;
    target.progressBar = null;

    // Clearing the listener stops the retry view from keeping a reference to the fragment after
    // unbind.
    retryView.setOnClickListener(null);
    retryView = null;

    // The base class's bindings are released after this class's own.
    super.unbind();
  }
}
