/*
 * Keeps the parameters of a points claim in memory, starting with today's flight date and empty
 * ticket and flight numbers.
 */
package com.ixtatro.data.repositories.claimpoints;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.claimpoints.ClaimPointsRepository;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;

import org.joda.time.LocalDate;

public class ClaimPointsDataRepository extends ValueInMemoryRepository<ClaimPointsParameters> implements ClaimPointsRepository {

    @Override
    protected ClaimPointsParameters initialValue() {
        // Runs during base class construction, so the default flight date is the day this
        // repository was created.
        return ClaimPointsParameters.builder()
            .setFlightDate(LocalDate.now())
            .setTicketNumber("")
            .setFlightNumber("")
            .build();
    }

}
