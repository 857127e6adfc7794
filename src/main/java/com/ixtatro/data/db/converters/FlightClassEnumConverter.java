/*
 * Persists FlightClass as its enum ordinal, so reordering its constants changes what stored rows
 * mean.
 */
package com.ixtatro.data.db.converters;

import com.ixtatro.domain.core.types.FlightClass;

import io.requery.converter.EnumOrdinalConverter;

public class FlightClassEnumConverter extends EnumOrdinalConverter<FlightClass> {
    public FlightClassEnumConverter() {
        super(FlightClass.class);
    }
}
