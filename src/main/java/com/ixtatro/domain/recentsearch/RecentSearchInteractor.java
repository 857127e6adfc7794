/*
 * Domain entry point for recent searches. Reading the list and deleting chosen entries both go
 * straight to a RecentSearchRepository, with no caching, threading or filtering added here.
 */
package com.ixtatro.domain.recentsearch;

import com.ixtatro.data.repositories.recentsearch.RecentSearchDataRepository;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.requests.db.DeleteEntitiesRequest;
import com.ixtatro.domain.core.responses.db.DeleteEntitiesResponse;

import io.reactivex.Observable;

import java.util.List;

public class RecentSearchInteractor {
    private final RecentSearchRepository recentSearchRepository;

    public RecentSearchInteractor(RecentSearchDataRepository recentSearchRepository) {
        this.recentSearchRepository = recentSearchRepository;
    }

    public Observable<List<RecentSearch>> getRecentSearches() {
        return recentSearchRepository.getRecentSearches();
    }

    /**
     * No check is made on the ids here. An empty or repeated id goes into the
     * DeleteEntitiesRequest and on to the repository without filtering.
     */
    public Observable<DeleteEntitiesResponse> deleteRecentSearches(List<Long> ids) {
        return recentSearchRepository.deleteEntities(
                DeleteEntitiesRequest.newBuilder()
                        .setIds(ids)
                        .build()
        );
    }

}
