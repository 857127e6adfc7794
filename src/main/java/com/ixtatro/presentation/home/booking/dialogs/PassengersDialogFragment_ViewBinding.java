/*
 * Connects a PassengersDialogFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id, assigns it to the fragment's fields and attaches the four
 * click handlers; unbind later clears all of it. The clickable views are also kept in this
 * object's private fields so that unbind can remove their listeners. Construction must come before
 * unbind, and unbind works once per binding.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatro.presentation.home.booking.dialogs.widgets.PassengersCounterView;

import kz.MobyDev.IxtaTro.R;

public class PassengersDialogFragment_ViewBinding implements Unbinder {
    private PassengersDialogFragment target;

    /**
     * Views that carry click listeners. They are kept here because the fragment has no field for
     * the close image.
     */
    private View economyView;
    private View businessView;
    private View continueView;
    private View closeView;

    /**
     * source is the root of the inflated dialog layout. The fragment's fields are assigned
     * directly, so they must stay visible within this package.
     */
    public PassengersDialogFragment_ViewBinding(final PassengersDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another class; the quoted text names the field in that error.
        target.adultsCounterView = Utils.findRequiredViewAsType(source, R.id.adult_counter_view, "field 'adultsCounterView'", PassengersCounterView.class);
        target.childrenCounterView = Utils.findRequiredViewAsType(source, R.id.children_counter_view, "field 'childrenCounterView'", PassengersCounterView.class);
        target.infantsCounterView = Utils.findRequiredViewAsType(source, R.id.infant_counter_view, "field 'infantsCounterView'", PassengersCounterView.class);

        target.textViewPassengersHeader = Utils.findRequiredViewAsType(source, R.id.text_view_passengers_header, "field 'textViewPassengersHeader'", TextView.class);
        target.textViewAdult = Utils.findRequiredViewAsType(source, R.id.text_view_adult, "field 'textViewAdult'", TextView.class);
        target.text_view_adult_years = Utils.findRequiredViewAsType(source, R.id.text_view_adult_years, "field 'text_view_adult_years'", TextView.class);
        target.textViewChildren = Utils.findRequiredViewAsType(source, R.id.text_view_children, "field 'textViewChildren'", TextView.class);
        target.textViewChildrenYears = Utils.findRequiredViewAsType(source, R.id.text_view_children_years, "field 'textViewChildrenYears'", TextView.class);
        target.textViewInfant = Utils.findRequiredViewAsType(source, R.id.text_view_infant, "field 'textViewInfant'", TextView.class);
        target.textViewInfantYears = Utils.findRequiredViewAsType(source, R.id.text_view_infant_years, "field 'textViewInfantYears'", TextView.class);
        target.textViewFlightClass = Utils.findRequiredViewAsType(source, R.id.text_view_flight_class, "field 'textViewFlightClass'", TextView.class);
        // A view that has both a field and a click method is looked up once, then cast for the
        // field and stored for unbinding.
        View view;
        view = Utils.findRequiredView(source, R.id.text_view_economy, "field 'textViewEconomy' and method 'onEconomyClick'");
        target.textViewEconomy = Utils.castView(view, R.id.text_view_economy, "field 'textViewEconomy'", TextView.class);
        economyView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts on the main
        // thread has run, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEconomyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_business, "field 'textViewBusiness' and method 'onBusinessClick'");
        target.textViewBusiness = Utils.castView(view, R.id.text_view_business, "field 'textViewBusiness'", TextView.class);
        businessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBusinessClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onContinueClick'");
        target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClick();
            }
        });

        // The close image is bound only for its click method, so no fragment field is set for it.
        closeView = Utils.findRequiredView(source, R.id.image_view_close, "method 'onCloseClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView) {
                target.onCloseClick();
            }
        });
    }

    /**
     * Nulls every fragment view field and removes the four listeners, so neither side keeps the
     * old views. A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        PassengersDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before anything else, which is what lets a repeated unbind be
        // detected.
        this.target = null;

        target.adultsCounterView = null;
        target.childrenCounterView = null;
        target.infantsCounterView = null;

        target.textViewPassengersHeader = null;
        target.textViewAdult = null;
        target.text_view_adult_years = null;
        target.textViewChildren = null;
        target.textViewChildrenYears = null;
        target.textViewInfant = null;
        target.textViewInfantYears = null;
        target.textViewFlightClass = null;
        target.textViewEconomy = null;
        target.textViewBusiness = null;

        target.buttonContinue = null;

        // Each listener is removed before its reference is dropped, since afterwards this binding
        // can no longer reach the view.
        economyView.setOnClickListener(null);
        economyView = null;
        businessView.setOnClickListener(null);
        businessView = null;
        continueView.setOnClickListener(null);
        continueView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
