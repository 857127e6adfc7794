package com.ixtatro.domain.checkin;

import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

/**
 * Adds no methods; load, save and loadDefaults come from ValueRepository.
 */
public interface CheckInRepository extends ValueRepository<CheckInParameters> {
}
