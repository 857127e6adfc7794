/*
 * Binds the best-fare item layout into a BestFareAdapter.ViewHolder. The constructor looks up each
 * required view by id, stores it in the holder's fields, resolves the primary color, and routes a
 * debounced click on the image to the holder's onContentClick. unbind reverses this: it clears the
 * holder's fields and the click listener, then lets the base binding clear its own. An instance
 * can be unbound only once.
 */
package com.ixtatro.presentation.home.container.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class BestFareAdapter$ViewHolder_ViewBinding extends BaseRecyclerViewHolder_ViewBinding {
  private BestFareAdapter.ViewHolder target;

  private View imageViewBestFareView;

  /**
   * The base binding runs first, so its own fields are bound before this class fills the holder's
   * fields.
   */
  public BestFareAdapter$ViewHolder_ViewBinding(final BestFareAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The image view is kept as a local and a field so that unbind can later remove its click
    // listener. The description string names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.image_view_best_fare, "field 'imageViewBestFare' and method 'onContentClick'");
    target.imageViewBestFare = Utils.castView(view, R.id.image_view_best_fare, "field 'imageViewBestFare'", ImageView.class);
    imageViewBestFareView = view;
    // The debouncing listener ignores repeated taps that come in quick succession, so one tap
    // reaches onContentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContentClick();
      }
    });
    target.textViewTag = Utils.findRequiredViewAsType(source, R.id.text_view_tag, "field 'textViewTag'", TextView.class);
    target.textViewBestFareTitle = Utils.findRequiredViewAsType(source, R.id.text_view_best_fare_title, "field 'textViewBestFareTitle'", TextView.class);
    target.textViewBestFareSubtitle = Utils.findRequiredViewAsType(source, R.id.text_view_best_fare_subtitle, "field 'textViewBestFareSubtitle'", TextView.class);
    target.textViewBestFareText = Utils.findRequiredViewAsType(source, R.id.text_view_best_fare_text, "field 'textViewBestFareText'", TextView.class);
    // The color is read once from the source view's context. As an int, it needs no clearing in
    // unbind.
    target.primaryColor = ContextCompat.getColor(source.getContext(), R.color.primary);
  }

  @Override
  public void unbind() {
    BestFareAdapter.ViewHolder target = this.target;
    // The target is nulled before anything else, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBestFare = null;
    target.textViewTag = null;
    target.textViewBestFareTitle = null;
    target.textViewBestFareSubtitle = null;
    target.textViewBestFareText = null;

    // Removing the listener stops the image view from keeping a reference to the old holder.
    imageViewBestFareView.setOnClickListener(null);
    imageViewBestFareView = null;

    super.unbind();
  }
}
