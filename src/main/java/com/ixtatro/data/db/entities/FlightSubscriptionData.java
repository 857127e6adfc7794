/*
 * Read-only view of a flight subscription, set as FlightSubscriptionEntity's base type.
 */
package com.ixtatro.data.db.entities;

import io.requery.Persistable;

import org.joda.time.LocalDate;

public interface FlightSubscriptionData extends Persistable {

	public Long getId();

	public String getMobileId();

	public LocalDate getFlightDate();

	public String getFlightNumber();
}
