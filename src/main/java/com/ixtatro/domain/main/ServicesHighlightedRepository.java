/*
 * A Boolean value repository that MainInteractor derives from the Wi-Fi and visibility state.
 */
package com.ixtatro.domain.main;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface ServicesHighlightedRepository extends ValueRepository<Boolean> {
}
