/*
 * Adapts the recent-search database service to the domain repository interface. Loads and saves
 * are passed straight through, and deletions get debug logging. Every method returns the service's
 * Observable, and deleteEntities only attaches a side effect without changing the emitted values.
 */
package com.ixtatro.data.repositories.recentsearch;

import com.ixtatro.data.db.services.RecentSearchDbService;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.requests.db.DeleteEntitiesRequest;
import com.ixtatro.domain.core.responses.db.DeleteEntitiesResponse;
import com.ixtatro.domain.recentsearch.RecentSearchRepository;

import io.reactivex.Observable;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecentSearchDataRepository implements RecentSearchRepository {

    /**
     * The name comes from Object.toString, so each instance gets its own logger named after the
     * class name plus a hash code.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());

    private final RecentSearchDbService dbService;

    public RecentSearchDataRepository(RecentSearchDbService dbService) {
        this.dbService = dbService;
    }

    @Override
    public Observable<List<RecentSearch>> getRecentSearches() {
        return dbService.loadAll();
    }

    @Override
    public Observable<RecentSearch> saveRecentSearch(RecentSearch recentSearch) {
        return dbService.save(recentSearch);
    }

    /**
     * The logging runs only once the returned Observable is subscribed, and errors from the
     * service pass through without being logged here.
     */
    @Override
    public Observable<DeleteEntitiesResponse> deleteEntities(DeleteEntitiesRequest request) {
        // logs the number of removed items for each emitted response
        return dbService.deleteEntities(request)
                .doOnNext(response ->
                        logger.debug("deleted " + response.getCount() + " recent search items")
                );
    }
}
