/*
 * Shows a bottom-anchored dialog where the user sets adult, child and infant counts and picks
 * economy or business class. Counter taps and label clicks only call the presenter; the screen
 * changes when the presenter answers through update with a whole state object, which redraws all
 * three counters and both class markers. initView relies on the counter fields already being
 * bound, because it registers this fragment as listener on each of them. Labels get their text
 * only when onUserLanguageChanged is called.
 */
package com.ixtatro.presentation.home.booking.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;
import com.ixtatro.presentation.home.booking.dialogs.widgets.PassengersCounterView;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class PassengersDialogFragment extends BaseMvpDialogFragment<PassengersDialogArguments> implements PassengersCounterView.PassengersNumberChangeListener, PassengersDialogView {

    @BindView(R.id.adult_counter_view)
    PassengersCounterView adultsCounterView;

    @BindView(R.id.children_counter_view)
    PassengersCounterView childrenCounterView;

    @BindView(R.id.infant_counter_view)
    PassengersCounterView infantsCounterView;


    @BindView(R.id.text_view_passengers_header)
    TextView textViewPassengersHeader;
    @BindView(R.id.text_view_adult)
    TextView textViewAdult;
    @BindView(R.id.text_view_adult_years)
    TextView text_view_adult_years;
    @BindView(R.id.text_view_children)
    TextView textViewChildren;
    @BindView(R.id.text_view_children_years)
    TextView textViewChildrenYears;
    @BindView(R.id.text_view_infant)
    TextView textViewInfant;
    @BindView(R.id.text_view_infant_years)
    TextView textViewInfantYears;
    @BindView(R.id.text_view_flight_class)
    TextView textViewFlightClass;
    @BindView(R.id.text_view_economy)
    TextView textViewEconomy;
    @BindView(R.id.text_view_business)
    TextView textViewBusiness;

    @BindView(R.id.button_continue)
    Button buttonContinue;


    @InjectPresenter
    PassengersDialogPresenter presenter;

    @Override protected int getLayoutId() {
        return R.layout.dialog_passengers;
    }

    /**
     * The counters report back with a view whose id onDecrease and onIncrease switch on, so one
     * listener serves all three.
     */
    @Override protected void initView(Bundle savedInstanceState) {
        adultsCounterView.setPassengersNumberChangeListener(this);
        childrenCounterView.setPassengersNumberChangeListener(this);
        infantsCounterView.setPassengersNumberChangeListener(this);
    }


    /**
     * Maps the counter that fired to the matching presenter call by view id, and ignores any other
     * id. The counter itself is not changed here, only when the presenter later sends a state to
     * update.
     */
    @Override public void onDecrease(View view) {
        switch (view.getId()) {
            case R.id.adult_counter_view:
                this.presenter.decreaseAdults();
                break;
            case R.id.children_counter_view:
                this.presenter.decreaseChildren();
                break;
            case R.id.infant_counter_view:
                this.presenter.decreaseInfants();
                break;
            default:
        }
    }

    /**
     * Works like onDecrease but for the plus control, routing by the same three ids.
     */
    @Override public void onIncrease(View view) {
        switch (view.getId()) {
            case R.id.adult_counter_view:
                this.presenter.increaseAdults();
                break;
            case R.id.children_counter_view:
                this.presenter.increaseChildren();
                break;
            case R.id.infant_counter_view:
                this.presenter.increaseInfants();
                break;
            default:
        }
    }

    /**
     * Dismisses even after the fragment's state has been saved, so a close that arrives after
     * onSaveInstanceState does not throw.
     */
    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    /**
     * Re-reads every label through LocalizedStringUtils so the texts follow the chosen language.
     * Nothing else in this fragment sets these texts, so it has to run again after each language
     * switch.
     */
    @Override
    public void onUserLanguageChanged() {
        textViewPassengersHeader.setText(LocalizedStringUtils.getString(R.string.passengers));

        textViewAdult.setText(LocalizedStringUtils.getString(R.string.adult));
        text_view_adult_years.setText(LocalizedStringUtils.getString(R.string.adult_age));

        textViewChildren.setText(LocalizedStringUtils.getString(R.string.children));
        textViewChildrenYears.setText(LocalizedStringUtils.getString(R.string.children_age));

        textViewInfant.setText(LocalizedStringUtils.getString(R.string.infant));
        textViewInfantYears.setText(LocalizedStringUtils.getString(R.string.infant_age));

        textViewFlightClass.setText(LocalizedStringUtils.getString(R.string.flight_class));
        textViewEconomy.setText(LocalizedStringUtils.getString(R.string.flight_class_check_economy));
        textViewBusiness.setText(LocalizedStringUtils.getString(R.string.flight_class_check_business));

        buttonContinue.setText(LocalizedStringUtils.getString(R.string.continue_title));
    }


    /**
     * Applies a complete state. Each counter gets its number and whether its plus and minus
     * controls are enabled, so the limits come only from the presenter.
     */
    @Override
    public void update(PassengersDialogState state) {
        adultsCounterView.updateCounter(
                state.getAdultsNumber(),
                state.isAdultsPlusEnabled(),
                state.isAdultsMinusEnabled()
        );
        childrenCounterView.updateCounter(
                state.getChildrenNumber(),
                state.isChildrenPlusEnabled(),
                state.isChildrenMinusEnabled()
        );
        infantsCounterView.updateCounter(
                state.getInfantsNumber(),
                state.isInfantsPlusEnabled(),
                state.isInfantsMinusEnabled()
        );

        // Puts a checked circle to the left of a selected class label and an unchecked one
        // otherwise; the zeros leave top, right and bottom without a drawable. If the state has
        // both flags false, both circles show unchecked.
        textViewEconomy.setCompoundDrawablesWithIntrinsicBounds(state.isEconomySelected() ? R.drawable.ic_circle_checked : R.drawable.ic_circle_unchecked, 0, 0, 0);
        textViewBusiness.setCompoundDrawablesWithIntrinsicBounds(state.isBusinessSelected() ? R.drawable.ic_circle_checked : R.drawable.ic_circle_unchecked, 0, 0, 0);
    }

    /**
     * A class click only asks the presenter; the marker moves when the resulting state reaches
     * update.
     */
    @OnClick(R.id.text_view_business)
    void onBusinessClick() {
        presenter.selectBusiness();
    }

    @OnClick(R.id.image_view_close)
    void onCloseClick() {
        presenter.onClose();
    }

    @OnClick(R.id.button_continue)
    void onContinueClick() {
        presenter.onContinue();
    }

    @OnClick(R.id.text_view_economy)
    void onEconomyClick() {
        presenter.selectEconomy();
    }

    /**
     * Builds the dialog with the passengers popup theme, then sizes its window to full width and
     * content height, pinned to the bottom edge.
     */
    @Override
    protected Dialog createDialogView(View view, Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.PassengersPopupTheme);
        // A null view leaves the dialog without content instead of failing.
        if (view != null) {
            dialog.setContentView(view);
        }

        // getWindow can return null, and then the layout settings are skipped.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A color value of 0 is fully transparent, so only the layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
        }

        return dialog;
    }

}
