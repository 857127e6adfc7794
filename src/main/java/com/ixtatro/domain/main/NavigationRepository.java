/*
 * Holds an Optional navigation action; MainInteractor writes an empty value to mean no pending
 * action.
 */
package com.ixtatro.domain.main;

import com.ixtatro.domain.core.repositories.ValueRepository;
import com.ixtatro.domain.core.types.NavigationAction;
import com.ixtatro.utils.Optional;

public interface NavigationRepository extends ValueRepository<Optional<NavigationAction>> {
}
