package com.ixtatro.domain.claimpoints;

import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

/**
 * Adds no methods; all of them come from ValueRepository.
 */
public interface ClaimPointsRepository extends ValueRepository<ClaimPointsParameters> {
}
