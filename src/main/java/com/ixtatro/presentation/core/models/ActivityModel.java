/*
 * Immutable, serializable item for the activity list. Lombok generates the builder and getters,
 * and build rejects a null date, points or description.
 */
package com.ixtatro.presentation.core.models;

import com.ixtatro.presentation.core.adapters.ItemComparator;
import com.ixtatro.utils.ObjectUtils;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * Pojo класс для адаптера активности
 */
@Value
@Builder(setterPrefix = "set")
public class ActivityModel implements Serializable, ItemComparator<ActivityModel> {
	@NonNull
	String date;
	String expDate;
	@NonNull
	String points;
	int color;
	@NonNull
	String description;

	/**
	 * Compares every field except color. expDate goes through ObjectUtils.areEqual because it may
	 * be null.
	 */
	@Override
	public boolean isSameItem(ActivityModel other) {
		return date.equals(other.date)
				&& ObjectUtils.areEqual(expDate, other.expDate)
				&& points.equals(other.points)
				&& description.equals(other.description);
	}
}
