package com.ixtatro.domain.core.pojo;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Value;

import org.joda.time.LocalDate;

/**
 * Дата из расписания на какой-либо рейс
 */
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Value
@EqualsAndHashCode
public class TimetableFlightFrequency implements Serializable {

	/**
	 * Дата
	 */
	@NonNull
	LocalDate date;

	/**
	 * Является ли прямым рейсом
	 */
	boolean isDirectFlight;

	/**
	 * Является ли рейсом со стопами.
	 * Стоповый рейс это тот рейс, где мы пять через разные аэропорты добираемся до целевого
	 */
	boolean isFlightWithStops;

	/**
	 * День месяца
	 */
	@NonNull
	String day;

	/**
	 * Название будней дней из расписаний.
	 */
	@NonNull
	String weekDay;

}
