package com.ixtatro.domain.checkin;

import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

/**
 * Adds no methods; all of them come from ValueRepository.
 */
public interface CheckInRepository extends ValueRepository<CheckInParameters> {
}
