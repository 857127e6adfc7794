package com.ixtatro.domain.booking;

import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

/**
 * Adds no methods; all of them come from ValueRepository.
 */
public interface BookingRepository extends ValueRepository<BookingParameters> {
}
