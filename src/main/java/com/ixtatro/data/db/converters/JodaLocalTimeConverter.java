package com.ixtatro.data.db.converters;

import io.requery.Converter;

import javax.annotation.Nullable;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Stores a LocalTime as text in the fixed HH:mm form shown below.
 */
public class JodaLocalTimeConverter implements Converter<LocalTime, String> {

	/**
	 * Only hours and minutes are kept, so seconds and millis are dropped on save. For example,
	 * 14:05:37 is stored as "14:05". Joda formatters are immutable, so one shared instance serves
	 * all threads.
	 */
	private static final DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");

	/**
	 * Return the class implementing the persisted type.
	 *
	 * @return class of persisted type, String for example
	 */
	@Override
	public Class<String> getPersistedType() {
		return String.class;
	}

	/**
	 * Return the class of the mapped type.
	 *
	 * @return the mapped type
	 */
	@Override
	public Class<LocalTime> getMappedType() {
		return LocalTime.class;
	}

	@Nullable
	@Override
	public Integer getPersistedSize() {
		return null;
	}

	/**
	 * Converts a mapped value to its persisted form.
	 *
	 * @param value values to convert
	 *
	 * @return persisted value for the mapped value
	 */
	@Override
	public String convertToPersisted(LocalTime value) {
		return value == null ? null : formatter.print(value);
	}

	/**
	 * Converts a persisted value to its model object form.
	 *
	 * @param type  type of the mapping the value to convert belongs to
	 * @param value value to convert
	 *
	 * @return mapped value for the persisted value
	 */
	@Override
	public LocalTime convertToMapped(Class<? extends LocalTime> type, @Nullable String value) {
		// A string not in HH:mm form throws, and a parsed value always has zero seconds.
		return value == null ? null : formatter.parseLocalTime(value);
	}
}
