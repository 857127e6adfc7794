package com.ixtatro.domain.claimpoints;

import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

/**
 * Adds no methods; load, save and loadDefaults come from ValueRepository.
 */
public interface ClaimPointsRepository extends ValueRepository<ClaimPointsParameters> {
}
