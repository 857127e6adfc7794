/*
 * Boolean ValueRepository with no members of its own; SettingsInteractor observes and updates it.
 */
package com.ixtatro.domain.settings;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface IsResidentRepository extends ValueRepository<Boolean> {

}
