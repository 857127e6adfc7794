/*
 * Connects StopoverPackagesFragment to its inflated layout. The constructor looks up each view by
 * id, casts it to its field's type, attaches debounced click handlers for retry and next, and
 * reads two margins as pixel sizes; unbind reverses all of this. Every lookup is required, so a
 * layout missing one of these ids fails at binding time instead of later.
 */
package com.ixtatro.presentation.stopover.packages;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class StopoverPackagesFragment_ViewBinding extends ChildFragment_ViewBinding {
  private StopoverPackagesFragment target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View retryView;

  private View nextView;

  public StopoverPackagesFragment_ViewBinding(final StopoverPackagesFragment target,
      View source) {
    // The parent binding runs first, so ChildFragment's own fields are bound before these.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
    View view;
    view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
    target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
    retryView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one already handled, so a
    // quick double tap calls onRetryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });

    Resources res = source.getContext().getResources();
    target.topAndBottomMargin = res.getDimensionPixelSize(R.dimen.package_top_and_bottom_margin);
    target.betweenMargin = res.getDimensionPixelSize(R.dimen.item_package_between_margin);
  }

  @Override
  public void unbind() {
    StopoverPackagesFragment target = this.target;
    // A second unbind is rejected; target is cleared right after this check, so any later call
    // fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.content = null;
    target.layoutNoSignal = null;
    target.textViewRetry = null;
    target.progressBar = null;
    target.buttonNext = null;

    retryView.setOnClickListener(null);
    retryView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // Parent fields are cleared last, after this class's views and listeners.
    super.unbind();
  }
}
