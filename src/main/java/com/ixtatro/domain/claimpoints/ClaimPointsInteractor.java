/*
 * Exposes the claim-points parameter repository as Observables. load streams changes, loadDefaults
 * reads the current value on subscription, and save forwards an update and returns the
 * repository's stream.
 */
package com.ixtatro.domain.claimpoints;

import com.ixtatro.data.repositories.claimpoints.ClaimPointsDataRepository;
import com.ixtatro.domain.core.pojo.parameters.ClaimPointsParameters;

import io.reactivex.Observable;

public class ClaimPointsInteractor {

    private final ClaimPointsRepository repository;

    public ClaimPointsInteractor(ClaimPointsDataRepository repository) {
        this.repository = repository;
    }

    public Observable<ClaimPointsParameters> load() {
        return repository.observeChanges();
    }

    public Observable<ClaimPointsParameters> loadDefaults() {
        // fromCallable defers getValue until subscription, and an exception from getValue becomes
        // onError.
        return Observable.fromCallable(repository::getValue);
    }

    public Observable<ClaimPointsParameters> save(ClaimPointsParameters parameters) {
        return repository.updateValue(parameters);
    }
}
