/*
 * Holds the home partition in memory through the ValueInMemoryRepository base, supplying
 * HomePartition.BOOKING as the starting value that initialValue returns.
 */
package com.ixtatro.data.repositories.home;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.types.HomePartition;
import com.ixtatro.domain.home.HomeRepository;

public class HomeDataRepository
        extends ValueInMemoryRepository<HomePartition>
        implements HomeRepository {

    @Override
    protected HomePartition initialValue() {
        return HomePartition.BOOKING;
    }
}
