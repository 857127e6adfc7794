/*
 * Shows a stopover hotel booking: the hotel title, the stay dates, a two-column grid of rooms and
 * a total price, all redrawn from one StopoverHotelDetailsState through update. Clicks on the
 * hotel, the dates, the clear icon, the rooms, the toolbar back arrow and the book-and-pay button
 * go to the presenter. onPostCreate builds the grid first and, on a fresh start only, draws the
 * state passed in the arguments under ExtraConstants.STATE. update uses roomsCount, which is saved
 * across recreation, and firstLoad to scroll to the bottom when rooms are added after the first
 * draw.
 */
package com.ixtatro.presentation.stopover.booking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.widgets.DepartureAndReturnView;
import com.ixtatro.presentation.stopover.booking.adapters.GridItemDecorationHorizontal;
import com.ixtatro.presentation.stopover.booking.adapters.GridItemDecorationVertical;
import com.ixtatro.presentation.stopover.booking.adapters.RoomsAdapter;

import icepick.State;

import java.io.Serializable;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class StopoverHotelDetailsFragment extends ChildFragment
        implements StopoverHotelsDetailsView {

    @InjectPresenter
    StopoverHotelDetailsPresenter presenter;

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.text_view_total_price)
    TextView textViewTotalPrice;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.button_book_and_pay)
    Button buttonBookAndPay;

    @BindView(R.id.departure_view)
    View departureView;

    @BindView(R.id.return_view)
    View returnView;

    @BindView(R.id.days_count_view)
    View daysCountView;

    @BindDimen(R.dimen.base_margin)
    int margin;

    @BindView(R.id.departure_and_return_view)
    DepartureAndReturnView departureAndReturnView;

    @BindView(R.id.text_view_start_date)
    TextView textViewStartDate;

    @BindView(R.id.text_view_end_date)
    TextView textViewEndDate;

    @BindView(R.id.text_view_days_count)
    TextView textViewDaysCount;

    @BindView(R.id.text_view_days)
    TextView textViewDays;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.text_view_return)
    TextView textViewReturn;

    @BindView(R.id.text_view_departure)
    TextView textViewDeparture;

    @BindView(R.id.image_view_clear)
    ImageView imageViewClear;

    @BindView(R.id.price_container)
    View priceContainer;

    @BindView(R.id.text_view_header)
    TextView textViewHeader;

    @BindView(R.id.text_view_hotel_info)
    TextView textViewHotelInfo;

    @BindView(R.id.text_view_total)
    TextView textViewTotal;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Room count from the last update; it is saved with the instance state so that a recreated
     * fragment compares new state against the count it last showed.
     */
    @State
    int roomsCount;

    private RoomsAdapter roomsAdapter;

    /**
     * True until update has run once, so the first draw never scrolls; it is not saved, so after
     * recreation the first update again skips scrolling.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stopover_hotel_details;
    }

    @OnClick
    void onSelectHotelClick() {
        presenter.openHotels();
    }

    @OnClick
    void onDepartureClick() {
        presenter.openDatesPicker(true);
    }

    @OnClick
    void onReturnClick() {
        presenter.openDatesPicker(false);
    }

    @OnClick
    void onNextClick() {
        presenter.createOrder();
    }

    /**
     * Resets the fixed labels to the current language; the title, price and dates come from state
     * and are left to update.
     */
    @Override
    public void onUserLanguageChanged() {
        departureAndReturnView.setReturn(LocalizedStringUtils.getString(R.string.return_title));
        departureAndReturnView.setDeparture(LocalizedStringUtils.getString(R.string.departure));
        departureAndReturnView.setDepartureHeader(LocalizedStringUtils.getString(R.string.departure));
        departureAndReturnView.setReturnHeader(LocalizedStringUtils.getString(R.string.return_title));
        buttonBookAndPay.setText(LocalizedStringUtils.getString(R.string.book_and_pay));
        textViewHeader.setText(LocalizedStringUtils.getString(R.string.hotel));
        textViewHotelInfo.setText(LocalizedStringUtils.getString(R.string.stopover_hotel_check_in_info));
        textViewTotal.setText(LocalizedStringUtils.getString(R.string.total_price));
    }

    @OnClick
    void onClearClick() {
        presenter.clearDates();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.hotel_details));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> presenter.goBack());
    }

    /**
     * Builds the two-column rooms grid; roomsAdapter must exist before update runs, because update
     * fills it.
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The first listener ignores its arguments and calls openRooms; the second passes the
        // tapped room model to selectRoom.
        roomsAdapter = new RoomsAdapter(getSafeContext(), (roomModel, position) -> presenter.openRooms(),
                (roomModel, position) -> presenter.selectRoom(roomModel));
        GridItemDecorationVertical itemDecoration = new GridItemDecorationVertical(getSafeContext(),
                R.drawable.item_divider_vertical, margin, 2);
        GridItemDecorationHorizontal itemDecorationHorizontal = new GridItemDecorationHorizontal(getSafeContext(),
                R.drawable.item_divider);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(roomsAdapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecorationHorizontal);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs before the update below, which writes into roomsAdapter.
        setupRecyclerView();
        Serializable stateSerializable = getArguments() == null ? null :
                getArguments().getSerializable(ExtraConstants.STATE);
        // Fresh start only: after recreation the state in the arguments is not drawn again here. A
        // missing argument, or a value of another type, leaves the screen undrawn until update is
        // called.
        if (savedInstanceState == null) {
            if (stateSerializable instanceof StopoverHotelDetailsState) {
                update((StopoverHotelDetailsState) stateSerializable);
            }
        }
    }

    @Override
    public StopoverHotelDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Redraws the whole screen from one state object; getRooms must not be null, because its size
     * is read below.
     */
    @Override
    public void update(StopoverHotelDetailsState state) {
        showDates(state.getStartDate(), state.getEndDate(), state.getNightsCount());
        buttonBookAndPay.setEnabled(state.isChangeable());

        textViewTitle.setText(state.getHotelName());
        textViewTitle.setTextColor(state.getHotelNameColor());
        roomsAdapter.setItems(state.getRooms());
        roomsAdapter.setFooterVisible(state.isMoreRoomsNeeded());

        textViewTotalPrice.setText(state.getPrice());
        priceContainer.setVisibility(state.isHasPrice() ? View.VISIBLE : View.GONE);

        int currentRoomsCount = state.getRooms().size();
        // Scrolls only when rooms grew since the last update and this is not the first draw: going
        // from roomsCount 1 to 2 rooms scrolls, while 2 to 2 or 2 to 1 does not. post defers the
        // scroll to a later turn of the UI thread, after the items just set.
        if (!firstLoad && currentRoomsCount > roomsCount) {
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        } else if (firstLoad) {
            firstLoad = false;
        }
        // Stored after the comparison, so the next update compares against this draw.
        roomsCount = currentRoomsCount;
    }

    /**
     * A null date switches its side to placeholder text. With a start date but no end date,
     * departureView, textViewReturn and the divider show, while returnView, daysCountView and
     * imageViewClear hide. The nights count and its plural word are set even when a date is
     * missing.
     */
    private void showDates(String startDate, String endDate, int daysCount) {

        textViewStartDate.setText(startDate);
        textViewEndDate.setText(endDate);
        textViewDaysCount.setText(String.valueOf(daysCount));
        textViewDays.setText(LocalizedStringUtils.getQuantityString(R.plurals.nights,
                daysCount));

        // divider and daysCountView are opposites: the nights count shows only when both dates are
        // present.
        divider.setVisibility(startDate != null && endDate != null ? View.GONE : View.VISIBLE);
        daysCountView.setVisibility(startDate != null && endDate != null ? View.VISIBLE : View.GONE);

        textViewReturn.setVisibility(endDate == null ? View.VISIBLE : View.GONE);
        returnView.setVisibility(endDate == null ? View.GONE : View.VISIBLE);

        textViewDeparture.setVisibility(startDate == null ? View.VISIBLE : View.GONE);
        departureView.setVisibility(startDate == null ? View.GONE : View.VISIBLE);

        // The clear icon depends only on the end date.
        imageViewClear.setVisibility(endDate == null ? View.GONE : View.VISIBLE);
    }

}
