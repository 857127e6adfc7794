/*
 * Builds the list item shown for a stored recent flight search. It decides one-way versus round
 * trip from the end date and produces a localized line of dates plus a pluralized passenger count.
 * It maps both airports through the injected airport mapper and keeps the original search in the
 * model.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.presentation.core.models.RecentSearchModel;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;
import com.ixtatro.utils.ObjectUtils;

import kz.MobyDev.IxtaTro.R;

public class RecentSearchToModelMapper extends BaseMapper<RecentSearch, RecentSearchModel>
{
    private final AirportToModelMapper airportMapper;
    private final PresentationDateHelper dateHelper;

    public RecentSearchToModelMapper(AirportToModelMapper airportMapper,
                                     PresentationDateHelper dateHelper)
    {
        this.airportMapper = airportMapper;
        this.dateHelper = dateHelper;
    }

    @Override
    protected RecentSearchModel doMap(RecentSearch recentSearch)
    {
        // A search counts as round trip exactly when it has an end date; this one flag picks both
        // the format string and the trip icon.
        boolean isRoundTrip = recentSearch.getEndDate() != null;
        // All passenger kinds are summed, e.g. 2 adults, 1 child and 1 infant give 4, which is
        // passed both to choose the plural form and as its format argument.
        int passengers = recentSearch.getAdultsNumber() + recentSearch.getChildrenNumber() +
                recentSearch.getInfantsNumber();
        String passengersString = LocalizedStringUtils.getQuantityString(
                R.plurals.passengers_number, passengers, passengers);
        String startDate = dateHelper.formatShortDate(recentSearch.getStartDate());
        // The end date is formatted even for one-way searches, but only the round-trip format uses
        // it.
        String endDate = dateHelper.formatShortDate(recentSearch.getEndDate());
        String datesAndPassengers = isRoundTrip ?
                LocalizedStringUtils.getFormattedString(R.string.dates_passengers_round_trip_format, startDate, endDate, passengersString) :
                LocalizedStringUtils.getFormattedString(R.string.dates_passengers_one_way_format, startDate, passengersString);
        RecentSearchModel.RecentSearchModelBuilder builder = RecentSearchModel.builder();
        builder.setId(ObjectUtils.longOrZero(recentSearch.getId()));
        builder.setTripIcon(isRoundTrip ? R.drawable.ic_two_way : R.drawable.ic_one_way);
        builder.setFromAirportModel(airportMapper.map(recentSearch.getFromAirport()));
        builder.setToAirportModel(airportMapper.map(recentSearch.getToAirport()));
        builder.setDatesAndPassengersString(datesAndPassengers);
        builder.setRecentSearch(recentSearch);
        return builder.build();
    }
}
