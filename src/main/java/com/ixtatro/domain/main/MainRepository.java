/*
 * A value repository of AppPartitionOptions that MainInteractor observes and updates.
 */
package com.ixtatro.domain.main;

import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.repositories.ValueRepository;

public interface MainRepository extends ValueRepository<AppPartitionOptions> {
}
