/*
 * Maps timetable search parameters to TimetableState. Both airports pass through
 * AirportToModelMapper and both dates through PresentationDateHelper. The day count and the
 * direct-flights flag are copied as they are.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.TimetableParameters;
import com.ixtatro.presentation.timetable.TimetableState;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public class TimetableParametersToStateMapper extends BaseMapper<TimetableParameters, TimetableState> {

	private final AirportToModelMapper airportMapper;
	private final PresentationDateHelper dateHelper;

	public TimetableParametersToStateMapper(AirportToModelMapper airportMapper, PresentationDateHelper dateHelper) {
		this.airportMapper = airportMapper;
		this.dateHelper = dateHelper;
	}

	/**
	 * The search button is enabled only once origin, destination and start date are all set. The
	 * end date is not required.
	 */
	private static boolean hasRequiredParameters(TimetableParameters source) {
		return source.getFromAirport() != null &&
				source.getToAirport() != null &&
				source.getStartDate() != null;
	}

	@Override
	protected TimetableState doMap(TimetableParameters source) {
		// Airports and dates are handed to their helpers even when null. Only
		// hasRequiredParameters decides whether a search can start.
		return TimetableState.builder()
				.setFromAirportModel(airportMapper.map(source.getFromAirport()))
				.setToAirportModel(airportMapper.map(source.getToAirport()))
				.setStartDate(dateHelper.formatDate(source.getStartDate()))
				.setEndDate(dateHelper.formatDate(source.getEndDate()))
				.setDaysCount(source.getDayCount())
				.setOnlyDirectFlights(source.isOnlyDirectFlights())
				.setSearchFlightButtonEnabled(hasRequiredParameters(source))
				.build();
	}

}
