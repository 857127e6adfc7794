/*
 * Connects ActivitiesFragment's annotated fields to the views in its inflated layout and wires the
 * retry click. The constructor looks up each required view by id and assigns it to the matching
 * fragment field. unbind reverses this: it clears the fields and the click listener so the
 * fragment stops holding views after its view is destroyed. The parent binding runs first on bind
 * and last on unbind, so the base fragment's own bindings wrap these.
 */
package com.ixtatro.presentation.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class ActivitiesFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * This holds the bound fragment; unbind sets it to null, which marks the bindings as cleared.
   */
  private ActivitiesFragment target;

  /**
   * The retry view is kept so unbind can detach its click listener.
   */
  private View retryView;

  public ActivitiesFragment_ViewBinding(ActivitiesFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or has
    // the wrong type, rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.layoutNoSignal = Utils.findRequiredView(source, R.id.layout_no_signal, "field 'layoutNoSignal'");
    // The shared local holds a view that needs both a field and a listener before it is cast.
    View view;
    view = Utils.findRequiredView(source, R.id.text_view_retry, "field 'textViewRetry' and method 'onRetryClick'");
    target.textViewRetry = Utils.castView(view, R.id.text_view_retry, "field 'textViewRetry'", TextView.class);
    retryView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not send two retries
    // to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.textViewTotalPointsTitle = Utils.findRequiredViewAsType(source, R.id.text_view_total_points_title, "field 'textViewTotalPointsTitle'", TextView.class);
    target.textViewTotalPoints = Utils.findRequiredViewAsType(source, R.id.text_view_total_points, "field 'textViewTotalPoints'", TextView.class);
    target.textViewPointsForNextTierTitle = Utils.findRequiredViewAsType(source, R.id.text_view_points_for_next_tier_title, "field 'textViewPointsForNextTierTitle'", TextView.class);
    target.textViewPointsForNextTier = Utils.findRequiredViewAsType(source, R.id.text_view_points_for_next_tier, "field 'textViewPointsForNextTier'", TextView.class);
    target.textViewTier = Utils.findRequiredViewAsType(source, R.id.text_view_tier, "field 'textViewTier'", TextView.class);
    target.textViewNextTier = Utils.findRequiredViewAsType(source, R.id.text_view_next_tier, "field 'textViewNextTier'", TextView.class);
    target.textViewPointsProgress = Utils.findRequiredViewAsType(source, R.id.text_view_points_progress, "field 'textViewPointsProgress'", TextView.class);
    target.progressLeftView = Utils.findRequiredView(source, R.id.progress_left_view, "field 'progressLeftView'");
    target.progressRightView = Utils.findRequiredView(source, R.id.progress_right_view, "field 'progressRightView'");
    target.viewMaxLevel = Utils.findRequiredView(source, R.id.view_max_level, "field 'viewMaxLevel'");
    target.textViewMaxLevel = Utils.findRequiredViewAsType(source, R.id.text_view_max_level, "field 'textViewMaxLevel'", TextView.class);
    target.textViewHaveMaxLevel = Utils.findRequiredViewAsType(source, R.id.text_view_have_max_level, "field 'textViewHaveMaxLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.content = null;
    target.layoutNoSignal = null;
    target.textViewRetry = null;
    target.progressBar = null;
    target.textViewTotalPointsTitle = null;
    target.textViewTotalPoints = null;
    target.textViewPointsForNextTierTitle = null;
    target.textViewPointsForNextTier = null;
    target.textViewTier = null;
    target.textViewNextTier = null;
    target.textViewPointsProgress = null;
    target.progressLeftView = null;
    target.progressRightView = null;
    target.viewMaxLevel = null;
    target.textViewMaxLevel = null;
    target.textViewHaveMaxLevel = null;

    // The listener is removed before the reference is dropped, so the detached view no longer
    // calls back into the fragment.
    retryView.setOnClickListener(null);
    retryView = null;

    // The parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
