/*
 * Shows the results of a flight-status search as a list, with separate no-signal, empty-list and
 * progress layouts. The presenter switches between them through FlightStatusResultView calls.
 * Views are bound from the layout and the list is set up once the view exists. Every state view
 * starts hidden until showProgress or showFlights picks one. Tapping a flight fetches REST
 * credentials and then asks the presenter to open its details. The toolbar back icon and both
 * retry texts also route to the presenter.
 */
package com.ixtatro.presentation.flightstatus.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.decoration.MarginItemDecoration;
import com.ixtatro.presentation.core.models.FlightModel;
import com.ixtatro.presentation.flightstatus.result.adapters.FlightsAdapter;
import com.ixtatro.presentation.utils.ui.LayoutUtils;
import com.ixtatro.utils.LoginRestCredential;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class FlightStatusResultFragment extends ChildFragment
    implements FlightStatusResultView, ItemClickListener<FlightModel> {

  /**
   * Supplied by Moxy through the presenters binder rather than created here.
   */
  @InjectPresenter FlightStatusResultPresenter presenter;

  /**
   * Pixel size of base_margin, used for all three margins passed to the list decoration.
   */
  @BindDimen(R.dimen.base_margin) int margin;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.layout_no_signal) View layoutNoSignal;
  @BindView(R.id.text_view_retry) TextView textViewRetry;
  @BindView(R.id.layout_empty_list) View layoutEmptyList;
  @BindView(R.id.text_view_retry_close) TextView textViewRetryClose;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  private FlightsAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_flight_status_result;
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    setupRecyclerView();
    // All four state views start hidden, so nothing shows before the presenter's first command.
    recyclerView.setVisibility(View.GONE);
    layoutEmptyList.setVisibility(View.GONE);
    layoutNoSignal.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // The fragment itself is the click listener, so item taps arrive in onItemClick.
    adapter = new FlightsAdapter(getSafeContext(), FlightStatusResultFragment.this);
    RecyclerView.ItemDecoration itemDecoration =
        new MarginItemDecoration(adapter, margin, margin, margin);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(itemDecoration);
  }

  @Override
  protected void onToolbarReady(Toolbar toolbar) {
    toolbar.setTitle(LocalizedStringUtils.getString(R.string.flights));
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(view -> presenter.close());
  }

  @Override
  public void showFlights(FlightStatusResultState state) {
    // Known error messages are matched verbatim to choose which empty state to show.
    if (state.getFlightErrorMessage() != null) {
      // In this branch and the next, the adapter is not given new items, so the list keeps
      // whatever it held before.
      if (state.getFlightErrorMessage()
          .equals("Unable to resolve host \"flightapi.example\": No address associated with hostname")) {
        LayoutUtils.updateNoSignalView(layoutNoSignal, false);
      } else       if (state.getFlightErrorMessage()
              .equals("Attempt to invoke virtual method 'java.lang.String okhttp3.ResponseBody.string()' on a null object reference")) {
        LayoutUtils.setEmptyListState(
                layoutEmptyList, LocalizedStringUtils.getString(
                        R.string.no_flights_found), null, true, true);
      } else {
        // Any other error message still shows the models the state carries and hides the list when
        // there are none.
        adapter.setItems(state.getFlightModels());
        recyclerView.setVisibility(state.getFlightModels().isEmpty() ? View.GONE : View.VISIBLE);
        LayoutUtils.setEmptyListState(
                layoutEmptyList, LocalizedStringUtils.getString(
                        R.string.no_flights_found), null, true, true);
      }
    } else {
      adapter.setItems(state.getFlightModels());
      recyclerView.setVisibility(
              state.getFlightModels().isEmpty() ? View.GONE : View.VISIBLE);
      // Without an error, the empty-list layout follows the state's flightsNotFound flag, and the
      // no-signal layout is bound from the whole state.
      LayoutUtils.setEmptyListState(
              layoutEmptyList, LocalizedStringUtils.getString(
                      R.string.no_flights_found), null, state.isFlightsNotFound(), true);
      LayoutUtils.bindNoSignalState(layoutNoSignal, state);
    }

  }

  @Override
  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showProgress() {
    // Showing progress hides every other state view; hideProgress only hides the bar and leaves
    // the next showFlights to reveal content.
    recyclerView.setVisibility(View.GONE);
    layoutEmptyList.setVisibility(View.GONE);
    layoutNoSignal.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onUserLanguageChanged() {
    textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
    // Both retry texts get the same localized retry string.
    textViewRetryClose.setText(LocalizedStringUtils.getString(R.string.retry));
  }

  @Override
  public void onItemClick(FlightModel item) {
      // Credentials are requested again before the presenter opens the tapped flight's details.
      new LoginRestCredential().fetchRestCredentials(getContext());
    presenter.openFlightDetails(item);
  }

  @OnClick(R.id.text_view_retry) void onRetryClick() {
    presenter.retry();
  }

  @OnClick(R.id.text_view_retry_close) void onRetryCloseClick() {
    // The close text on the error layout acts as back navigation, not as a retry.
    presenter.onBackPressed();
  }

  @Override
  public FlightStatusResultPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Credentials are fetched again on every resume, not only the first one.
    new LoginRestCredential().fetchRestCredentials(getContext());
  }
}
