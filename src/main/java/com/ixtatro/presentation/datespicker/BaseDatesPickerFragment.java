/*
 * Abstract screen for choosing a departure date and an optional return date, from a list of months
 * running from getToday() to getMaxDate() under a departure tab (index 0) and a return tab (index
 * 1). A tapped day reaches onDateClick from the adapter, which routes it to setStartDate or
 * setEndDate by the selected tab and then redraws both tabs. The continue button hands both dates
 * to the presenter. The tab position and the dates come from the arguments on first creation and
 * are kept across recreation through @State.
 */
package com.ixtatro.presentation.datespicker;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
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
import com.google.android.material.tabs.TabLayout;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;

public abstract class BaseDatesPickerFragment<V extends BaseDatesPickerView> extends RootFragment implements BaseDatesPickerView, MultipleMonthItemClickListener {

    protected MultipleMonthAdapter monthAdapter;

    /**
     * 0 is the departure tab and 1 the return tab; this value decides which date a tapped day
     * sets.
     */
    @State
    protected int selectedTabPosition = 0;

    /**
     * Null while no departure is chosen; setStartDate clears any return that would fall before it.
     */
    @State
    protected LocalDate selectedDateStart;

    @State
    protected LocalDate selectedDateEnd;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.button_continue)
    Button buttonContinue;

    @BindView(R.id.best_fares_legend_view)
    View bestFaresLegendView;

    @BindView(R.id.text_view_best_fares_legend)
    TextView textViewBestFaresLegend;

    @BindColor(android.R.color.white)
    int enabledTextColor;

    @BindColor(R.color.disabled)
    int disabledTextColor;

    @BindDimen(R.dimen.plus_drawable_padding)
    int plusDrawablePadding;

    @Inject
    CalendarHelper calendarHelper;

    @Inject
    PresentationDateHelper dateHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dates_picker;
    }

    protected abstract void onTabChanged();

    @Override
    protected abstract BaseDatesPickerPresenter<V> getPresenter();

    protected abstract boolean hasBestFaresLegend();


    @OnClick(R.id.button_continue)
    void onContinueClick() {
        // Passes the current fields as they are, so either date may be null.
        getPresenter().onDatesSelected(selectedDateStart, selectedDateEnd);
    }


    @Override
    public void onUserLanguageChanged() {
        textViewBestFaresLegend.setText(LocalizedStringUtils.getString(R.string.best_fare_legend_text));
        buttonContinue.setText(LocalizedStringUtils.getString(R.string.continue_title));

    }

    protected String getDepartureTitle() {
        return LocalizedStringUtils.getString(R.string.departure);
    }

    protected String getReturnTitle() {
        return LocalizedStringUtils.getString(R.string.return_title);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Arguments seed the state only on fresh creation; after recreation the restored fields
        // are left alone. IS_DEPARTURE_SELECTED true opens tab 0, otherwise tab 1.
        if (savedInstanceState == null && getArguments() != null) {
            selectedTabPosition = getArguments().getBoolean(ExtraConstants.IS_DEPARTURE_SELECTED) ? 0 : 1;
            selectedDateStart = (LocalDate) getArguments().getSerializable(ExtraConstants.START_DATE);
            selectedDateEnd = (LocalDate) getArguments().getSerializable(ExtraConstants.END_DATE);
        }
        // The adapter must exist before scrollToSelectedMonth reads it, and the tabs must exist
        // before updateTabTitles fills them.
        setupRecyclerView();
        setupTabs();
        // Needed because when position 0 is selected, the tab listener never fires during setup
        // (see setupTabs).
        updateTabTitles();
        if (savedInstanceState == null) {
            scrollToSelectedMonth();
        }
        bestFaresLegendView.setVisibility(hasBestFaresLegend() ? View.VISIBLE : View.GONE);
    }

    private void setupTabs() {
        tabLayout.addTab(createDateTab(getDepartureTitle(), false));
        tabLayout.addTab(createDateTab(getReturnTitle(), true));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                updateTabTitles();
                onTabChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout already selects the first tab added, so select() on position 0 only reaches
        // the empty onTabReselected, and onTabSelected runs here only for position 1. A null tab
        // from an out-of-range position is skipped.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTabPosition);
        if (tab != null) {
            tab.select();
        }
    }

    private void updateTabTitles() {
        updateTabView(tabLayout.getTabAt(0), selectedDateStart, false);
        updateTabView(tabLayout.getTabAt(1), selectedDateEnd, true);
    }


    private void scrollToSelectedMonth() {
        int selectedIndex = monthAdapter.getSelectedIndex();
        if (selectedIndex == -1) {
            return;
        }
        // requireNonNull throws if setupRecyclerView has not set a layout manager; offset 0 aligns
        // the month's top with the list's top.
        LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
        layoutManager.scrollToPositionWithOffset(selectedIndex, 0);
    }

    protected void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        monthAdapter = createMonthAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(monthAdapter);
    }

    private MultipleMonthAdapter createMonthAdapter() {
        List<MonthModel> months = new ArrayList<>();
        LocalDate today = getToday();
        LocalDate maxDate = getMaxDate(today);

        // One MonthModel per month, with maxDate included. With the default one-year limit, today
        // is the first date and maxDate the thirteenth, so 13 months are listed. plusMonths keeps
        // the day of the month, clamping it at month ends, and a clamped day carries into later
        // months.
        LocalDate currentDate = today;
        while (currentDate.isBefore(maxDate) || currentDate.isEqual(maxDate)) {

            MonthModel.MonthModelBuilder builder = MonthModel.builder();
            builder.setTitle(dateHelper.formatMonthYear(currentDate));
            builder.setDate(currentDate);
            months.add(builder.build());
            currentDate = currentDate.plusMonths(1);
        }
        // The adapter gets the same today and maxDate used for the list, and this fragment as its
        // click listener, which is how tapped days reach onDateClick.
        MultipleMonthAdapter monthAdapter = new MultipleMonthAdapter(getSafeContext(), calendarHelper, today, maxDate, this);
        monthAdapter.setItems(months);
        monthAdapter.setDeparture(selectedDateStart);
        monthAdapter.setReturn(selectedDateEnd);
        return monthAdapter;
    }

    protected LocalDate getToday() {
        return LocalDate.now();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.select_dates));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener((View v) -> getPresenter().onBackPressed());
    }

    /**
     * The default limit is one year after LocalDate.now(), computed without firstAvailableDay;
     * subclasses can override it.
     */
    protected LocalDate getMaxDate(LocalDate firstAvailableDay) {
        return LocalDate.now().plusYears(1);
    }


    private TabLayout.Tab createDateTab(String title, boolean isReturn) {
        View customView = View.inflate(getContext(), R.layout.view_tab_date, null);
        TextView textViewTitle = customView.findViewById(R.id.text_view_title);
        textViewTitle.setText(title);
        ImageView closeIcon = customView.findViewById(R.id.image_view_close_icon);
        View closeIconFake = customView.findViewById(R.id.image_view_close_icon_fake);
        // Only the return tab carries the close icon and its fake twin; updateTabView later shows
        // them only while that tab is selected.
        closeIconFake.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        closeIcon.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        closeIcon.setOnClickListener(v -> {
            // With no return date, the close icon switches to the departure tab. With a return
            // date, it clears that date in the field and the adapter and redraws the titles,
            // staying on the return tab.
            if (selectedDateEnd == null) {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }
            } else {
                selectedDateEnd = null;
                monthAdapter.setReturn(null);
                updateTabTitles();
            }
        });
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(customView);
        return tab;
    }

    /**
     * A return date for which selectedDateEnd.isBefore(selectedDateStart) holds is cleared, both
     * here and in the adapter.
     */
    protected void setStartDate(int position, LocalDate date) {
        this.selectedDateStart = date;
        monthAdapter.applyDeparture(date, position);
        // The check runs after the new departure is stored. With a return on day 10, a new
        // departure on day 12 clears the return, while a departure on day 10 keeps it, since
        // isBefore is false for equal days.
        if (selectedDateEnd != null && selectedDateEnd.isBefore(selectedDateStart)) {
            selectedDateEnd = null;
            monthAdapter.setReturn(null);
        }
    }

    protected void setEndDate(int position, LocalDate date) {
        // The return is stored only with no departure or when date.isBefore(selectedDateStart)
        // is false; otherwise any return is cleared.
        if (selectedDateStart == null || !date.isBefore(selectedDateStart)) {
            selectedDateEnd = date;
            monthAdapter.applyReturn(selectedDateEnd, position);
        } else {
            // With the departure on day 12, tapping day 10 on the return tab clears the return and
            // leaves the departure on day 12.
            selectedDateEnd = null;
            monthAdapter.setReturn(null);
        }
    }

    private void updateTabView(@Nullable TabLayout.Tab tab, @Nullable LocalDate date, boolean isReturn) {
        if (tab == null) {
            logger.error("tab is null");
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            logger.error("view is null");
            return;
        }
        // A selected tab gets white 12sp text, an unselected one the disabled color at 14sp; the
        // subtitle comes from formatDateOrDefault for both null and set dates.
        boolean isSelected = tab.isSelected();
        int color = isSelected ? enabledTextColor : disabledTextColor;
        TextView textViewTitle = customView.findViewById(R.id.text_view_title);
        TextView textViewSubtitle = customView.findViewById(R.id.text_view_subtitle);
        textViewTitle.setTextColor(color);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 12 : 14);
        textViewSubtitle.setTextColor(color);
        textViewSubtitle.setText(dateHelper.formatDateOrDefault(date, isSelected));
        if (isReturn) {
            // An unselected return tab with no date shows a plus icon with padding and hides its
            // subtitle; otherwise the icon is removed and the subtitle shown.
            textViewTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, !isSelected && date == null ? R.drawable.ic_plus : 0, 0);
            textViewTitle.setCompoundDrawablePadding(!isSelected && date == null ? plusDrawablePadding : 0);
            textViewSubtitle.setVisibility(!isSelected && date == null ? View.GONE : View.VISIBLE);

            customView.findViewById(R.id.image_view_close_icon).setVisibility(isSelected ? View.VISIBLE : View.GONE);
            customView.findViewById(R.id.image_view_close_icon_fake).setVisibility(isSelected ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public final void onDateClick(int position, LocalDate date) {
        // Final, so the routing stays fixed: tab 0 sets the departure and any other position sets
        // the return.
        boolean setDeparture = selectedTabPosition == 0;
        if (setDeparture) {
            setStartDate(position, date);
        } else {
            setEndDate(position, date);
        }
        // Both tabs are redrawn because setting a departure can also clear the return.
        updateTabTitles();

    }

}
