package com.ixtatro.domain.core.pojo;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import org.joda.time.LocalDate;

/**
 * Модель рейса из расписания.
 */
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@EqualsAndHashCode
@ToString
public final class TimetableFlight implements Serializable{

	@Getter
	@NonNull
	private final List<String> flightNumbers;

	/**
	 * Список плечей в маршруте
	 */
	@Getter
	@NonNull
	private final List<TimetableFlightLeg> legs;

	/**
	 * An empty list is accepted, but then operatesOn always returns false.
	 */
	@Getter
	@NonNull
	private final List<TimetableFlightFrequency> frequencies;
	/**
	 * Количество стоповочных плечей
	 */
	@Getter
	private final int stops;

	/**
	 * Общее время в пути
	 */
	@Getter
	@NonNull
	private final String totalTime;

	/**
	 * Время вылета
	 */
	@NonNull
	@Getter
	private final String departureTime;

	/**
	 * Время прилета
	 */
	@Getter
	@NonNull
	private final String arrivalTime;

	/**
	 * Разница в днях с текущим днем на вылете
	 */
	@Getter
	private final int diffDates;

	/**
	 * Признак того, что данный рейс доступен по дате.
	 */
	public boolean operatesOn(LocalDate date) {
		// A null date returns false before any comparison.
		if (date == null) return false;
		// Only entries flagged as direct or with stops count, so an entry with both flags false
		// never makes the flight available, even on a matching date.
		return frequencies.stream()
				.anyMatch(x -> (x.isDirectFlight() || x.isFlightWithStops()) && x.getDate().isEqual(date));
	}

}
