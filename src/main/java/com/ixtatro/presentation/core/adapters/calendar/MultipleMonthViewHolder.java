/*
 * Renders one month of a departure and return date picker as a row of weekday labels above a grid
 * of day cells, and reports taps on selectable days. The constructor inflates every cell once from
 * a packed size value, and onBind later walks the same cells with real dates. For each cell it
 * builds a Conditions record, which drives the text colour, background and delimiter drawables.
 * The setters store the date limits, the chosen departure and return, the best-fare and blocked
 * lists and the selection mode. onBind and onClick read these fields, so a setter takes effect
 * only on the next bind or tap.
 */
package com.ixtatro.presentation.core.adapters.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.models.MonthModel;
import com.ixtatro.presentation.utils.calendar.LanguageConfiguration;

import java.util.Collections;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import lombok.NonNull;

import org.joda.time.LocalDate;

class MultipleMonthViewHolder extends BaseRecyclerViewHolder<MonthModel> implements View.OnClickListener {

    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.weekdays_view)
    ViewGroup weekdaysView;
    @BindView(R.id.grid_view_calendar)
    GridLayout gridLayout;

    @BindColor(android.R.color.black)
    int enabledTextColor;
    @BindColor(R.color.secondary_text)
    int disabledTextColor;
    @BindColor(android.R.color.white)
    int selectedTextColor;
    @BindColor(R.color.best_fare)
    int greenTextColor;
    /**
     * Used as both the top and the bottom margin of every day cell, so rows sit twice this apart.
     */
    @BindDimen(R.dimen.day_of_month_item_vertical_margin_half)
    int marginVertical;

    private final LanguageConfiguration languageConfiguration;
    private final MultipleMonthItemClickListener dateClickListener;
    private LocalDate minDate;
    private LocalDate maxDate;
    private LocalDate departureDate;
    private LocalDate returnDate;
    /**
     * Null turns best-fare highlighting off entirely; true or false selects which fare list most
     * days are checked against in createConditions.
     */
    private Boolean selectingDeparture;
    /**
     * The lists start empty so the contains() checks in onClick and createConditions work before
     * any setter has run.
     */
    @NonNull
    private List<LocalDate> departureDates = Collections.emptyList();
    @NonNull
    private List<LocalDate> returnDates = Collections.emptyList();
    @NonNull
    private List<LocalDate> blockedDates = Collections.emptyList();


    /**
     * daysInMonth is the packed layout value decoded in addDayViews, not a plain day count. Cells
     * are created here once and are only restyled by later binds.
     */
    MultipleMonthViewHolder(View itemView, int daysInMonth, LanguageConfiguration languageConfiguration, MultipleMonthItemClickListener listener) {
        super(itemView, null);

        this.languageConfiguration = languageConfiguration;

        this.dateClickListener = listener;

        Context context = itemView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        addWeekdayViews(context, layoutInflater);
        addDayViews(layoutInflater, daysInMonth);
    }

    public void setDepartureDate(LocalDate departureDate) {
        this.departureDate = departureDate;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Only cells bound to a current-month date carry a LocalDate tag; onBind tags the others
        // null, and addDayViews gives them no listener at all.
        if (!(tag instanceof LocalDate)) {
            return;
        }

        LocalDate localDate = (LocalDate) tag;

        // These are the same min, max and blocked tests that createConditions uses to grey a day
        // out, so a disabled day is ignored silently instead of being reported.
        boolean beforeMin = minDate != null && localDate.isBefore(minDate);
        boolean afterMax = maxDate != null && localDate.isAfter(maxDate);
        boolean isBlocked = blockedDates.contains(localDate);

        if (beforeMin || afterMax || isBlocked) {
            return;
        }

        int position = getAdapterPosition();
        // NO_POSITION is returned when the holder has no current adapter position, for example
        // after its item was removed; the tap is logged and dropped.
        if (position == RecyclerView.NO_POSITION) {
            logger.error("failed to process onClick: no position");
            return;
        }

        // The adapter position tells the listener which month the tapped date came from.
        dateClickListener.onDateClick(position, localDate);
    }

    public void setMinDate(LocalDate minDate) {
        this.minDate = minDate;
    }

    public void setSelectingDeparture(Boolean selectingDeparture) {
        this.selectingDeparture = selectingDeparture;
    }

    public void setReturnDate(LocalDate returnDate) {
        this.returnDate = returnDate;
    }

    public void setReturnDates(@NonNull List<LocalDate> returnDates) {
        this.returnDates = returnDates;
    }

    public void setBlockedDates(@NonNull List<LocalDate> blockedDates) {
        this.blockedDates = blockedDates;
    }

    public void setDepartureDates(@NonNull List<LocalDate> departureDates) {
        this.departureDates = departureDates;
    }

    /**
     * Holds the per-cell flags that createConditions fills in fresh for each cell and that the
     * colour, background and delimiter choosers read. The column flags assume seven cells per row.
     */
    private static class Conditions {
        boolean isCurrentMonth;
        boolean beforeMin;
        boolean afterMax;
        boolean isToday;
        boolean isDeparture;
        boolean isReturn;
        boolean inSelectedRange;
        boolean isBetween;
        boolean isFirstColumn;
        boolean isLastColumn;
        boolean isBestFare;
        boolean isBlocked;
        boolean isFirstDayOfMonth;
        boolean isLastDayOfMonth;

    }

    /**
     * The checks run in priority order. A departure or return day is always white, even when it is
     * blocked or out of range. A disabled day stays grey even when it has a best fare. Any other
     * day is green for a best fare and black otherwise.
     */
    private int getTextColor(Conditions conditions) {
        if (conditions.inSelectedRange) {
            return selectedTextColor;
        }
        if (conditions.beforeMin || conditions.afterMax || conditions.isBlocked) {
            return disabledTextColor;
        }
        if (conditions.isBestFare) {
            return greenTextColor;
        }
        return enabledTextColor;
    }

    public void setMaxDate(LocalDate maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Appends one label per name from the language configuration to weekdaysView, in the order
     * given; it is called once, from the constructor.
     */
    private void addWeekdayViews(Context context, LayoutInflater layoutInflater) {
        for (String weekday : languageConfiguration.getWeekdaysShortNames()) {
            View weekdayView = layoutInflater.inflate(R.layout.item_day_of_week, null);

            TextView textView = weekdayView.findViewById(R.id.text_view_day_of_week);
            textView.setText(weekday);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            weekdayView.setLayoutParams(layoutParams);
            weekdaysView.addView(weekdayView);
        }
    }

    private void addDayViews(LayoutInflater layoutInflater, int daysInMonth) {
        // The packed value holds the row count in the thousands, the first cell of the month
        // in the hundreds and the number of days of the month in the rest.
        int rows = daysInMonth / 1000;
        // Example: 5331 gives rows 5 and minusRows 331, then firstCurrentMonthDay 3 and
        // daysCountCurrentMonth 31, so cells 3 to 33 of the 35 show 1 to 31.
        int minusRows = daysInMonth - rows * 1000;
        int firstCurrentMonthDay = minusRows / 100;
        int daysCountCurrentMonth = minusRows - firstCurrentMonthDay * 100;

        gridLayout.setRowCount(rows);

        for (int i = 0, dayOfMonth = 0, day = 0; day < rows * 7; i++, day++) {
            if (i == gridLayout.getColumnCount()) {
                i = 0;
            }

            // Cells before the first in-month slot or past its last one get no text and no click
            // listener.
            boolean isCurrentMonth = firstCurrentMonthDay <= day && day < firstCurrentMonthDay + daysCountCurrentMonth;
            // Counts only in-month cells, so the first of them shows 1.
            dayOfMonth = isCurrentMonth ? 1 + dayOfMonth : dayOfMonth;

            View dayView = layoutInflater.inflate(R.layout.item_day_of_month, null);

            dayView.setOnClickListener(isCurrentMonth ? this : null);

            TextView dayOfMonthTextView = dayView.findViewById(R.id.text_view_day_of_month);
            dayOfMonthTextView.setText(isCurrentMonth ? String.valueOf(dayOfMonth) : null);

            TextView todayTextView = dayView.findViewById(R.id.text_view_today);
            // The today label is filled in on every cell but starts hidden; onBind shows it on
            // today's cell only.
            todayTextView.setText(LocalizedStringUtils.getString(R.string.today));
            todayTextView.setVisibility(View.GONE);

            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = GridLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.topMargin = layoutParams.bottomMargin = marginVertical;

            dayView.setLayoutParams(layoutParams);
            // Adding at index day keeps the children in cell order, so onBind's getChildAt(day)
            // reaches the same slot.
            gridLayout.addView(dayView, day);

        }
    }

    @Override
    protected void onBind(Context context) {
        MonthModel monthModel = getItem();
        LocalDate monthDate = monthModel.getDate();

        textView.setText(monthModel.getTitle());

        int year = monthDate.getYear();
        int month = monthDate.getMonthOfYear();
        LocalDate firstDaySingleMonth = monthDate.withDayOfMonth(1);
        // Steps back to the start of the week holding the 1st. If getWeekdayIndex returns 2,
        // firstDay is two days before the 1st, so the 1st lands in cell 2.
        LocalDate firstDay = firstDaySingleMonth.minusDays(languageConfiguration.getWeekdayIndex(firstDaySingleMonth));
        LocalDate currentDay = firstDay;

        // Precondition: weeksCount * 7 must not exceed the cells created in the constructor, since
        // getChildAt returns null past the last child.
        int weeksCount = languageConfiguration.getMonthWeekCount(monthDate);
        // The number of days in this month, for example 29 for February in a leap year; it is used
        // to flag the last day.
        int daysCountInSingleMonth = monthDate.dayOfMonth().getMaximumValue();

        for (int i = 0, day = 0; day < weeksCount * 7; i++, day++, currentDay = currentDay.plusDays(1)) {
            if (i == gridLayout.getColumnCount()) {
                i = 0;
            }

            Conditions conditions = createConditions(year, month, daysCountInSingleMonth, day, currentDay);

            View dayLayout = gridLayout.getChildAt(day);

            // The tag is what onClick reads back; a null tag makes taps on leading and trailing
            // cells do nothing.
            dayLayout.setTag(conditions.isCurrentMonth ? currentDay : null);

            // Cells belonging to the neighbouring months are not restyled here.
            if (conditions.isCurrentMonth) {

                TextView dayOfMonthTextView = dayLayout.findViewById(R.id.text_view_day_of_month);
                dayOfMonthTextView.setTextColor(getTextColor(conditions));
                dayOfMonthTextView.setBackgroundResource(getDayBackground(conditions));

                TextView todayTextView = dayLayout.findViewById(R.id.text_view_today);
                // The today label is hidden on a selected day, which shows white on the selection
                // background instead.
                todayTextView.setVisibility(conditions.isToday && !conditions.inSelectedRange ? View.VISIBLE : View.GONE);

                dayLayout.findViewById(R.id.view_delimiter).setBackgroundResource(getDelimiterBackground(conditions));
            }
        }
    }

    /**
     * Computes every flag for one cell from the current fields. day is the cell index from 0 and
     * drives the column flags; year and month identify the bound month.
     */
    private Conditions createConditions(int year, int month, int daysCountInSingleMonth, int day, LocalDate currentDay) {
        Conditions conditions = new Conditions();

        conditions.isCurrentMonth = currentDay.getYear() == year && currentDay.getMonthOfYear() == month;

        conditions.beforeMin = minDate != null && currentDay.isBefore(minDate);
        conditions.afterMax = maxDate != null && currentDay.isAfter(maxDate);
        // Compares against the device's current date, which is read again for each cell.
        conditions.isToday = currentDay.isEqual(LocalDate.now());

        conditions.isDeparture = departureDate != null && departureDate.isEqual(currentDay);
        conditions.isReturn = returnDate != null && returnDate.isEqual(currentDay);

        conditions.inSelectedRange = conditions.isDeparture || conditions.isReturn;

        // The range is exclusive, so the departure and return cells themselves are never
        // isBetween, and there is no range until both dates are set.
        conditions.isBetween = !conditions.inSelectedRange && (departureDate != null && returnDate != null) &&
                (currentDay.isAfter(departureDate) && currentDay.isBefore(returnDate));

        conditions.isFirstDayOfMonth = conditions.isCurrentMonth && currentDay.getDayOfMonth() == 1;
        conditions.isLastDayOfMonth = conditions.isCurrentMonth && currentDay.getDayOfMonth() == daysCountInSingleMonth;

        // The column is derived from the cell index: cell 13 gives 13 % 7 = 6, the last column.
        conditions.isFirstColumn = (day % 7) == 0;
        conditions.isLastColumn = (day % 7) == 6;

        if (selectingDeparture == null) {
            conditions.isBestFare = false;
        } else if (conditions.isDeparture && conditions.isReturn) {
            conditions.isBestFare = selectingDeparture ? departureDates.contains(currentDay) : returnDates.contains(currentDay);
        } else {
            // While selecting the departure, the return day keeps showing its return fare and
            // every other day is checked in departureDates; the selecting-return branch mirrors
            // this.
            if (selectingDeparture) {
                conditions.isBestFare = conditions.isReturn ? returnDates.contains(currentDay) : departureDates.contains(currentDay);
            } else {
                conditions.isBestFare = conditions.isDeparture ? departureDates.contains(currentDay) : returnDates.contains(currentDay);
            }
        }

        conditions.isBlocked = blockedDates.contains(currentDay);
        return conditions;
    }

    /**
     * Endpoints of a multi-day range get a half shape that joins toward the range, unless the
     * range breaks at that cell. A departure in the last column or on the month's last day, or a
     * return in the first column or on the 1st, gets a full selected shape instead. Every choice
     * has a green best-fare variant, and 0 removes the background.
     */
    private int getDayBackground(Conditions conditions) {
        if (conditions.inSelectedRange) {
            // A single selected date, or a departure and return on the same day, always gets the
            // full selected shape.
            if (departureDate != null && returnDate != null && !returnDate.isEqual(departureDate)) {
                if (conditions.isDeparture) {
                    if (conditions.isLastDayOfMonth || conditions.isLastColumn) {
                        if (conditions.isBestFare) {
                            return R.drawable.date_bg_green_selected;
                        } else {
                            return R.drawable.date_bg_selected;
                        }
                    } else {
                        if (conditions.isBestFare) {
                            return R.drawable.date_bg_green_selected_range_left;
                        } else {
                            return R.drawable.date_bg_selected_range_left;
                        }
                    }
                } else {
                    if (conditions.isFirstDayOfMonth || conditions.isFirstColumn) {
                        if (conditions.isBestFare) {
                            return R.drawable.date_bg_green_selected;
                        } else {
                            return R.drawable.date_bg_selected;
                        }
                    } else {
                        if (conditions.isBestFare) {
                            return R.drawable.date_bg_green_selected_range_right;
                        } else {
                            return R.drawable.date_bg_selected_range_right;
                        }
                    }
                }
            } else {
                if (conditions.isBestFare) {
                    return R.drawable.date_bg_green_selected;
                } else {
                    return R.drawable.date_bg_selected;
                }
            }
        } else if (conditions.isBetween) {
            // A between day gets a rounded end where a row or the month starts or ends. When a row
            // edge and the opposite month edge coincide, as with the month's last day in the first
            // column, it gets a standalone circle.
            if (conditions.isFirstColumn) {
                if (conditions.isLastDayOfMonth) {
                    if (conditions.isBestFare) {
                        return R.drawable.date_bg_green;
                    } else {
                        return R.drawable.date_bg_range_circle;
                    }
                } else {
                    if (conditions.isBestFare) {
                        return R.drawable.date_bg_green_range_left;
                    } else {
                        return R.drawable.date_bg_range_left;
                    }
                }
            } else if (conditions.isLastColumn) {
                if (conditions.isFirstDayOfMonth) {
                    if (conditions.isBestFare) {
                        return R.drawable.date_bg_green;
                    } else {
                        return R.drawable.date_bg_range_circle;
                    }
                } else {
                    if (conditions.isBestFare) {
                        return R.drawable.date_bg_green_range_right;
                    } else {
                        return R.drawable.date_bg_range_right;
                    }
                }
            } else if (conditions.isFirstDayOfMonth) {
                if (conditions.isBestFare) {
                    return R.drawable.date_bg_green_range_left;
                } else {
                    return R.drawable.date_bg_range_left;
                }
            } else if (conditions.isLastDayOfMonth) {
                if (conditions.isBestFare) {
                    return R.drawable.date_bg_green_range_right;
                } else {
                    return R.drawable.date_bg_range_right;
                }
            } else {
                if (conditions.isBestFare) {
                    return R.drawable.date_bg_green_range_center;
                } else {
                    return R.drawable.date_bg_range_center;
                }
            }
        } else {
            if (conditions.isBestFare) {
                return R.drawable.date_bg_green;
            } else {
                // A resource id of 0 clears any background left from an earlier bind of this
                // reused cell.
                return 0;
            }
        }
    }

    /**
     * Paints the connector strip only where the range continues to the right within the same row
     * and month. That means a departure that is not in the last column or on the month's last day,
     * and a between day that is not at either of those edges. Every other cell gets 0, which
     * clears the strip.
     */
    private int getDelimiterBackground(Conditions conditions) {
        if (conditions.inSelectedRange) {
            if (departureDate != null && returnDate != null && !returnDate.isEqual(departureDate)) {
                if (conditions.isDeparture) {
                    if (conditions.isLastDayOfMonth || conditions.isLastColumn) {
                        return 0;
                    } else {
                        return R.drawable.date_bg_range_center;
                    }
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else if (conditions.isBetween) {
            if (conditions.isFirstColumn) {
                if (conditions.isLastDayOfMonth) {
                    return 0;
                } else {
                    return R.drawable.date_bg_range_center;
                }
            } else if (conditions.isLastColumn) {
                return 0;
            } else if (conditions.isFirstDayOfMonth) {
                return R.drawable.date_bg_range_center;
            } else if (conditions.isLastDayOfMonth) {
                return 0;
            } else {
                return R.drawable.date_bg_range_center;
            }
        } else {
            return 0;
        }
    }
}
