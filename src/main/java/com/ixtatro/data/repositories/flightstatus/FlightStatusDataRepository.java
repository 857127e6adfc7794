/*
 * Keeps the flight status search parameters in memory, starting from a search by direction for
 * today's date, with every other field left to the builder's defaults.
 */
package com.ixtatro.data.repositories.flightstatus;

import com.ixtatro.data.network.mappers.FlightDtoMapper;
import com.ixtatro.data.network.services.FlightStatusNetworkService;
import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.types.DateType;
import com.ixtatro.domain.core.types.FlightStatusParameterType;
import com.ixtatro.domain.flightstatus.FlightStatusRepository;
import com.ixtatro.domain.utils.DomainDateHelper;

public class FlightStatusDataRepository extends ValueInMemoryRepository<FlightStatusParameters> implements FlightStatusRepository {

    public FlightStatusDataRepository(DomainDateHelper dateHelper, FlightStatusNetworkService flightStatusService, FlightDtoMapper flightDtoMapper) {
    }

    @Override
    protected FlightStatusParameters initialValue() {
        // Only the date type and the parameter type are set here, so other search fields hold
        // whatever the builder gives when they are not set.
        return FlightStatusParameters.builder()
            .setDateType(DateType.TODAY)
            .setParameterType(FlightStatusParameterType.SEARCH_BY_DIRECTION)
            .build();
    }

}
