/*
 * Read-only view of a stored recent flight search: origin and destination airport ids, IATA codes,
 * names and language fields, the date range, passenger counts per age group and the cabin class,
 * all as nullable boxed types.
 */
package com.ixtatro.data.db.entities;

import com.ixtatro.domain.core.types.FlightClass;

import io.requery.Persistable;

import org.joda.time.LocalDate;

public interface RecentSearchData extends Persistable {

	public Long getId();

	public String getFromAirportLanguage();

	public LocalDate getStartDate();

	public String getToAirportLanguage();

	public LocalDate getEndDate();

	public Integer getAdultsNumber();

	public Integer getChildrenNumber();

	public Integer getInfantsNumber();

	public FlightClass getFlightClass();

	public String getFromAirportIataCode();

	public String getToAirportIataCode();

	public Long getToAirportId();

	public Long getFromAirportId();

	public String getToAirportName();

	public String getFromAirportName();

}
