/*
 * Wraps two helper lookups as Observables: getAccessToken emits the partner token and
 * getAccessTokenUpdates emits the agent id.
 */
package com.ixtatro.data.repositories.tokens;

import com.ixtatro.domain.tokens.TokensRepository;
import com.ixtatro.sdk.secret.interfaces.AgentIdHelper;
import com.ixtatro.sdk.secret.interfaces.PartnerTokenHelper;

import io.reactivex.Observable;

public class TokensDataRepository implements TokensRepository {
    private final AgentIdHelper agentIdHelper;

    private final PartnerTokenHelper partnerTokenHelper;

    public TokensDataRepository(AgentIdHelper agentIdHelper, PartnerTokenHelper partnerTokenHelper) {
        this.agentIdHelper = agentIdHelper;
        this.partnerTokenHelper = partnerTokenHelper;
    }

    /**
     * fromCallable defers the helper call until subscription and repeats it for each subscriber.
     * An exception from the helper arrives as onError, and a null result also ends in an error
     * because RxJava 2 does not allow null values.
     */
    @Override
    public Observable<String> getAccessToken() {
        return Observable.fromCallable(partnerTokenHelper::getPartnerToken);
    }

    @Override
    public Observable<String> getAccessTokenUpdates() {
        return Observable.fromCallable(agentIdHelper::getAgentId);
    }
}
