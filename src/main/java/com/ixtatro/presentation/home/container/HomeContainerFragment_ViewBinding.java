/*
 * Connects a HomeContainerFragment to its inflated view tree. The constructor looks up each view
 * by resource id and stores it in the fragment's fields. It also attaches debounced click
 * listeners that forward to the fragment's handler methods, and reads one color and four pixel
 * dimensions from resources. unbind reverses this: it clears the fragment's view fields, detaches
 * the listeners from the views it kept, and then hands off to the parent binding. unbind works
 * only once, because a second call finds the target already cleared and throws.
 */
package com.ixtatro.presentation.home.container;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;

import kz.MobyDev.IxtaTro.R;

public class HomeContainerFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private HomeContainerFragment target;

  /**
   * This and the following View fields keep the clickable views so unbind can remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View toolbarNavigationIconView;

  private View toolbarTitleView;

  private View toolbarMenuIconView;

  private View frameLayoutOneMoreTicketView;

  private View textViewSearchFlightView;

  public HomeContainerFragment_ViewBinding(final HomeContainerFragment target, View source) {
    // The parent binding runs first, so its bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup: if the layout has no scroll_view, the field is left null instead of
    // failing.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Required lookups throw when the id is missing, and the quoted description names the field
    // and method in that error.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar_with_region, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.toolbar_navigation_icon, "field 'toolbarNavigationIcon' and method 'onToolbarNavigationIconClick'");
    target.toolbarNavigationIcon = Utils.castView(view, R.id.toolbar_navigation_icon, "field 'toolbarNavigationIcon'", ImageView.class);
    toolbarNavigationIconView = view;
    // The debounced listener lets a rapid double tap reach the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarNavigationIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onToolbarTitleClick'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu_icon, "field 'toolbarMenuIcon' and method 'onMenuIconClick'");
    target.toolbarMenuIcon = Utils.castView(view, R.id.toolbar_menu_icon, "field 'toolbarMenuIcon'", ImageView.class);
    toolbarMenuIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuIconClick();
      }
    });
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // Plain findViewById with no check, so bottomView is null whenever the layout lacks
    // bottom_view.
    target.bottomView = source.findViewById(R.id.bottom_view);
    view = Utils.findRequiredView(source, R.id.frame_layout_one_more_ticket, "field 'frameLayoutOneMoreTicket' and method 'onActionButtonClick'");
    target.frameLayoutOneMoreTicket = Utils.castView(view, R.id.frame_layout_one_more_ticket, "field 'frameLayoutOneMoreTicket'", FrameLayout.class);
    frameLayoutOneMoreTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionButtonClick();
      }
    });
    target.textViewOneMoreTicket = Utils.findRequiredViewAsType(source, R.id.text_view_one_more_ticket, "field 'textViewOneMoreTicket'", TextView.class);
    // Like the one-more-ticket frame, this view calls onActionButtonClick, so tapping either runs
    // the same action.
    view = Utils.findRequiredView(source, R.id.text_view_search_flight, "field 'textViewSearchFlight' and method 'onActionButtonClick'");
    target.textViewSearchFlight = Utils.castView(view, R.id.text_view_search_flight, "field 'textViewSearchFlight'", TextView.class);
    textViewSearchFlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionButtonClick();
      }
    });
    target.bestFare = Utils.findRequiredViewAsType(source, R.id.layout_best_fare, "field 'bestFare'", RecyclerView.class);

    // Color and sizes are resolved once here, in pixels for the current configuration, and are not
    // reread until a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.primaryColor = ContextCompat.getColor(context, R.color.primary);
    target.homeContentHeight = res.getDimensionPixelSize(R.dimen.home_content_height);
    target.toolbarHeight = res.getDimensionPixelSize(R.dimen.toolbar_height);
    target.bottomBarDelimiterHeight = res.getDimensionPixelSize(R.dimen.bottom_bar_delimiter_height);
    target.bottomBarHeight = res.getDimensionPixelSize(R.dimen.bottom_bar_height);
  }

  @Override
  public void unbind() {
    HomeContainerFragment target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.toolbar = null;
    target.toolbarNavigationIcon = null;
    target.toolbarTitle = null;
    target.toolbarMenuIcon = null;
    target.content = null;
    target.bottomView = null;
    target.frameLayoutOneMoreTicket = null;
    target.textViewOneMoreTicket = null;
    target.textViewSearchFlight = null;
    target.bestFare = null;

    // Each listener captures the target, so removing it keeps the view tree from holding on to the
    // fragment after unbinding.
    toolbarNavigationIconView.setOnClickListener(null);
    toolbarNavigationIconView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    toolbarMenuIconView.setOnClickListener(null);
    toolbarMenuIconView = null;
    frameLayoutOneMoreTicketView.setOnClickListener(null);
    frameLayoutOneMoreTicketView = null;
    textViewSearchFlightView.setOnClickListener(null);
    textViewSearchFlightView = null;

    // The parent's cleanup runs last, after this class has released everything it set.
    super.unbind();
  }
}
