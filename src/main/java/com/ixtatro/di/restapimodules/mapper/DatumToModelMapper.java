/*
 * Turns one flight record from the REST route response into the FlightModel that the presentation
 * layer shows. doMap hands the origin and destination airports to the two injected airport
 * mappers. It then reads each side's Time and Status directly to fill six time strings, their six
 * text colors, two status backgrounds and two status titles. The text colors are resolved from
 * resources once in the constructor and shared by every mapping, so one instance can map a whole
 * list.
 */
package com.ixtatro.di.restapimodules.mapper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.di.restapimodules.pojo.Datum;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.presentation.core.mappers.AirportToModelMapper;
import com.ixtatro.presentation.core.models.FlightModel;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

import kz.MobyDev.IxtaTro.R;

public class DatumToModelMapper extends BaseMapper<Datum, FlightModel> {

    /**
     * These color ints are resolved once at construction: a time that is present is drawn in
     * primaryTextColor and a missing one in secondaryTextColor.
     */
    private final int primaryTextColor;
    private final int secondaryTextColor;
    private final DestinationToModelMapper destinationMapper;
    private final OriginToModelMapper originMapper;
    private final FormatHelper formatHelper;

    public DatumToModelMapper(
            Context context,
            FormatHelper formatHelper,
            PresentationDateHelper dateHelper,
            AirportToModelMapper airportMapper,
            OriginToModelMapper originMapper,
            DestinationToModelMapper destinationMapper
    ) {
        this.formatHelper = formatHelper;
        this.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text);
        this.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text);
        this.originMapper = originMapper;
        this.destinationMapper = destinationMapper;
    }

    /**
     * Substitutes the localized empty_time string for a missing time; only null is replaced, so an
     * empty string from the server passes through unchanged.
     */
    private String orEmptyTime(String time) {
        return time == null ? LocalizedStringUtils.getString(R.string.empty_time) : time;
    }

    /**
     * Matches the status Type to a background drawable, case-sensitively; any other value, such as
     * "delayed" or "Boarding", yields 0, meaning no drawable. A null type throws
     * NullPointerException from the string switch.
     */
    private static int statusDrawableFor(String status) {
        switch (status) {
            case "Delayed":
                return R.drawable.bg_status_delayed;
            case "Departed":
                return R.drawable.bg_status_departed;
            case "OnTime":
                return R.drawable.bg_status_on_time;
            case "Arrived":
                return R.drawable.bg_status_arrived;
            case "Cancelled":
                return R.drawable.bg_status_cancelled;
        }
        return 0;
    }

    /**
     * The color is decided from the same raw value that is passed to orEmptyTime, so a placeholder
     * is always grayed. For scheduled "10:30" and actual null, the departure time shows "10:30" in
     * the primary color and the actual slot shows empty_time in the secondary color.
     */
    private int textColorFor(String time) {
        return time == null ? secondaryTextColor : primaryTextColor;
    }

    @Override
    protected FlightModel doMap(Datum res) {
        FlightModel.FlightModelBuilder builder = FlightModel.builder();

        // The fields are read without null checks, so a missing Number, Time or Status throws
        // NullPointerException rather than producing a partial model.
        String flightNumber = res.getNumber().toString();
        builder.setFlightNumber(formatHelper.formatFlightNumber(flightNumber));

        builder.setFromAirport(originMapper.map(res.getOrigin()));
        builder.setToAirport(destinationMapper.map(res.getDestination()));

        builder.setActualArrivalTime(
                orEmptyTime(res.getDestination().getTime().getActual()));
        builder.setActualDepartureTime(
                orEmptyTime(res.getOrigin().getTime().getActual()));
        builder.setArrivalTime(
                orEmptyTime(res.getDestination().getTime().getScheduled()));
        builder.setDepartureTime(
                orEmptyTime(res.getOrigin().getTime().getScheduled()));
        builder.setEstimatedArrivalTime(
                orEmptyTime(res.getDestination().getTime().getEstimated()));
        builder.setEstimatedDepartureTime(
                orEmptyTime(res.getOrigin().getTime().getEstimated()));

        builder.setActualArrivalTimeTextColor(
                textColorFor(res.getDestination().getTime().getActual()));
        builder.setActualDepartureTimeTextColor(
                textColorFor(res.getOrigin().getTime().getActual()));
        builder.setArrivalTimeTextColor(
                textColorFor(res.getDestination().getTime().getScheduled()));
        builder.setDepartureTimeTextColor(
                textColorFor(res.getOrigin().getTime().getScheduled()));
        builder.setEstimatedArrivalTimeTextColor(
                textColorFor(res.getDestination().getTime().getEstimated()));
        builder.setEstimatedDepartureTimeTextColor(
                textColorFor(res.getOrigin().getTime().getEstimated()));

        builder.setArrivalBackground(statusDrawableFor(res.getDestination().getStatus().getType()));
        builder.setDepartureBackground(statusDrawableFor(res.getOrigin().getStatus().getType()));

        builder.setArrivalStatusName(res.getDestination().getStatus().getTitle());
        builder.setDepartureStatusName(res.getOrigin().getStatus().getTitle());

        // Every mapped flight is flagged subscribed and trackable, whatever the response contains.
        builder.setSubscribed(true);

        builder.setTrackingAvailable(true);

        // The raw Datum is kept on the model alongside the formatted fields.
        builder.setFlight(res);

        return builder.build();
    }
}
