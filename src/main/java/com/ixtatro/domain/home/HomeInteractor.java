/*
 * Exposes the stored home partition: reading, observing and writing it each forward straight to a
 * value repository, which is held through its domain interface though built with the data
 * implementation.
 */
package com.ixtatro.domain.home;

import com.ixtatro.data.repositories.home.HomeDataRepository;
import com.ixtatro.domain.core.types.HomePartition;

import io.reactivex.Observable;

public class HomeInteractor {

    private final HomeRepository repository;

    public HomeInteractor(HomeDataRepository repository) {
        this.repository = repository;
    }

    public HomePartition getPartition() {
        return repository.getValue();
    }

    public Observable<HomePartition> observePartition() {
        return repository.observeValue();
    }

    public void setPartition(HomePartition partition) {
        repository.setValue(partition);
    }
}
