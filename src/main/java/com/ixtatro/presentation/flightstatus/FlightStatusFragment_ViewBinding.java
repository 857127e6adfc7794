/*
 * Connects FlightStatusFragment's annotated fields to views in the inflated layout and resolves
 * its two margin dimensions to pixels; unbind reverses this. The next button gets a debouncing
 * click listener that calls onNextClick. Its view is kept in a field so that unbind can detach
 * that listener after the fragment's fields are cleared.
 */
package com.ixtatro.presentation.flightstatus;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.ExtendedEditText;
import com.google.android.material.tabs.TabLayout;

import kz.MobyDev.IxtaTro.R;

public class FlightStatusFragment_ViewBinding extends ChildFragment_ViewBinding {
    private FlightStatusFragment target;

    private View buttonNextView;

    public FlightStatusFragment_ViewBinding(final FlightStatusFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is absent, so the
        // layout must contain every one of these views.
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.airportPickerView = Utils.findRequiredViewAsType(source, R.id.airport_picker_view, "field 'airportPickerView'", AirportPickerView.class);
        target.textViewDateOfFlight = Utils.findRequiredViewAsType(source, R.id.text_view_date_flight, "field 'textViewDateOfFlight'", TextView.class);
        target.textViewFlightNumber = Utils.findRequiredViewAsType(source, R.id.text_view_flight_number, "field 'textViewFlightNumber'", TextView.class);
        target.flightNumberContainer = Utils.findRequiredView(source, R.id.flight_number_container, "field 'flightNumberContainer'");
        target.editTextFlightNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_flight_number, "field 'editTextFlightNumber'", ExtendedEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textViewSmallScreen = Utils.findRequiredViewAsType(source, R.id.text_view_small_screen, "field 'textViewSmallScreen'", TextView.class);
        target.textViewLargeScreen = Utils.findRequiredViewAsType(source, R.id.text_view_large_screen, "field 'textViewLargeScreen'", TextView.class);
        View view;
        // The button is fetched once as a plain View and then cast, because the same view serves
        // both as the field and as the click target kept in buttonNextView.
        view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onNextClick'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        buttonNextView = view;
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid
        // taps reach onNextClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });

        // getDimensionPixelSize turns the dimensions into whole pixels, so halfMargin and margin
        // hold pixels, not dp.
        Resources resources = source.getContext().getResources();
        target.halfMargin = resources.getDimensionPixelSize(R.dimen.base_margin_half);
        target.margin = resources.getDimensionPixelSize(R.dimen.base_margin);
    }

    @Override
    public void unbind() {
        FlightStatusFragment target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.tabLayout = null;
        target.airportPickerView = null;
        target.textViewDateOfFlight = null;
        target.textViewFlightNumber = null;
        target.flightNumberContainer = null;
        target.editTextFlightNumber = null;
        target.recyclerView = null;
        target.textViewSmallScreen = null;
        target.textViewLargeScreen = null;
        target.buttonNext = null;

        // The listener is removed through the kept view, since target.buttonNext is already null,
        // so the view no longer holds a reference to the fragment.
        buttonNextView.setOnClickListener(null);
        buttonNextView = null;
        super.unbind();
    }
}
