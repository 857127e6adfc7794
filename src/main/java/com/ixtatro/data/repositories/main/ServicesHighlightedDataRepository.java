/*
 * Gives an in-memory Boolean held by ValueInMemoryRepository a starting value of false, with no
 * other behaviour added.
 */
package com.ixtatro.data.repositories.main;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.main.ServicesHighlightedRepository;

public class ServicesHighlightedDataRepository extends ValueInMemoryRepository<Boolean> implements ServicesHighlightedRepository {

    @Override
    protected Boolean initialValue() {
        return false;
    }

}
