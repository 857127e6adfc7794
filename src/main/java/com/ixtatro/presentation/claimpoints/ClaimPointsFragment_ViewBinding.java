/*
 * ButterKnife binding for ClaimPointsFragment. The constructor looks up each required view in the
 * source layout and stores it into the fragment's fields. It also wires the claim button and the
 * flight date layout to onClaimClick and onFlightDateClick. unbind reverses this once, clearing
 * fields and listeners before the parent binding clears its own.
 */
package com.ixtatro.presentation.claimpoints;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.core.ChildFragment_ViewBinding;
import com.ixtatro.presentation.core.widgets.AirportPickerView;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;

import kz.MobyDev.IxtaTro.R;

public class ClaimPointsFragment_ViewBinding extends ChildFragment_ViewBinding {
    private ClaimPointsFragment target;

    private View claimButtonView;

    private View flightDateView;

    public ClaimPointsFragment_ViewBinding(final ClaimPointsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.airportPickerView = Utils.findRequiredViewAsType(source, R.id.airport_picker_view, "field 'airportPickerView'", AirportPickerView.class);
        target.textViewFlightDate = Utils.findRequiredViewAsType(source, R.id.text_view_flight_date, "field 'textViewFlightDate'", TextView.class);
        target.editTextTicketNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_ticket_number, "field 'editTextTicketNumber'", ExtendedEditTextWrapper.class);
        target.editTextFlightNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_flight_number, "field 'editTextFlightNumber'", ExtendedEditTextWrapper.class);
        target.textViewFlightDateTitle = Utils.findRequiredViewAsType(source, R.id.text_view_date_of_flight, "field 'textViewFlightDateTitle'", TextView.class);
        // The claim button is both a field and a click target, so it is found once as a plain
        // View, then cast for the field and kept in claimButtonView for unbinding.
        View view = Utils.findRequiredView(source, R.id.button_claim, "field 'buttonClaim' and method 'onClaimClick'");
        target.buttonClaim = Utils.castView(view, R.id.button_claim, "field 'buttonClaim'", Button.class);
        claimButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a
        // fast double tap submits one claim.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClaimClick();
            }
        });
        // The flight date layout is only a click target with no field; it is kept in
        // flightDateView solely so that unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.layout_flight_date, "method 'onFlightDateClick'");
        flightDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFlightDateClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClaimPointsFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.airportPickerView = null;
        target.textViewFlightDate = null;
        target.editTextTicketNumber = null;
        target.editTextFlightNumber = null;
        target.textViewFlightDateTitle = null;
        target.buttonClaim = null;

        claimButtonView.setOnClickListener(null);
        claimButtonView = null;
        flightDateView.setOnClickListener(null);
        flightDateView = null;

        // The parent unbind runs last, after this class's own references are cleared.
        super.unbind();
    }
}
