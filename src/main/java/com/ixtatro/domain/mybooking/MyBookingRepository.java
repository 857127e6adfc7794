/*
 * A value repository of MyBookingParameters that MyBookingInteractor observes and updates.
 */
package com.ixtatro.domain.mybooking;

import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.core.repositories.ValueRepository;

public interface MyBookingRepository extends ValueRepository<MyBookingParameters> {
}
