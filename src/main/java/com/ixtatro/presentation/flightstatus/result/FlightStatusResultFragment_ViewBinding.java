/*
 * Connects FlightStatusResultFragment to its layout. The constructor finds the list, the state
 * layouts, the retry texts and the progress bar, hooks both retry texts to the fragment's click
 * methods and reads the base margin dimension. unbind undoes this once, clearing the fields and
 * detaching both listeners.
 */
package com.ixtatro.presentation.flightstatus.result;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class FlightStatusResultFragment_ViewBinding extends ChildFragment_ViewBinding {
  private FlightStatusResultFragment target;

  private View textViewRetryView;
  private View textViewRetryCloseView;

  public FlightStatusResultFragment_ViewBinding(final FlightStatusResultFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing, so the layout must contain every one of these
    // views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // No type cast here, which matches fields declared as plain View.
    target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
    view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
    target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
    // Stored apart from the fragment's field so unbind can detach the listener after that field is
    // cleared.
    textViewRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    target.layoutEmptyList = Utils.findRequiredView(source, R.id.layout_empty_list, "field 'layoutEmptyList'");
    view = Utils.findRequiredView(source, R.id.text_view_retry_close, "field 'textViewRetryClose' and method 'onRetryCloseClick'");
    target.textViewRetryClose = Utils.castView(view, R.id.text_view_retry_close, "field 'textViewRetryClose'", TextView.class);
    textViewRetryCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryCloseClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels for the int margin field.
    target.margin = res.getDimensionPixelSize(R.dimen.base_margin);
  }

  @Override
  public void unbind() {
    FlightStatusResultFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.layoutNoSignal = null;
    target.textViewRetry = null;
    target.layoutEmptyList = null;
    target.textViewRetryClose = null;
    target.progressBar = null;

    // Listeners are removed after the fields are cleared, through the stored view references.
    textViewRetryView.setOnClickListener(null);
    textViewRetryView = null;
    textViewRetryCloseView.setOnClickListener(null);
    textViewRetryCloseView = null;

    super.unbind();
  }
}
