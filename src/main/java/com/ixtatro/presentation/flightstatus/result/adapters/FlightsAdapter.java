/*
 * Shows a list of flights in a RecyclerView, one row per FlightModel. The base adapter holds the
 * items and the listener, and createItemViewHolder inflates a row and hands the adapter to the
 * holder as its click listener. Each time a row is bound, onBind fills in the route, the flight
 * number, three time rows and two status labels from the current item. A tap on the row's
 * track-changes view is passed back through the base holder.
 */
package com.ixtatro.presentation.flightstatus.result.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapter;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewHolder;
import com.ixtatro.presentation.core.adapters.InternalItemClickListener;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.models.FlightModel;
import com.ixtatro.presentation.utils.timetablemap.TimeTableUtils;

import kz.MobyDev.IxtaTro.R;

/**
 * Item storage, the inflater and click handling come from BaseRecyclerViewAdapter; this class only
 * supplies the row layout and the holder.
 */
public class FlightsAdapter extends BaseRecyclerViewAdapter<FlightModel, FlightsAdapter.ViewHolder> {

    public FlightsAdapter(Context context, ItemClickListener<FlightModel> listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself; the
        // parent is still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(
                R.layout.item_flight,
                parent,
                false
        );
        // The adapter is passed as the holder's InternalItemClickListener, so row clicks reach the
        // adapter.
        return new ViewHolder(view, this);
    }

    /**
     * The annotated fields are filled by the generated FlightsAdapter$ViewHolder_ViewBinding, not
     * by the constructor body.
     */
    static class ViewHolder extends BaseRecyclerViewHolder<FlightModel> {

        @BindView(R.id.text_view_from)
        TextView textViewFrom;
        @BindView(R.id.text_view_to)
        TextView textViewTo;
        @BindView(R.id.text_view_status)
        TextView textViewStatus;
        @BindView(R.id.text_view_from_airport)
        TextView textViewFromAirport;
        @BindView(R.id.text_view_from_airport_name)
        TextView textViewFromAirportName;
        @BindView(R.id.text_view_to_airport)
        TextView textViewToAirport;
        @BindView(R.id.text_view_to_airport_name)
        TextView textViewToAirportName;
        @BindView(R.id.text_view_flight_number)
        TextView textViewFlightNumber;
        /**
         * These three are time rows that share the same inner ids, so bindTimeRow searches inside
         * each one rather than the whole item.
         */
        @BindView(R.id.view_scheduled_time)
        View viewScheduledTime;
        @BindView(R.id.view_estimated_time)
        View viewEstimatedTime;
        @BindView(R.id.view_actual_time)
        View viewActualTime;
        @BindView(R.id.text_view_arrival_status)
        TextView textViewArrivalStatus;
        @BindView(R.id.text_view_departure_status)
        TextView textViewDepartureStatus;

        /**
         * Resolved once per holder by the binding and kept for the holder's lifetime.
         */
        @BindColor(R.color.nomad_club_primary)
        int unsubscribedTextColor;
        @BindColor(R.color.primary)
        int subscribedTextColor;
        @BindDrawable(R.drawable.bg_flight_status_subscribed)
        Drawable subscribedBackground;
        @BindDrawable(R.drawable.bg_flight_status_unsubscribed)
        Drawable unsubscribedBackground;
        @BindDrawable(R.drawable.ic_item_subscribed)
        Drawable subscribedIcon;
        @BindDrawable(R.drawable.ic_item_unsubscribed)
        Drawable unsubscribedIcon;

        ViewHolder(View view, InternalItemClickListener<FlightModel> listener) {
            super(view, listener);
        }

        @Override
        protected void onBind(Context context) {

            // Fixed labels are fetched from LocalizedStringUtils on every bind rather than taken
            // from the layout, so a rebind shows them as that helper returns them at that moment.
            textViewFrom.setText(LocalizedStringUtils.getString(R.string.from));
            textViewTo.setText(LocalizedStringUtils.getString(R.string.to));
            textViewStatus.setText(LocalizedStringUtils.getString(R.string.status));

            // Both airports must be non-null, because getIataCode and getName are called on them
            // directly.
            textViewFromAirport.setText(getItem().getFromAirport().getIataCode());
            textViewFromAirportName.setText(getItem().getFromAirport().getName());
            textViewToAirport.setText(getItem().getToAirport().getIataCode());
            textViewToAirportName.setText(getItem().getToAirport().getName());
            textViewFlightNumber.setText(getItem().getFlightNumber());


            // The scheduled, estimated and actual rows each get their own times and colors.
            // Arrival color is passed before departure color to match bindTimeRow's parameter
            // order, which is the reverse of the time strings' order.
            bindTimeRow(
                    viewScheduledTime,
                    LocalizedStringUtils.getString(R.string.scheduled),
                    TimeTableUtils.extractHourMinute(getItem().getDepartureTime()),
                    TimeTableUtils.extractHourMinute(getItem().getArrivalTime()),
                    getItem().getArrivalTimeTextColor(),
                    getItem().getDepartureTimeTextColor());

            bindTimeRow(
                    viewEstimatedTime,
                    LocalizedStringUtils.getString(R.string.estimated),
                    TimeTableUtils.extractHourMinute(getItem().getEstimatedDepartureTime()),
                    TimeTableUtils.extractHourMinute(getItem().getEstimatedArrivalTime()),
                    getItem().getEstimatedArrivalTimeTextColor(),
                    getItem().getEstimatedDepartureTimeTextColor());

            bindTimeRow(
                    viewActualTime,
                    LocalizedStringUtils.getString(R.string.actual),
                    TimeTableUtils.extractHourMinute(getItem().getActualDepartureTime()),
                    TimeTableUtils.extractHourMinute(getItem().getActualArrivalTime()),
                    getItem().getActualArrivalTimeTextColor(),
                    getItem().getActualDepartureTimeTextColor());


            // setBackgroundResource takes a resource id, so getArrivalBackground and
            // getDepartureBackground return resource ids rather than Drawables.
            textViewArrivalStatus.setText(getItem().getArrivalStatusName());
            textViewArrivalStatus.setBackgroundResource(getItem().getArrivalBackground());

            textViewDepartureStatus.setText(getItem().getDepartureStatusName());
            textViewDepartureStatus.setBackgroundResource(getItem().getDepartureBackground());

        }

        /**
         * Looks up the title and the two time views inside viewRoot on every call, so identical
         * ids in the other time rows are never matched. Each time view gets its text and its color
         * together, so a recycled row never keeps a previous item's color.
         */
        private void bindTimeRow(View viewRoot, String title, String departureTime, String arrivalTime, int arrivalColor, int departureColor) {
            TextView textViewTitle = viewRoot.findViewById(R.id.text_view_title);
            textViewTitle.setText(title);

            TextView textViewDepartureTime = viewRoot.findViewById(R.id.text_view_departure_time);
            textViewDepartureTime.setText(departureTime);
            textViewDepartureTime.setTextColor(departureColor);

            TextView textViewArrivalTime = viewRoot.findViewById(R.id.text_view_arrival_time);
            textViewArrivalTime.setText(arrivalTime);
            textViewArrivalTime.setTextColor(arrivalColor);
        }

        /**
         * Only taps on view_track_changes reach this method, through the listener set by the
         * binding; the rest of the row does not trigger it here.
         */
        @OnClick(R.id.view_track_changes)
        public void onItemClick() {
            super.onClick();
        }
    }
}
