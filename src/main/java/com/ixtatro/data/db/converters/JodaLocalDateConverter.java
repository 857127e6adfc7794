package com.ixtatro.data.db.converters;

import io.requery.Converter;

import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.LocalDate;

/**
 * Stores a LocalDate as the epoch milliseconds of its start of day in the default zone.
 */
public class JodaLocalDateConverter implements Converter<LocalDate, Long> {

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
	public Class<LocalDate> getMappedType() {
		return LocalDate.class;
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
	public Long convertToPersisted(LocalDate value) {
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
	public LocalDate convertToMapped(Class<? extends LocalDate> type, @Nullable Long value) {
		// fromDateFields reads the date fields in the default zone. A value read back matches the
		// saved one only while that zone is unchanged between write and read.
		return value == null ? null : LocalDate.fromDateFields(new Date(value));
	}
}
