/*
 * Keeps the timetable filter in memory, starting from a filter built with the departure side
 * selected and every other field left at the builder's defaults.
 */
package com.ixtatro.data.repositories.timetable;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.TimetableFilter;
import com.ixtatro.domain.timetable.TimetableFilterRepository;

public class TimetableFilterDataRepository extends ValueInMemoryRepository<TimetableFilter> implements TimetableFilterRepository {
    @Override
    protected TimetableFilter initialValue() {
        return TimetableFilter.builder()
                .setDepartureSelected(true).build();
    }
}
