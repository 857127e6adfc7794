/*
 * Provides the current access token and a stream of its updates.
 */
package com.ixtatro.domain.tokens;

import io.reactivex.Observable;

public interface TokensRepository {

    Observable<String> getAccessToken();

    Observable<String> getAccessTokenUpdates();
}
