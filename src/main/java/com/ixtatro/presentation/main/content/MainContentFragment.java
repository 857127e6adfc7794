/*
 * Shows the main screen's bottom bar of five BottomButtons and reports taps to
 * MainContentPresenter. The presenter answers through selectAppPartition, which marks one button
 * selected, and through highlightServices, which marks the services button. Binding fills the
 * button fields and the presenter before use. A KeyboardBehaviour made in onPostCreate listens
 * only between onResume and onPause, and hides the delimiter and the bar together with one
 * visibility value.
 */
package com.ixtatro.presentation.main.content;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.presentation.core.RootFragment;
import com.ixtatro.presentation.core.widgets.KeyboardBehaviour;
import com.ixtatro.presentation.main.content.widgets.BottomButton;
import com.ixtatro.presentation.services.dialogs.KcTvStreamDialogArguments;
import com.ixtatro.presentation.services.dialogs.KcTvStreamDialogFragment;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class MainContentFragment extends RootFragment implements MainContentView {

    @BindView(R.id.nav_home)
    BottomButton bottomButtonHome;
    @BindView(R.id.nav_check_in)
    BottomButton bottomButtonCheckIn;
    @BindView(R.id.nav_services)
    BottomButton bottomButtonServices;
    @BindView(R.id.nav_flight_status)
    BottomButton bottomButtonFlightStatus;
    @BindView(R.id.nav_profile)
    BottomButton bottomButtonProfile;

    @BindView(R.id.content)
    View content;
    @BindView(R.id.delimiter)
    View delimiter;
    @BindView(R.id.bottom_navigation_view)
    View bottomNavigationView;

    /**
     * selectAppPartition indexes this array by AppPartition.ordinal(), so the id order here has to
     * follow the enum's declaration order; changing either one alone highlights the wrong tab.
     */
    @BindViews({R.id.nav_home, R.id.nav_check_in, R.id.nav_services, R.id.nav_flight_status, R.id.nav_profile})
    BottomButton[] buttons;

    @InjectPresenter
    MainContentPresenter presenter;

    /**
     * Null until onPostCreate runs; onResume and onPause both dereference it, so they rely on
     * onPostCreate having run first.
     */
    private KeyboardBehaviour keyboardBehaviour;

    @Override
    public void showKcTvDialog() {
        // Makes a fresh dialog on each call, attached to this fragment's child fragment manager
        // under a fixed tag, with arguments built from an empty builder.
        new KcTvStreamDialogFragment()
                .showFragment(getChildFragmentManager(),
                        "DIALOG_TAG_KC_TV_STREAM", KcTvStreamDialogArguments.builder().build());
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardBehaviour.stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardBehaviour.startListening();
    }

    @OnClick({R.id.nav_home, R.id.nav_check_in, R.id.nav_services, R.id.nav_flight_status, R.id.nav_profile})
    void onBottomButtonClick(View view) {
        // This method changes no button itself; in this class a button's selection changes only in
        // selectAppPartition.
        switch (view.getId()) {

            case R.id.nav_home:
                presenter.selectHomeTab();
                break;

            case R.id.nav_check_in:
                presenter.selectCheckInTab();
                break;

            case R.id.nav_services:
                presenter.selectServicesTab();
                break;

            case R.id.nav_flight_status:
                presenter.selectFlightStatusTab();
                break;

            case R.id.nav_profile:
                presenter.selectProfileTab();
                break;

        }
    }

    @Override
    public void selectAppPartition(AppPartition appPartition) {
        // Example: if CHECK_IN is the enum's second constant, ordinal 1 picks buttons[1], the
        // nav_check_in button; an ordinal of 5 or more throws ArrayIndexOutOfBoundsException.
        int index = appPartition.ordinal();
        BottomButton button = buttons[index];
        selectButton(button);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The same visibility value goes to both views, so the delimiter and the bar show or hide
        // together.
        keyboardBehaviour = new KeyboardBehaviour(content, visibility -> {
            delimiter.setVisibility(visibility);
            bottomNavigationView.setVisibility(visibility);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_content;
    }

    @Override
    public MainContentPresenter getPresenter() {
        return presenter;
    }

    private void selectButton(BottomButton toSelect) {
        for (BottomButton button : buttons) {
            // Compares by reference, so exactly one button ends up selected when toSelect is one
            // of the array's elements, and none when it is not.
            boolean selected = button == toSelect;
            button.setSelected(selected);
        }
    }

    @Override
    public void onUserLanguageChanged() {
        // Titles are read again through LocalizedStringUtils on each language change; the home
        // button takes the booking string.
        bottomButtonHome.setTitle(LocalizedStringUtils.getString(R.string.booking));
        bottomButtonCheckIn.setTitle(LocalizedStringUtils.getString(R.string.check_in));
        bottomButtonServices.setTitle(LocalizedStringUtils.getString(R.string.services));
        bottomButtonFlightStatus.setTitle(LocalizedStringUtils.getString(R.string.flight));
        bottomButtonProfile.setTitle(LocalizedStringUtils.getString(R.string.profile));
    }

    @Override
    public void highlightServices(boolean highlight) {
        bottomButtonServices.setHighlighted(highlight);
    }
}
