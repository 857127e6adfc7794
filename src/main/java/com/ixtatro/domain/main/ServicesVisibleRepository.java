/*
 * A Boolean value repository for services visibility, which MainInteractor reads synchronously.
 */
package com.ixtatro.domain.main;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface ServicesVisibleRepository extends ValueRepository<Boolean> {
}
