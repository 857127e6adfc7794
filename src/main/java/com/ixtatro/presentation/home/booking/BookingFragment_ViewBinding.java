/*
 * Binds BookingFragment's views and click handlers to its inflated layout, then undoes both. The
 * constructor runs the base binding first and looks up each required view by id, failing on a
 * missing view or wrong type. It then attaches debounced listeners on four ids that forward to the
 * fragment's click methods, and keeps those four views so unbind can detach them. unbind clears
 * every field and listener once, then calls the base unbind, and throws if called again.
 */
package com.ixtatro.presentation.home.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.DepartureAndReturnView;

import kz.MobyDev.IxtaTro.R;

public class BookingFragment_ViewBinding extends ChildFragment_ViewBinding {
    private BookingFragment target;
    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View clearView;
    private View departureContainerView;
    private View returnContainerView;
    private View passengersView;

    public BookingFragment_ViewBinding(final BookingFragment target, View source) {
        super(target, source);
        this.target = target;
        target.airportPickerView = Utils.findRequiredViewAsType(source, R.id.airport_picker_view, "field 'airportPickerView'", AirportPickerView.class);
        target.departureView = Utils.findRequiredView(source, R.id.departure_view, "field 'departureView'");
        target.departureAndReturnView = Utils.findRequiredViewAsType(source, R.id.departure_and_return_view, "field 'departureAndReturnView'", DepartureAndReturnView.class);
        target.textViewDeparture = Utils.findRequiredViewAsType(source, R.id.text_view_departure, "field 'textViewDeparture'", TextView.class);
        target.daysCountView = Utils.findRequiredView(source, R.id.days_count_view, "field 'daysCountView'");
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.returnView = Utils.findRequiredView(source, R.id.return_view, "field 'returnView'");
        target.textViewReturn = Utils.findRequiredViewAsType(source, R.id.text_view_return, "field 'textViewReturn'", TextView.class);
        // One lookup serves both the field and the click method, so the description names both.
        // castView then checks that the view is an ImageView.
        View view = Utils.findRequiredView(source, R.id.image_view_clear, "field 'imageViewClear' and method 'onClearClick'");
        target.imageViewClear = Utils.castView(view, R.id.image_view_clear, "field 'imageViewClear'", ImageView.class);
        clearView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap clears
        // the dates once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClearClick();
            }
        });
        target.textViewPassengersAndClass = Utils.findRequiredViewAsType(source, R.id.text_view_passengers_class, "field 'textViewPassengersAndClass'", TextView.class);
        target.textViewStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_start_date, "field 'textViewStartDate'", TextView.class);
        target.textViewEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_end_date, "field 'textViewEndDate'", TextView.class);
        target.textViewDaysCount = Utils.findRequiredViewAsType(source, R.id.text_view_days_count, "field 'textViewDaysCount'", TextView.class);
        target.textViewDays = Utils.findRequiredViewAsType(source, R.id.text_view_days, "field 'textViewDays'", TextView.class);
        target.textViewAdultsNumber = Utils.findRequiredViewAsType(source, R.id.text_view_adults_number, "field 'textViewAdultsNumber'", TextView.class);
        target.textViewChildrenNumber = Utils.findRequiredViewAsType(source, R.id.text_view_children_number, "field 'textViewChildrenNumber'", TextView.class);
        target.imageViewChild = Utils.findRequiredViewAsType(source, R.id.image_view_child, "field 'imageViewChild'", ImageView.class);
        target.textViewInfantsNumber = Utils.findRequiredViewAsType(source, R.id.text_view_infants_number, "field 'textViewInfantsNumber'", TextView.class);
        target.imageViewInfant = Utils.findRequiredViewAsType(source, R.id.image_view_infant, "field 'imageViewInfant'", ImageView.class);
        target.textViewFlightClass = Utils.findRequiredViewAsType(source, R.id.text_view_flight_class, "field 'textViewFlightClass'", TextView.class);
        // The date and passenger containers are bound for clicks only and get no field on the
        // fragment.
        View view2 = Utils.findRequiredView(source, R.id.departure_view_container, "method 'onDepartureClick'");
        this.departureContainerView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDepartureClick();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.return_view_container, "method 'onReturnClick'");
        this.returnContainerView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReturnClick();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.layout_passengers_number, "method 'onPassengersClick'");
        this.passengersView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPassengersClick();
            }
        });
    }

    @Override
    public void unbind() {
        BookingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind throw at the check above.
        this.target = null;
        target.airportPickerView = null;
        target.departureView = null;
        target.departureAndReturnView = null;
        target.textViewDeparture = null;
        target.daysCountView = null;
        target.divider = null;
        target.returnView = null;
        target.textViewReturn = null;
        target.imageViewClear = null;
        target.textViewPassengersAndClass = null;
        target.textViewStartDate = null;
        target.textViewEndDate = null;
        target.textViewDaysCount = null;
        target.textViewDays = null;
        target.textViewAdultsNumber = null;
        target.textViewChildrenNumber = null;
        target.imageViewChild = null;
        target.textViewInfantsNumber = null;
        target.imageViewInfant = null;
        target.textViewFlightClass = null;
        // Listeners are removed so the views no longer hold this binding, and through it the
        // fragment.
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        this.departureContainerView.setOnClickListener(null);
        this.departureContainerView = null;
        this.returnContainerView.setOnClickListener(null);
        this.returnContainerView = null;
        this.passengersView.setOnClickListener(null);
        this.passengersView = null;
        // The base binding clears its own views last.
        super.unbind();
    }
}
