/*
 * Keeps an AppPartitionOptions value in memory through ValueInMemoryRepository, starting from
 * options whose appPartition is AppPartition.HOME.
 */
package com.ixtatro.data.repositories.main;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.main.MainRepository;

public class MainDataRepository extends ValueInMemoryRepository<AppPartitionOptions> implements MainRepository {

    @Override
    protected AppPartitionOptions initialValue() {
        // Only appPartition is set here, so every other option keeps whatever default the builder
        // gives it.
        return AppPartitionOptions.builder()
                .appPartition(AppPartition.HOME)
                .build();
    }

}
