package com.ixtatro.data.db.entities;

import com.ixtatro.domain.core.types.FlightClass;

import io.requery.Persistable;

import org.joda.time.LocalDate;

/**
 * A read-only view of a stored recent search. FlightClass is stored by ordinal and the dates as
 * epoch milliseconds through the converters registered in CustomMapping.
 */
public interface RecentSearchData extends Persistable {

	public Long getId();

	public String getDisplayText();

	public LocalDate getDepartureDate();

	public String getQueryText();

	public LocalDate getReturnDate();

	public Integer getAdultCount();

	public Integer getChildCount();

	public Integer getInfantCount();

	public FlightClass getFlightClass();

	public String getOriginCode();

	public String getDestinationCode();

	public Long getDestinationId();

	public Long getOriginId();

	public String getDestinationName();

	public String getOriginName();

}
