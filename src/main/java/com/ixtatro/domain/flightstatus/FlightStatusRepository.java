/*
 * Value repository specialised to flight status search parameters, adding no members of its own.
 */
package com.ixtatro.domain.flightstatus;

import com.ixtatro.domain.core.pojo.parameters.FlightStatusParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

public interface FlightStatusRepository extends ValueRepository <FlightStatusParameters>{
}
