/*
 * Stores and observes the timetable filter through the generic value-repository contract.
 */
package com.ixtatro.domain.timetable;

import com.ixtatro.domain.core.pojo.TimetableFilter;
import com.ixtatro.domain.core.repositories.ValueRepository;

public interface TimetableFilterRepository extends ValueRepository<TimetableFilter> {
}
