/*
 * Shows a strip of dates for timetable results, each with a weekday and a day of the month. It
 * highlights the selected date and greys out days with no flights. The adapter keeps the selected
 * date and hands it to each holder before delegating the bind, so onBind can compare it with the
 * item's date. When the selection changes, only the rows for the old and new dates are refreshed.
 * Taps reach the item listener only for days that have flights.
 */
package com.ixtatro.presentation.timetable.result.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.TimetableDateItemModel;
import com.ixtatro.utils.ObjectUtils;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;

public class TimetableDateItemsAdapter extends BaseRecyclerViewAdapter<TimetableDateItemModel, TimetableDateItemsAdapter.ViewHolder> {
    /**
     * Null until a date is set; all comparisons go through ObjectUtils.areEqual.
     */
    private LocalDate selectedDate;

    /**
     * Creates new instance
     */
    public TimetableDateItemsAdapter(Context context, ItemClickListener<TimetableDateItemModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_date_timetable, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        // Set before delegating so the holder's selection is current for the bind that follows.
        holder.setSelectedDate(selectedDate);
        super.onBindItemViewHolder(holder, position);
    }

    /**
     * An unchanged date returns early without any refresh. Otherwise every row whose date matches
     * the old or the new selection is notified. Moving from the 3rd item to the 5th refreshes just
     * those two rows.
     */
    public void setSelectedDate(LocalDate date) {
        if (ObjectUtils.areEqual(selectedDate, date)) {
            return;
        }
        LocalDate oldSelectedDate = selectedDate;
        selectedDate = date;

        for (int i = 0; i < getItems().size(); i++) {
            final LocalDate currentDate = getItems().get(i).getDate();
            if (ObjectUtils.areEqual(currentDate, oldSelectedDate)
                    || ObjectUtils.areEqual(currentDate, selectedDate)) {

                // The list index goes through toAdapterPosition before notifying.
                notifyItemChanged(toAdapterPosition(i));
            }
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder<TimetableDateItemModel> {
        @BindView(R.id.text_view_day_of_week) TextView textViewDayOfWeek;
        @BindView(R.id.text_view_day_of_month) TextView textViewDayOfMonth;

        @BindColor(R.color.primary) int primaryColor;
        @BindColor(R.color.disabled_text) int disabledText;
        @BindColor(android.R.color.white) int selectedText;

        /**
         * A copy of the adapter's selection, refreshed before every bind.
         */
        private LocalDate selectedDate;

        ViewHolder(View itemView, InternalItemClickListener<TimetableDateItemModel> clickListener) {
            super(itemView, clickListener);
        }

        @OnClick(R.id.text_view_day_of_month)
        void onContentClick() {
            // Days without flights ignore the tap; only days with flights forward it to the base
            // click handling.
            if (getItem().isHasFlights()) {
                super.onClick();
            }
        }

        public void setSelectedDate(LocalDate date) {
            selectedDate = date;
        }

        @Override
        protected void onBind(Context context) {
            textViewDayOfWeek.setText(getItem().getWeekday());
            textViewDayOfMonth.setText(getItem().getDay());

            final boolean isSelected = ObjectUtils.areEqual(getItem().getDate(), selectedDate);
            final boolean hasFlights = getItem().isHasFlights();

            // The highlight needs both selection and flights; a selected day with no flights looks
            // like any other disabled day. Passing 0 clears the background left from a recycled
            // row.
            textViewDayOfMonth.setBackgroundResource(isSelected && hasFlights ? R.drawable.date_bg_selected : 0);

            final int dayOfWeekColor = hasFlights ? primaryColor : disabledText;
            // No flights gives disabledText. A selected day with flights gives selectedText on the
            // highlight. Any other day with flights gives primaryColor.
            final int dayOfMonthColor = hasFlights ? (isSelected ? selectedText : primaryColor) : disabledText;

            textViewDayOfWeek.setTextColor(dayOfWeekColor);
            textViewDayOfMonth.setTextColor(dayOfMonthColor);
        }
    }
}
