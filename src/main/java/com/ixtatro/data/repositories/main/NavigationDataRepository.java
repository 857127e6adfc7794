/*
 * Keeps an optional NavigationAction in memory through ValueInMemoryRepository, starting as
 * Optional.empty() so that "no action" is an empty Optional rather than null.
 */
package com.ixtatro.data.repositories.main;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.core.types.NavigationAction;
import com.ixtatro.domain.main.NavigationRepository;
import com.ixtatro.utils.Optional;

public class NavigationDataRepository extends ValueInMemoryRepository<Optional<NavigationAction>> implements NavigationRepository {

    @Override
    protected Optional<NavigationAction> initialValue() {
        return Optional.empty();
    }

}
