/*
 * A Boolean value repository that MainInteractor reads and writes as the Wi-Fi-connected flag.
 */
package com.ixtatro.domain.main;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface IxtaTroWiFiConnectedRepository extends ValueRepository<Boolean> {
}
