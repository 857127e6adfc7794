/*
 * Builds MultipleMonthAdapter directly on a bare RecyclerView holding March and April 2030. It
 * then reads single day cells to check which days accept taps. It also checks how text colours and
 * backgrounds mark limits, blocked days, fare days and the departure-to-return range. The day
 * helper lays the list out by hand and finds the cell tagged with the date. The number and
 * background helpers then read that cell's day-of-month view. Taps reach the clicked list through
 * the listener passed to the adapter.
 */
package com.ixtatro.presentation.core.adapters.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.core.models.MonthModel;
import com.ixtatro.presentation.utils.calendar.CalendarHelper;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The dates pickers' months: which days may be picked and how the chosen range shows. */
@RunWith(RobolectricTestRunner.class)
public class MultipleMonthAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Receives every date the adapter hands to its click listener; the assertions expect only
     * pickable days here.
     */
    private final List<LocalDate> clicked = new ArrayList<>();
    private RecyclerView recyclerView;

    private static LocalDate march(int day) {
        // A fixed year keeps the calendar, and so every assertion, independent of today's date.
        return new LocalDate(2030, 3, day);
    }

    private View day(LocalDate date) {
        // Each lookup measures and lays out the list at 1080 by 20000 pixels. Without this the
        // bare list binds no holders, and the tall size lets both months be bound.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 20000);
        // The position is the month number minus 3 because the items start with March: March gives
        // 0 and April gives 1. Any other month finds no holder and fails on the null.
        MultipleMonthViewHolder holder = (MultipleMonthViewHolder) recyclerView.findViewHolderForAdapterPosition(
                date.getMonthOfYear() - 3);
        for (int i = 0; i < holder.gridLayout.getChildCount(); i++) {
            // Cells whose tag is null, or another date, never equal the date and are skipped.
            if (date.equals(holder.gridLayout.getChildAt(i).getTag())) {
                return holder.gridLayout.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for " + date);
    }

    private TextView number(LocalDate date) {
        return day(date).findViewById(R.id.text_view_day_of_month);
    }

    private int background(LocalDate date) {
        Drawable background = number(date).getBackground();
        // Robolectric's shadow reports which drawable resource built the background; 0 stands for
        // no background at all.
        return background == null ? 0 : shadowOf(background).getCreatedFromResId();
    }

    @Test
    public void onlyDaysWithinLimitsAndNotBlockedArePickedAndTheRangeShows() {
        // Start is March 10 and end is April 20, so March 9 and April 21 fall outside the limits.
        MultipleMonthAdapter adapter = new MultipleMonthAdapter(context, new CalendarHelper(), march(10),
                new LocalDate(2030, 4, 20), (position, date) -> clicked.add(date));
        adapter.setItems(Arrays.asList(MonthModel.builder().setTitle("March").setDate(march(1)).build(),
                MonthModel.builder().setTitle("April").setDate(new LocalDate(2030, 4, 1)).build()));
        // March 15 is blocked, March 20 is a fare day, and the chosen range runs from March 28 to
        // April 2.
        adapter.setDisabledDates(Collections.singletonList(march(15)));
        adapter.setDepartureDates(Collections.singletonList(march(20)));
        adapter.setRangeSelectionEnabled(true);
        adapter.setDeparture(march(28));
        adapter.setReturn(new LocalDate(2030, 4, 2));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Of the four taps, only March 20 is within the limits and not blocked. March 9 is before
        // the start, March 15 is blocked and April 21 is after the end.
        for (LocalDate date : new LocalDate[]{march(9), march(15), new LocalDate(2030, 4, 21), march(20)}) {
            day(date).performClick();
        }
        assertEquals(Collections.singletonList(march(20)), clicked);
        assertEquals(context.getColor(R.color.secondary_text), number(march(9)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.secondary_text), number(march(15)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.best_fare), number(march(20)).getCurrentTextColor());
        // March 21 is an ordinary pickable day in black, while the chosen departure, March 28, is
        // drawn in white.
        assertEquals(Color.BLACK, number(march(21)).getCurrentTextColor());
        assertEquals(Color.WHITE, number(march(28)).getCurrentTextColor());

        // The range crosses a month edge. March 28 is the selected left end and March 29 a centre
        // cell. April 1 opens its month with the plain left edge and April 2 is the selected right
        // end. April 3 has no background.
        assertEquals(R.drawable.date_bg_selected_range_left, background(march(28)));
        assertEquals(R.drawable.date_bg_range_center, background(march(29)));
        assertEquals(R.drawable.date_bg_range_left, background(new LocalDate(2030, 4, 1)));
        assertEquals(R.drawable.date_bg_selected_range_right, background(new LocalDate(2030, 4, 2)));
        assertEquals(0, background(new LocalDate(2030, 4, 3)));

        // Clearing the return date leaves March 28 as a single selection and removes the range
        // backgrounds around it.
        adapter.setReturn(null);
        assertEquals(R.drawable.date_bg_selected, background(march(28)));
        assertEquals(0, background(march(29)));
        assertEquals(0, background(new LocalDate(2030, 4, 2)));
    }

    @Test
    public void anEndDateMovedIntoTheShownMonthsLimitsThem() {
        // With the end at June 30, every shown day from March 10 onward is pickable at first.
        MultipleMonthAdapter adapter = new MultipleMonthAdapter(context, new CalendarHelper(), march(10),
                new LocalDate(2030, 6, 30), (position, date) -> clicked.add(date));
        adapter.setItems(Arrays.asList(MonthModel.builder().setTitle("March").setDate(march(1)).build(),
                MonthModel.builder().setTitle("April").setDate(new LocalDate(2030, 4, 1)).build()));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        assertEquals(Color.BLACK, number(new LocalDate(2030, 4, 21)).getCurrentTextColor());

        // Moving the end to April 20 re-renders the shown months: April 21 turns grey and ignores
        // the tap.
        adapter.setEndDate(new LocalDate(2030, 4, 20));
        assertEquals(context.getColor(R.color.secondary_text), number(new LocalDate(2030, 4, 21)).getCurrentTextColor());
        day(new LocalDate(2030, 4, 21)).performClick();
        assertTrue(clicked.isEmpty());
    }
}
