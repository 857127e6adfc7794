/*
 * Lists the flights in the timetable results, one row per flight. Each row shows flight numbers,
 * departure and arrival times, the date difference and the stops, with the stops text colored by
 * the model. The adapter keeps no state of its own. It only inflates rows and passes itself to
 * each holder as the click listener, and the base classes route taps and binds.
 */
package com.ixtatro.presentation.timetable.result.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.TimetableFlightModel;

import kz.MobyDev.IxtaTro.R;

public class TimetableFlightsAdapter extends BaseRecyclerViewAdapter<TimetableFlightModel, TimetableFlightsAdapter.ViewHolder> {

    /**
     * Creates new instance
     */
    public TimetableFlightsAdapter(Context context, ItemClickListener<TimetableFlightModel> itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // and leaves adding the view to RecyclerView.
        View view = inflater.inflate(R.layout.item_flight_timetable, parent, false);
        // The adapter itself is passed as the internal click listener, connecting each row's taps
        // to the adapter's item listener.
        return new ViewHolder(view, this);
    }

    static class ViewHolder extends BaseRecyclerViewHolder<TimetableFlightModel> {
        @BindView(R.id.text_view_flight_number) TextView textViewFlightNumber;
        @BindView(R.id.text_view_departure_time) TextView textViewDepartureTime;
        @BindView(R.id.text_view_arrival_time) TextView textViewArrivalTime;
        @BindView(R.id.text_view_diff_dates) TextView textViewDiffDates;
        @BindView(R.id.text_view_stops) TextView textViewStops;

        ViewHolder(View itemView, InternalItemClickListener<TimetableFlightModel> clickListener) {
            super(itemView, clickListener);
        }

        @Override
        protected void onBind(Context context) {
            textViewFlightNumber.setText(getItem().getFlightNumbers());
            textViewDepartureTime.setText(getItem().getDepartureTime());
            textViewArrivalTime.setText(getItem().getArrivalTime());
            textViewDiffDates.setText(getItem().getDiffDates());
            textViewStops.setText(getItem().getStops());
            // The color is set on every bind, so a recycled row never keeps the previous flight's
            // stops color.
            textViewStops.setTextColor(getItem().getStopsColor());

        }
    }
}
