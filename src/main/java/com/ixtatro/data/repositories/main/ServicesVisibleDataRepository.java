/*
 * Starts an in-memory Boolean, kept by ValueInMemoryRepository, at false and adds nothing else.
 */
package com.ixtatro.data.repositories.main;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.main.ServicesVisibleRepository;

public class ServicesVisibleDataRepository extends ValueInMemoryRepository<Boolean> implements ServicesVisibleRepository {

    @Override
    protected Boolean initialValue() {
        return false;
    }

}
