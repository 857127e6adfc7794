/*
 * Connects RoomsFragment's fields to views in a layout and wires its clicks. The constructor looks
 * up each required view in source and stores it in the fragment. For the add button and the three
 * room icons, it also keeps the view and sets a click listener that calls back into the fragment.
 * unbind undoes all of this once: it clears the fragment's fields, removes the listeners and then
 * lets the parent binding clear its own.
 */
package com.ixtatro.presentation.stopover.rooms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class RoomsFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * Null after unbind; unbind uses this to refuse a second call.
   */
  private RoomsFragment target;

  /**
   * Kept so unbind can remove the listener even after the fragment's own field has been cleared.
   */
  private View buttonAddView;

  private View imageViewDoubleView;

  private View imageViewSingleView;

  private View imageViewTwinView;

  public RoomsFragment_ViewBinding(RoomsFragment target, View source) {
    super(target, source);
    
    this.target = target;
    
    // A missing view, or one of the wrong type, throws here with the field named in the message,
    // so a layout without these ids fails at binding rather than later.
    target.textViewRoomsType = Utils.findRequiredViewAsType(source, R.id.text_view_rooms_type,
        "field 'textViewRoomsType'", TextView.class);
    target.textViewFirstNight = Utils.findRequiredViewAsType(source, R.id.text_view_price_first_night,
        "field 'textViewFirstNight'", TextView.class);
    target.textViewExtraNight = Utils.findRequiredViewAsType(source, R.id.text_view_price_extra_night,
        "field 'textViewExtraNight'", TextView.class);
    target.textViewFirstNightPrice = Utils.findRequiredViewAsType(source, R.id.text_view_first_night_price,
        "field 'textViewFirstNightPrice'", TextView.class);
    target.textViewExtraNightPrice = Utils.findRequiredViewAsType(source, R.id.text_view_extra_night_price,
        "field 'textViewExtraNightPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onAddClick'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", Button.class);
    buttonAddView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // reaches onAddClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_double, "field 'imageViewDouble' and method 'onSwitcherClick'");
    target.imageViewDouble = Utils.castView(view, R.id.image_view_double, "field 'imageViewDouble'", ImageView.class);
    imageViewDoubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three icons share onSwitcherClick; passing the clicked view lets it tell them apart
        // by id.
        target.onSwitcherClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_single, "field 'imageViewSingle' and method 'onSwitcherClick'");
    target.imageViewSingle = Utils.castView(view, R.id.image_view_single, "field 'imageViewSingle'", ImageView.class);
    imageViewSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitcherClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_twin, "field 'imageViewTwin' and method 'onSwitcherClick'");
    target.imageViewTwin = Utils.castView(view, R.id.image_view_twin, "field 'imageViewTwin'", ImageView.class);
    imageViewTwinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitcherClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomsFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing fields that are
    // already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textViewRoomsType = null;
    target.textViewFirstNight = null;
    target.textViewExtraNight = null;
    target.textViewFirstNightPrice = null;
    target.textViewExtraNightPrice = null;
    target.buttonAdd = null;
    target.imageViewDouble = null;
    target.imageViewSingle = null;
    target.imageViewTwin = null;

    // Listeners are removed so the views stop holding the fragment through the anonymous listener
    // classes.
    buttonAddView.setOnClickListener(null);
    buttonAddView = null;
    imageViewDoubleView.setOnClickListener(null);
    imageViewDoubleView = null;
    imageViewSingleView.setOnClickListener(null);
    imageViewSingleView = null;
    imageViewTwinView.setOnClickListener(null);
    imageViewTwinView = null;

    super.unbind();
  }
}
