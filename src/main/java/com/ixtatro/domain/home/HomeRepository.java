/*
 * Value store typed to HomePartition, adding no members of its own.
 */
package com.ixtatro.domain.home;

import com.ixtatro.domain.core.repositories.ValueRepository;
import com.ixtatro.domain.core.types.HomePartition;

public interface HomeRepository extends ValueRepository<HomePartition> {
}
