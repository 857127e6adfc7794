package com.ixtatro.data.db.converters;

import io.requery.Converter;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Stores a DateTime as epoch milliseconds. The zone is not kept, and values read back are in the
 * default zone.
 */
public class JodaDateTimeConverter implements Converter<DateTime, Long> {

	/**
	 * Return the class implementing the persisted type.
	 *
	 * @return class of persisted type, {@link String} for example
	 */
	@Override
	public Class<Long> getPersistedType() {
		return Long.class;
	}

	/**
	 * Return the class of the mapped type.
	 *
	 * @return the mapped type
	 */
	@Override
	public Class<DateTime> getMappedType() {
		return DateTime.class;
	}

	@Nullable
	@Override
	public Integer getPersistedSize() {
		// No fixed column size is declared for this type.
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
	public Long convertToPersisted(DateTime value) {
		// A null mapped value gives a null column rather than zero.
		return value == null ? null : value.toDate().getTime();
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
	public DateTime convertToMapped(Class<? extends DateTime> type, @Nullable Long value) {
		return value == null ? null : new DateTime(value);
	}
}
