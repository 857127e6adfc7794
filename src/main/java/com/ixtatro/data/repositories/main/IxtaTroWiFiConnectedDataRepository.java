/*
 * Supplies false as the starting value for an in-memory Boolean kept by ValueInMemoryRepository,
 * which this class otherwise inherits unchanged.
 */
package com.ixtatro.data.repositories.main;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.main.IxtaTroWiFiConnectedRepository;

public class IxtaTroWiFiConnectedDataRepository extends ValueInMemoryRepository<Boolean> implements IxtaTroWiFiConnectedRepository {

    @Override
    protected Boolean initialValue() {
        return false;
    }

}
