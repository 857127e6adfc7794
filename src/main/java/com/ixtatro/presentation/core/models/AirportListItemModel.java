/*
 * Wraps an AirportModel with three layout flags for one entry of an airport list.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(setterPrefix = "set")
public class AirportListItemModel implements Serializable, ItemComparator<AirportListItemModel> {
	boolean firstInList;
	boolean recent;
	boolean showFirstLetter;

	@NonNull
	AirportModel airportModel;

	/**
	 * Identity rests on the IATA code alone, so the same airport with different flags counts as
	 * the same item.
	 */
	@Override
	public boolean isSameItem(AirportListItemModel other) {
		return airportModel.getIataCode().equals(other.airportModel.getIataCode());
	}
}
