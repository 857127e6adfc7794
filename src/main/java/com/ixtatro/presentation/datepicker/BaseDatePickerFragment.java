/*
 * A base screen for picking one date from a list of months. It builds month models from a start
 * date to an end date and gives them to a multi-month adapter along with the current selection. It
 * records the date the user taps and sends it to the presenter when continue is pressed.
 * Subclasses supply the presenter and can move the range through getToday and getEndDate. Both
 * helpers must be injected before onPostCreate builds the adapter.
 */
package com.ixtatro.presentation.datepicker;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.RootFragment;
import com.ixtatro.presentation.core.adapters.calendar.MultipleMonthAdapter;
import com.ixtatro.presentation.core.adapters.calendar.MultipleMonthItemClickListener;
import com.ixtatro.presentation.core.models.MonthModel;
import com.ixtatro.presentation.utils.calendar.CalendarHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;

public abstract class BaseDatePickerFragment<V extends BaseDatePickerView> extends RootFragment
        implements BaseDatePickerView, MultipleMonthItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_continue)
    Button buttonContinue;

    /**
     * This may be null when no date argument was given and none was tapped, and it is then passed
     * as null to onDateConfirmed.
     */
    @State
    LocalDate selectedDate;

    /**
     * Package-private so BaseDatePickerFragment_MembersInjector can assign it. createAdapter needs
     * this field and dateHelper.
     */
    CalendarHelper calendarHelper;
    PresentationDateHelper dateHelper;

    private MultipleMonthAdapter adapter;

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.select_date));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation goes through the presenter, which exits the router.
        toolbar.setNavigationOnClickListener(v -> getPresenter().onNavigateBack());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // The argument seeds the selection only on first creation. On recreation the field is left
        // alone, so a restored value is not overwritten.
        if (savedInstanceState == null && arguments != null) {
            selectedDate = (LocalDate) arguments.getSerializable(ExtraConstants.DATE);
        }

        // The adapter is rebuilt on every call, including recreation, so the month range is
        // recomputed from getToday.
        setupRecyclerView();

        // Scrolling to the selection happens only on first creation.
        if (savedInstanceState == null) {
            scrollToSelectedDate();
        }
    }

    protected LocalDate getToday() {
        return LocalDate.now();
    }

    /**
     * Adds one year by default, so a range starting on 15 March ends on 15 March of the next year.
     */
    protected LocalDate getEndDate(LocalDate from) {
        return from.plusYears(1);
    }


    @Override
    public void onUserLanguageChanged() {
        buttonContinue.setText(LocalizedStringUtils.getString(R.string.continue_title));
    }

    @Override
    public void onDateClick(int itemPosition, LocalDate date) {
        // The adapter's highlight moves first, then the field keeps the date for onContinueClick.
        adapter.applyDeparture(date, itemPosition);
        selectedDate = date;
    }

    @OnClick(R.id.button_continue)
    void onContinueClick() {
        getPresenter().onDateConfirmed(selectedDate);
    }

    private void scrollToSelectedDate() {
        int position = adapter.getSelectedIndex();
        // getSelectedIndex gives -1 when nothing is selected, and then no scroll happens.
        if (position == -1) {
            return;
        }
        // requireNonNull throws if no layout manager is set; setupRecyclerView sets one before
        // this runs.
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = createAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private MultipleMonthAdapter createAdapter() {
        List<MonthModel> months = new ArrayList<>();
        LocalDate newestDate = getToday();
        LocalDate oldestDate = getEndDate(newestDate);
        // newestDate is the range start and oldestDate the end, despite the names.
        LocalDate date = newestDate;

        // one month model per month from the start date up to the end date
        while (date.isBefore(oldestDate) || date.isEqual(oldestDate)) {
            MonthModel.MonthModelBuilder builder = MonthModel.builder();
            builder.setTitle(dateHelper.formatMonthYear(date));
            builder.setDate(date);
            months.add(builder.build());

            // plusMonths clamps to the month's end, so a start on the 31st drifts to the 28th or
            // 29th at February and stays there. With the default one-year range the loop still
            // yields 13 models.
            date = date.plusMonths(1);
        }

        MultipleMonthAdapter adapter = new MultipleMonthAdapter(getSafeContext(), calendarHelper,
                newestDate, oldestDate, this);
        adapter.setItems(months);
        // Passes the current selection to the adapter, which may be null.
        adapter.setDeparture(selectedDate);
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_date_picker;
    }

    /**
     * This presenter serves both the toolbar back action and the continue click.
     */
    @Override
    protected abstract BaseDatePickerPresenter<V> getPresenter();
}
