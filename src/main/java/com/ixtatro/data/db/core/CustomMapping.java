/*
 * Extends requery's Android default mapping with the four converters, so FlightClass is stored by
 * ordinal, Joda DateTime and LocalDate as epoch-millisecond longs, and LocalTime as HH:mm text.
 */
package com.ixtatro.data.db.core;

import com.ixtatro.data.db.converters.FlightClassEnumConverter;
import com.ixtatro.data.db.converters.JodaDateTimeConverter;
import com.ixtatro.data.db.converters.JodaLocalDateConverter;
import com.ixtatro.data.db.converters.JodaLocalTimeConverter;

import io.requery.android.DefaultMapping;
import io.requery.sql.Platform;

public class CustomMapping extends DefaultMapping {

	public CustomMapping(Platform platform) {
		super(platform);

		addConverter(new FlightClassEnumConverter());
		addConverter(new JodaDateTimeConverter());
		addConverter(new JodaLocalDateConverter());
		addConverter(new JodaLocalTimeConverter());
	}
}
