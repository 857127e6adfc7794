/*
 * Shows one editable row per stopover passenger, followed by an add footer, and forwards user
 * actions to StopoverPassengersPresenter. showStopoverPassengers rebuilds the whole container from
 * the state, so rows and their listeners are recreated on every reload, add or remove. Each row's
 * name streams are handed to bindNameValidation, and the results come back through
 * updateButtonState and validateFirstNameAndLastName. The container's children are the passenger
 * rows in list order plus one trailing footer, and the index-based methods depend on that layout.
 * Next, add and remove first hide the keyboard and move focus to the container before calling the
 * presenter.
 */
package com.ixtatro.presentation.stopover.passengers;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.models.StopoverPassengerModel;
import com.ixtatro.presentation.core.widgets.ExtendedEditText;
import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.core.widgets.input.helpers.InputFilterHelper;

import io.reactivex.Observable;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class StopoverPassengersFragment extends ChildFragment implements StopoverPassengersView {

    @InjectPresenter
    StopoverPassengersPresenter presenter;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.button_next)
    Button buttonNext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stopover_passenger;
    }

    @OnClick(R.id.button_next)
    void onNextClick() {
        hideKeyboard();
        container.requestFocus();
        presenter.validateAndContinue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; the presenter disposes the previous load subscription, so
        // repeated resumes don't stack listeners.
        presenter.loadPassengers();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.passenger_details));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> {
            presenter.goBack();
        });
    }

    @Override
    public StopoverPassengersPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onUserLanguageChanged() {
        buttonNext.setText(LocalizedStringUtils.getString(R.string.next));
    }

    @Override
    public void showStopoverPassengers(StopoverPassengersState state) {
        // Old rows and the old footer are dropped, so the loop below starts from an empty
        // container and child i matches passenger i.
        container.removeAllViews();
        for (int i = 0; i < state.getStopoverPassengerModels().size(); i++) {
            StopoverPassengerModel stopoverPassengerModel = state.getStopoverPassengerModels().get(i);
            boolean first = (i == 0);
            View item = getLayoutInflater().inflate(R.layout.item_stopover_passenger, null);
            container.addView(item);
            // A final copy of the loop index is needed so each remove listener captures its own
            // row's position.
            final int index = i;
            TextView textViewRemove = item.findViewById(R.id.text_view_remove);
            textViewRemove.setText(LocalizedStringUtils.getString(R.string.remove));
            textViewRemove.setOnClickListener(v -> removePassenger(index));
            // Row 0 never gets a remove link, so the user can't remove that row through this
            // screen.
            textViewRemove.setVisibility(first ? View.GONE : View.VISIBLE);
            TextView textViewPassengerNumber =
                    item.findViewById(R.id.text_view_passenger_number);
            // The shown number is 1-based: i = 0 displays passenger 1.
            textViewPassengerNumber.setText(
                    LocalizedStringUtils.getFormattedString(R.string.passenger_number_format, i + 1)
            );
            ExtendedEditTextWrapper editTextFirstName = item.findViewById(R.id.edit_text_first_name);
            editTextFirstName.setHeader(LocalizedStringUtils.getString(R.string.first_name));
            editTextFirstName.setHint(LocalizedStringUtils.getString(R.string.enter_your_first_name));
            editTextFirstName.setText(stopoverPassengerModel.getFirstName());
            ExtendedEditTextWrapper editTextLastName = item.findViewById(R.id.edit_text_last_name);
            editTextLastName.setHeader(LocalizedStringUtils.getString(R.string.last_name));
            editTextLastName.setHint(LocalizedStringUtils.getString(R.string.enter_your_last_name));
            editTextLastName.setText(stopoverPassengerModel.getLastName());
            // Back presses inside either field reach onBackPressed below, which moves focus back
            // to the container.
            editTextFirstName.setOnBackPressedListener(this);
            editTextLastName.setOnBackPressedListener(this);
            // Done on the last-name keyboard closes it and returns true to consume the action; any
            // other action returns false and keeps default handling.
            editTextLastName.setOnEditorActionListener((v, actionId, event) -> {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        hideKeyboard();
                        container.requestFocus();
                        return true;

                    default:
                        return false;
                }
            });
            editTextFirstName.setInputType(InputFilterHelper.firstNameHelper);
            editTextLastName.setInputType(InputFilterHelper.lastNameHelper);
            // Both text streams go to the presenter along with the row index, and the returned
            // subscriptions are registered through addDisposables so they belong to the fragment.
            Observable<String> firstNameObservable = editTextFirstName.observeTextChanges();
            Observable<String> lastNameObservable = editTextLastName.observeTextChanges();
            addDisposables(presenter.bindNameValidation(i, firstNameObservable, lastNameObservable));
        }
        // The footer is appended after all rows, so it is always the last child of the container.
        View footer = getLayoutInflater().inflate(R.layout.item_stopover_passenger_footer, null);
        footer.findViewById(R.id.text_view_add).setOnClickListener(this::onAddClick);
        TextView textViewAdd = footer.findViewById(R.id.text_view_add);
        textViewAdd.setText(LocalizedStringUtils.getString(R.string.add_passenger));
        container.addView(footer);
        // Scrolling happens only after an add, and is posted so it runs once the new row has been
        // laid out.
        if (state.isAdded()) {
            scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        }
    }

    public void onAddClick(View view) {
        hideKeyboard();
        container.requestFocus();
        presenter.addPassenger();
    }

    private void removePassenger(int i) {
        hideKeyboard();
        container.requestFocus();
        presenter.removePassenger(i);
    }

    @Override
    public void updateButtonState(boolean enabled) {
        buttonNext.setEnabled(enabled);
    }

    @Override
    public void validateFirstNameAndLastName(int i, String firstNameError, String lastNameError) {
        // Indexes past the last child are logged and ignored rather than read.
        if (i >= container.getChildCount()) {
            logger.error("failed to validate view at " + i);
            return;
        }
        View view = container.getChildAt(i);
        ExtendedEditTextWrapper editTextFirstName = view.findViewById(R.id.edit_text_first_name);
        editTextFirstName.showError(firstNameError);
        ExtendedEditTextWrapper editTextLastName = view.findViewById(R.id.edit_text_last_name);
        editTextLastName.showError(lastNameError);
    }

    @Override
    public void onBackPressed(ExtendedEditText extendedEditText) {
        super.onBackPressed(extendedEditText);
        container.requestFocus();
    }

    @Override
    public void startValidation() {
        // Setting the same texts again makes the name observables emit, so the errors get shown
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            ExtendedEditTextWrapper editTextFirstName = view.findViewById(R.id.edit_text_first_name);
            // The footer has no first-name field, so this null check skips it and touches only
            // passenger rows.
            if (editTextFirstName != null) {
                editTextFirstName.setText(editTextFirstName.getText());
                ExtendedEditTextWrapper editTextLastName = view.findViewById(R.id.edit_text_last_name);
                editTextLastName.setText(editTextLastName.getText());
            }
        }
    }
}
