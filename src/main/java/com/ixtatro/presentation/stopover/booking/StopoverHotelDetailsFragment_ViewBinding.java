/*
 * Binds the stopover hotel details fragment to its inflated layout. The constructor looks up each
 * view by id in source and stores it in a field of the fragment. For the clickable views it adds a
 * debouncing click listener that calls the matching fragment handler, and it reads a pixel margin
 * from resources. It keeps the clicked views in its own fields so that unbind can later detach
 * their listeners. unbind nulls every bound fragment field and listener, and calling it a second
 * time throws.
 */
package com.ixtatro.presentation.stopover.booking;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.DepartureAndReturnView;

import kz.MobyDev.IxtaTro.R;

public class StopoverHotelDetailsFragment_ViewBinding extends ChildFragment_ViewBinding {
  /**
   * The bound fragment, set in the constructor and cleared in unbind; null here means unbind has
   * already run.
   */
  private StopoverHotelDetailsFragment fragment;

  /**
   * Each of these click-target fields exists only so unbind can remove the listener installed on
   * that view; headerClickView and titleClickView both lead to onSelectHotelClick.
   */
  private View headerClickView;

  private View clearClickView;

  private View nextClickView;

  private View titleClickView;

  private View departureContainerView;

  private View returnContainerView;

  public StopoverHotelDetailsFragment_ViewBinding(final StopoverHotelDetailsFragment fragment,
      View source) {
    // The parent binding runs first, so its own lookups and listeners are in place before this
    // class adds the fragment-specific ones.
    super(fragment, source);

    this.fragment = fragment;

    // Each findRequired lookup throws if the id is absent from source; the quoted text names the
    // field or method in that error message.
    fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    fragment.daysCountView = Utils.findRequiredView(source, R.id.days_count_view, "field 'daysCountView'");
    fragment.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    fragment.returnView = Utils.findRequiredView(source, R.id.return_view, "field 'returnView'");
    fragment.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_view_return, "field 'textViewReturn'", TextView.class);
    fragment.departureView = Utils.findRequiredView(source, R.id.departure_view, "field 'departureView'");
    fragment.departureAndReturnView = Utils.findRequiredViewAsType(source, R.id.departure_and_return_view, "field 'departureAndReturnView'", DepartureAndReturnView.class);
    fragment.textViewDeparture = Utils.findRequiredViewAsType(source, R.id.text_view_departure, "field 'textViewDeparture'", TextView.class);
    View view;
    // The same view serves twice here: it is cast into the fragment field and it also becomes the
    // click target.
    view = Utils.findRequiredView(source, R.id.text_view_header, "field 'textViewHeader' and method 'onSelectHotelClick'");
    fragment.textViewHeader = Utils.castView(view, R.id.text_view_header, "field 'textViewHeader'", TextView.class);
    headerClickView = view;
    // The debouncing listener collapses rapid repeated taps, so the handler runs once rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSelectHotelClick();
      }
    });
    fragment.textViewHotelInfo = Utils.findRequiredViewAsType(source, R.id.text_view_hotel_info, "field 'textViewHotelInfo'", TextView.class);
    fragment.textViewTotal = Utils.findRequiredViewAsType(source, R.id.text_view_total, "field 'textViewTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_clear, "field 'imageViewClear' and method 'onClearClick'");
    fragment.imageViewClear = Utils.castView(view, R.id.image_view_clear, "field 'imageViewClear'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClearClick();
      }
    });
    fragment.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_start_date, "field 'textViewStartDate'", TextView.class);
    fragment.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_end_date, "field 'textViewEndDate'", TextView.class);
    fragment.textViewDaysCount = Utils.findRequiredViewAsType(source, R.id.text_view_days_count, "field 'textViewDaysCount'", TextView.class);
    fragment.textViewDays = Utils.findRequiredViewAsType(source, R.id.text_view_days, "field 'textViewDays'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_book_and_pay, "field 'buttonBookAndPay' and method 'onNextClick'");
    fragment.buttonBookAndPay = Utils.castView(view, R.id.button_book_and_pay, "field 'buttonBookAndPay'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onNextClick();
      }
    });
    // Title and header are separate views that call the same handler, so a tap on either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle' and method 'onSelectHotelClick'");
    fragment.textViewTitle = Utils.castView(view, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSelectHotelClick();
      }
    });
    fragment.textViewTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_view_total_price, "field 'textViewTotalPrice'", TextView.class);
    fragment.priceContainer = Utils.findRequiredView(source, R.id.price_container, "field 'priceContainer'");
    // The departure and return containers get a click listener only; no fragment field refers to
    // them.
    view = Utils.findRequiredView(source, R.id.departure_view_container, "method 'onDepartureClick'");
    departureContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onDepartureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_view_container, "method 'onReturnClick'");
    returnContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onReturnClick();
      }
    });

    // The margin is resolved through the source view's context, converted to whole pixels from
    // base_margin.
    Context context = source.getContext();
    fragment.margin = context.getResources().getDimensionPixelSize(R.dimen.base_margin);
  }

  @Override
  public void unbind() {
    StopoverHotelDetailsFragment fragment = this.fragment;
    // This check makes unbind single-use, and a second call fails fast instead of dereferencing
    // nulled views.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The fragment reference is cleared before its fields, so the binding no longer holds the
    // fragment even while teardown is still in progress.
    this.fragment = null;

    fragment.scrollView = null;
    fragment.daysCountView = null;
    fragment.divider = null;
    fragment.returnView = null;
    fragment.textViewReturn = null;
    fragment.departureView = null;
    fragment.departureAndReturnView = null;
    fragment.textViewDeparture = null;
    fragment.textViewHeader = null;
    fragment.textViewHotelInfo = null;
    fragment.textViewTotal = null;
    fragment.imageViewClear = null;
    fragment.textViewStartDate = null;
    fragment.textViewEndDate = null;
    fragment.textViewDaysCount = null;
    fragment.textViewDays = null;
    fragment.recyclerView = null;
    fragment.buttonBookAndPay = null;
    fragment.textViewTitle = null;
    fragment.textViewTotalPrice = null;
    fragment.priceContainer = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    departureContainerView.setOnClickListener(null);
    departureContainerView = null;
    returnContainerView.setOnClickListener(null);
    returnContainerView = null;

    // The parent unbind runs last, mirroring the constructor, where the parent bound first.
    super.unbind();
  }
}
