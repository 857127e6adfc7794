/*
 * Exposes a stream of integer counts for flight subscriptions.
 */
package com.ixtatro.domain.flightstatus;

import io.reactivex.Observable;

public interface FlightSubscriptionRepository {
	Observable<Integer> observeSubscriptionCount();
}
