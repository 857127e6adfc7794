/*
 * Turns a domain Flight into a display model for one flight. The flight number is formatted, both
 * airports go through the shared AirportToModelMapper, and each of the six scheduled, estimated
 * and actual times becomes a text plus a text colour. The arrival and departure statuses become
 * background drawables, while the status names, the subscription flag and tracking availability
 * are copied. The two text colours are resolved once in the constructor, so the context is not
 * kept after construction.
 */
package com.ixtatro.presentation.core.mappers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Flight;
import com.ixtatro.domain.core.types.FlightStatus;
import com.ixtatro.presentation.core.models.FlightModel;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDateTime;

public class FlightToModelMapper extends BaseMapper<Flight, FlightModel> {

    private final FormatHelper formatHelper;
    private final PresentationDateHelper dateHelper;
    private final AirportToModelMapper airportMapper;
    /**
     * These are resolved from resources once, when the mapper is built, and stored as plain ints.
     * A later theme or configuration change is therefore not reflected by this instance.
     */
    private final int primaryTextColor;
    private final int secondaryTextColor;

    public FlightToModelMapper(Context context,
                               FormatHelper formatHelper,
                               PresentationDateHelper dateHelper,
                               AirportToModelMapper airportMapper) {
        this.formatHelper = formatHelper;
        this.dateHelper = dateHelper;
        this.airportMapper = airportMapper;

        this.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text);
        this.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text);
    }

    @Override
    protected FlightModel doMap(Flight flight) {
        // Each time is read twice, once for its text and once for its colour, so the two always
        // agree on whether the time is missing.
        return FlightModel.builder()
                .setFlightNumber(formatHelper.formatFlightNumber(flight.getFlightNumber()))
                .setFromAirport(airportMapper.map(flight.getFromAirport()))
                .setToAirport(airportMapper.map(flight.getToAirport()))
                .setActualArrivalTime(formatTime(flight.getActualArrivalTime()))
                .setActualDepartureTime(formatTime(flight.getActualDepartureTime()))
                .setArrivalTime(formatTime(flight.getArrivalTime()))
                .setDepartureTime(formatTime(flight.getDepartureTime()))
                .setEstimatedArrivalTime(formatTime(flight.getEstimatedArrivalTime()))
                .setEstimatedDepartureTime(formatTime(flight.getEstimatedDepartureTime()))
                .setActualArrivalTimeTextColor(timeColor(flight.getActualArrivalTime()))
                .setActualDepartureTimeTextColor(timeColor(flight.getActualDepartureTime()))
                .setArrivalTimeTextColor(timeColor(flight.getArrivalTime()))
                .setDepartureTimeTextColor(timeColor(flight.getDepartureTime()))
                .setEstimatedArrivalTimeTextColor(timeColor(flight.getEstimatedArrivalTime()))
                .setEstimatedDepartureTimeTextColor(timeColor(flight.getEstimatedDepartureTime()))
                .setArrivalBackground(drawableFor(flight.getArrivalStatus()))
                .setDepartureBackground(drawableFor(flight.getDepartureStatus()))
                .setArrivalStatusName(flight.getArrivalStatusName())
                .setDepartureStatusName(flight.getDepartureStatusName())
                .setSubscribed(flight.isSubscribed())
                .setTrackingAvailable(flight.isTrackingAvailable())
                .build();
    }

    /**
     * A present time is drawn in the primary colour and a missing one in the secondary colour.
     * This matches formatTime, which shows the empty_time placeholder in the same null case.
     */
    private int timeColor(LocalDateTime dateTime) {
        if (dateTime == null)
            return secondaryTextColor;
        else
            return primaryTextColor;
    }

    /**
     * Returns a drawable resource id. Statuses without a case here give 0, meaning no resource,
     * and a null status throws NullPointerException at the switch.
     */
    private static int drawableFor(FlightStatus flightStatus) {
        switch (flightStatus) {
            case DEPARTED:
                return R.drawable.bg_status_departed;
            case CANCELLED:
                return R.drawable.bg_status_cancelled;
            case ARRIVED:
                return R.drawable.bg_status_arrived;
            case ON_TIME:
                return R.drawable.bg_status_on_time;
            case DELAYED:
                return R.drawable.bg_status_delayed;
        }
        return 0;
    }

    /**
     * Null times become the localized empty_time string instead of null, so every time field in
     * the model has text.
     */
    private String formatTime(LocalDateTime dateTime) {
        return dateTime == null ?
                LocalizedStringUtils.getString(R.string.empty_time) :
                dateHelper.formatTime(dateTime);
    }
}
