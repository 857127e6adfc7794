/*
 * Storage contract for recent searches: save one entry, read all as a list, and delete entries by
 * a request carrying ids. RecentSearchInteractor uses only reading and deleting.
 */
package com.ixtatro.domain.recentsearch;

import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.requests.db.DeleteEntitiesRequest;
import com.ixtatro.domain.core.responses.db.DeleteEntitiesResponse;

import io.reactivex.Observable;

import java.util.List;

public interface RecentSearchRepository {

    Observable<RecentSearch> saveRecentSearch(RecentSearch recentSearch);

    Observable<List<RecentSearch>> getRecentSearches();

    Observable<DeleteEntitiesResponse> deleteEntities(DeleteEntitiesRequest request);
}
