/*
 * Bottom-anchored dialog that lets the user choose the form of identification check-in uses:
 * booking reference, membership number or e-ticket. Clicks on the three rows and on cancel go to
 * the presenter, which saves the choice or closes. The presenter pushes a
 * CheckInParameterDialogState back through updateState, and a tick icon is drawn beside each row
 * marked checked. Labels are set from localized strings in onUserLanguageChanged.
 */
package com.ixtatro.presentation.checkin.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class CheckInParameterDialogFragment
        extends BaseMvpDialogFragment<CheckInParameterDialogArguments>
        implements CheckInParameterDialogView {

    @InjectPresenter
    CheckInParameterDialogPresenter presenter;

    @BindView(R.id.text_view_header)
    TextView textViewHeader;

    /**
     * Pixel size of base_margin, used as the gap between a row's text and its tick; unchecked rows
     * get zero padding.
     */
    @BindDimen(R.dimen.base_margin)
    int margin;

    @BindView(R.id.text_view_booking_reference)
    TextView textViewBookingReference;

    @BindView(R.id.text_view_membership_number)
    TextView textViewMembershipNumber;

    @BindView(R.id.text_view_ticket_number)
    TextView textViewTicketNumber;

    @SuppressWarnings("unused")
    @BindView(R.id.button_cancel)
    Button buttonCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_check_in_parameter;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
    }

    @Override
    public void onUserLanguageChanged() {
        // Every visible label is reset here, so a language switch relabels the dialog while it is
        // open.
        textViewHeader.setText(LocalizedStringUtils.getString(R.string.form_of_identification));
        textViewBookingReference.setText(LocalizedStringUtils.getString(R.string.booking_reference));
        textViewMembershipNumber.setText(LocalizedStringUtils.getString(R.string.nomad_club_membership_number));
        textViewTicketNumber.setText(LocalizedStringUtils.getString(R.string.e_ticket));
        buttonCancel.setText(LocalizedStringUtils.getString(R.string.cancel));
    }

    @Override
    protected Dialog createDialogView(final View dialogLayout, final Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getContext(), R.style.PassengersPopupTheme);

        // With a null layout the dialog is still built, only without a content view.
        if (dialogLayout != null) {
            dialog.setContentView(dialogLayout);
        }

        final Window window = dialog.getWindow();
        if (window != null) {
            // Full width, content height, a transparent window background and bottom gravity make
            // the layout sit along the screen's bottom edge with its own background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }

        return dialog;
    }

    @Override
    public void updateState(final CheckInParameterDialogState state) {
        // The presenter sets each flag by comparing one parameter type, so at most one flag is
        // true; all three are false if the type matches none.
        applyCheckedIcon(textViewBookingReference, state.isBookingReferenceChecked());
        applyCheckedIcon(textViewMembershipNumber, state.isMembershipNumberChecked());
        applyCheckedIcon(textViewTicketNumber, state.isTicketNumberChecked());
    }

    private void applyCheckedIcon(final TextView textView, final boolean checked) {
        // Padding and icon change together, so an unchecked row has neither a gap nor an icon.
        textView.setCompoundDrawablePadding(checked ? margin : 0);
        // drawable resource shown at the end of the selected option
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? R.drawable.ic_item_selected : 0, 0);
    }

    @OnClick(R.id.text_view_booking_reference)
    @SuppressWarnings("unused")
    void onBookingReferenceClick() {
        presenter.selectBookingReference();
    }

    @OnClick(R.id.text_view_membership_number)
    @SuppressWarnings("unused")
    void onMembershipNumberClick() {
        presenter.selectMembershipNumber();
    }

    @OnClick(R.id.text_view_ticket_number)
    @SuppressWarnings("unused")
    void onTicketNumberClick() {
        presenter.selectTicketNumber();
    }

    @OnClick(R.id.button_cancel)
    @SuppressWarnings("unused")
    void onCancelClick() {
        presenter.cancel();
    }

    @Override
    public void close() {
        // Allowing state loss lets close succeed even after the host has saved its state, for
        // example when a save finishes in the background.
        dismissAllowingStateLoss();
    }
}
