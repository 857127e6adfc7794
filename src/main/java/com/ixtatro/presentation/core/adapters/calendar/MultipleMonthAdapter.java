/*
 * Shows a list of calendar months and tracks a departure and return selection, date bounds, and
 * lists of departure, return and disabled dates. Every bind copies all of that state into the
 * month holder, so each setter only works out which month positions are affected and notifies
 * them. Dates map to positions by year and month through indexOfDate, and neighbouring changes are
 * merged into range notifications. The view type packs each month's grid shape, so holders are
 * reused only for months of the same layout.
 */
package com.ixtatro.presentation.core.adapters.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatro.app.LocalizationUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.models.MonthModel;
import com.ixtatro.presentation.utils.calendar.CalendarHelper;
import com.ixtatro.presentation.utils.calendar.LanguageConfiguration;
import com.ixtatro.utils.ObjectUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kz.MobyDev.IxtaTro.R;

import lombok.NonNull;

import org.joda.time.LocalDate;

public class MultipleMonthAdapter extends BaseRecyclerViewAdapter<MonthModel, MultipleMonthViewHolder> {

    private final MultipleMonthItemClickListener dateClickListener;

    @NonNull
    private List<LocalDate> departureDates = Collections.emptyList();

    @NonNull
    private List<LocalDate> returnDates = Collections.emptyList();

    @NonNull
    private List<LocalDate> disabledDates = Collections.emptyList();

    /**
     * -1 means no selected departure, or one outside the loaded months. applyDeparture keeps it in
     * step with selectedDeparture.
     */
    private int departureIndex = -1;

    private int returnIndex = -1;

    /**
     * Stays null until setRangeSelectionEnabled is first called, and that null is what gets bound.
     */
    private Boolean rangeSelectionEnabled;

    private final LanguageConfiguration languageConfiguration;

    private LocalDate startDate;

    private LocalDate endDate;

    private LocalDate selectedDeparture;

    private LocalDate selectedReturn;

    public MultipleMonthAdapter(Context context, CalendarHelper calendarHelper, @NonNull LocalDate startDate, @NonNull LocalDate endDate, MultipleMonthItemClickListener itemClickListener) {
        // The base click listener is null; date clicks reach dateClickListener through each
        // holder instead.
        super(context, null);
        this.languageConfiguration = calendarHelper.getConfiguration(LocalizationUtils.getCurrentLanguage().getCode());
        this.startDate = startDate;
        this.endDate = endDate;
        dateClickListener = itemClickListener;
    }

    /**
     * Linear scan matching year and month only, so any day maps to its month's position. It
     * returns the first match, or -1 for null or a month not in the list.
     */
    private int indexOfDate(LocalDate date) {
        if (date == null) {
            return -1;
        }
        for (int i = 0; i < getItems().size(); i++) {
            LocalDate itemDate = getItems().get(i).getDate();
            int dateYear = itemDate.getYear();
            int dateMonth = itemDate.getMonthOfYear();
            if (date.getYear() == dateYear && date.getMonthOfYear() == dateMonth) {
                return i;
            }
        }
        return -1;
    }

    public void setDepartureDates(@NonNull List<LocalDate> departureDates) {
        // Nothing is notified here; months pick up the new list on their next bind, such as the
        // one setRangeSelectionEnabled triggers.
        this.departureDates = departureDates;
    }

    public int getSelectedIndex() {
        // Prefers the departure month and falls back to the return month; the result is -1 when
        // neither is placed.
        return departureIndex == -1 ? returnIndex : departureIndex;
    }

    public void setReturnDates(@NonNull List<LocalDate> returnDates) {
        this.returnDates = returnDates;
    }

    // Encodes week count, first-day weekday and month length into the view type.
    @Override
    protected int getItemType(int position) {
        LocalDate date = getItems().get(position).getDate();
        LocalDate firstDayOfMonth = date.withDayOfMonth(1);
        int weekDayIndex = languageConfiguration.getWeekdayIndex(firstDayOfMonth);
        int monthLength = date.dayOfMonth().getMaximumValue();
        int monthWeekCount = languageConfiguration.getMonthWeekCount(date);
        // Example: a month spanning 5 weeks whose first day has weekday index 3 and which has 31
        // days gives 5000 + 300 + 31 = 5331.
        return monthWeekCount * 1000 + weekDayIndex * 100 + monthLength;
    }

    public void setDeparture(LocalDate departure) {
        if (departure == null) {
            applyDeparture(null, -1);
        } else {
            // A date outside the loaded months yields -1, which applyDeparture still stores as the
            // new index.
            int departureIndex = indexOfDate(departure);
            applyDeparture(departure, departureIndex);
        }
    }

    public void setStartDate(LocalDate startDate) {
        // Both indices are looked up before the field changes, because the old one needs the
        // previous start date.
        int oldIndex = indexOfDate(this.startDate);
        int newIndex = indexOfDate(startDate);
        this.startDate = startDate;
        final int maxIndex = Math.max(oldIndex, newIndex);
        if (maxIndex == -1) {
            return;
        }
        if (oldIndex == newIndex) {
            notifyItemChanged(oldIndex);
        } else {
            // Redraws from the first month through the later of the two. For example, old index 2
            // and new index 5 give notifyItemRangeChanged(0, 6).
            notifyItemRangeChanged(0, maxIndex + 1);
        }
    }

    @Override
    protected MultipleMonthViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_month, parent, false);
        // The view type is fixed at creation, so one holder only ever serves months of one packed
        // grid shape.
        return new MultipleMonthViewHolder(v, viewType, languageConfiguration, dateClickListener);
    }

    @Override
    protected void onBindItemViewHolder(MultipleMonthViewHolder holder, int position) {
        holder.setDepartureDate(selectedDeparture);
        holder.setReturnDate(selectedReturn);
        holder.setSelectingDeparture(rangeSelectionEnabled);
        holder.setDepartureDates(departureDates);
        holder.setReturnDates(returnDates);
        holder.setBlockedDates(disabledDates);
        holder.setMinDate(startDate);
        holder.setMaxDate(endDate);
        // All selection and date state is pushed before the base bind runs.
        super.onBindItemViewHolder(holder, position);
    }

    public void setReturn(LocalDate returnDate) {
        if (returnDate == null) {
            applyReturn(null, -1);
        } else {
            int returnIndex = indexOfDate(returnDate);
            applyReturn(returnDate, returnIndex);
        }
    }

    public void setDisabledDates(List<LocalDate> dates) {
        final List<LocalDate> oldItems = disabledDates;
        // An unmodifiable view over the caller's list, which must not be null.
        final List<LocalDate> newItems = Collections.unmodifiableList(dates);
        disabledDates = newItems;

        // Notifies months holding either old or new disabled dates, so months that lost a blocked
        // date redraw too.
        notifyDatesChanged(oldItems, newItems);
    }

    public void applyDeparture(LocalDate departureDate, int newIndex) {
        // Re-selecting the same departure notifies nothing.
        if (ObjectUtils.areEqual(departureDate, this.selectedDeparture)) {
            return;
        }
        int oldIndex = departureIndex;
        this.selectedDeparture = departureDate;
        // This runs before departureIndex is updated so the old month is included. returnIndex is
        // passed as both old and new so the span also covers the return month.
        notifyChangedRange(oldIndex, newIndex, returnIndex, returnIndex);
        departureIndex = newIndex;
    }

    public void setEndDate(LocalDate endDate) {
        int oldIndex = indexOfDate(this.endDate);
        int newIndex = indexOfDate(endDate);
        this.endDate = endDate;
        // Picks the smaller of the indices that exist; the result is -1 only when neither date
        // falls in a loaded month.
        int minIndex = oldIndex == -1 ? newIndex : (newIndex == -1 ? oldIndex : Math.min(oldIndex, newIndex));
        if (minIndex == -1) {
            return;
        }
        if (oldIndex == newIndex) {
            notifyItemChanged(oldIndex);
        } else {
            // Redraws from that month to the end. For example, old 7 and new 4 in 12 months give
            // notifyItemRangeChanged(4, 8).
            notifyItemRangeChanged(minIndex, getItems().size() - minIndex);
        }
    }

    public void setRangeSelectionEnabled(boolean selectingDeparture) {
        this.rangeSelectionEnabled = selectingDeparture;
        // Both date lists are passed in so every month holding a departure or return date redraws
        // for the new mode.
        notifyDatesChanged(departureDates, returnDates);
    }

    private void notifyDatesChanged(List<LocalDate> oldItems, List<LocalDate> newItems) {
        // The set drops duplicate positions when several dates fall in one month.
        final Set<Integer> indexSet = new HashSet<>();
        collectIndices(indexSet, oldItems);
        collectIndices(indexSet, newItems);
        if (indexSet.isEmpty()) {
            return;
        }
        final Integer[] indices = indexSet.toArray(new Integer[0]);
        // Sorting lets notifyIndexRanges merge neighbouring months into one range.
        Arrays.sort(indices);
        notifyIndexRanges(indices);
    }

    // Notifies each run of consecutive sorted indices as one range.
    private void notifyIndexRanges(Integer[] indices) {
        // Requires a non-empty array, which notifyDatesChanged guarantees by returning early.
        int startIndex = indices[0];
        int count = 1;

        for (int i = 1; i < indices.length; i++) {
            // Example: [1, 2, 3, 7] gives one range of 3 starting at 1, then a single change at 7.
            if (indices[i] - indices[i - 1] <= 1) {
                count++;
            } else {
                notifyIndexRange(startIndex, count);
                startIndex = indices[i];
                count = 1;
            }
        }

        // Flushes the last run, which the loop never emits.
        notifyIndexRange(startIndex, count);
    }

    private void notifyIndexRange(int startIndex, int count) {
        if (count == 1) {
            notifyItemChanged(startIndex);
        } else {
            notifyItemRangeChanged(startIndex, count);
        }
    }

    private void collectIndices(Set<Integer> indexSet, List<LocalDate> dates) {
        for (LocalDate date : dates) {
            int index = indexOfDate(date);
            // Dates outside the loaded months are skipped.
            if (index != -1) {
                indexSet.add(index);
            }
        }
    }

    public void applyReturn(LocalDate returnDate, int newIndex) {
        if (ObjectUtils.areEqual(returnDate, this.selectedReturn)) {
            return;
        }
        int oldIndex = returnIndex;
        this.selectedReturn = returnDate;
        // Mirrors applyDeparture: the old return index is passed before the field is updated, and
        // the departure month stays in the span.
        notifyChangedRange(departureIndex, departureIndex, oldIndex, newIndex);
        returnIndex = newIndex;
    }

    // Notifies the span between the smallest and largest of the given indices, ignoring -1.
    private void notifyChangedRange(int departureOldIndex, int departureNewIndex, int returnOldIndex, int returnNewIndex) {
        // Starting at size-1 and 0 lets the first valid index set both ends. If every index is -1
        // and there are two or more items, count is not positive and nothing is notified.
        int startItemIndex = getItems().size() - 1;
        int endItemIndex = 0;
        if (departureOldIndex != -1) {
            startItemIndex = Math.min(startItemIndex, departureOldIndex);
            endItemIndex = Math.max(endItemIndex, departureOldIndex);
        }
        if (departureNewIndex != -1) {
            startItemIndex = Math.min(startItemIndex, departureNewIndex);
            endItemIndex = Math.max(endItemIndex, departureNewIndex);
        }
        if (returnOldIndex != -1) {
            startItemIndex = Math.min(startItemIndex, returnOldIndex);
            endItemIndex = Math.max(endItemIndex, returnOldIndex);
        }
        if (returnNewIndex != -1) {
            startItemIndex = Math.min(startItemIndex, returnNewIndex);
            endItemIndex = Math.max(endItemIndex, returnNewIndex);
        }
        if (endItemIndex == startItemIndex) {
            notifyItemChanged(startItemIndex);
        } else {
            // Example: departure moving from 2 to 5 with return at 3 gives start 2, end 5, and
            // notifyItemRangeChanged(2, 4).
            int count = endItemIndex - startItemIndex + 1;
            if (count > 0) {
                notifyItemRangeChanged(startItemIndex, count);
            }
        }
    }

}
