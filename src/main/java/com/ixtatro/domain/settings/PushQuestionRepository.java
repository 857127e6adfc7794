/*
 * Boolean ValueRepository; SettingsInteractor sets it true whenever push enabled is set or
 * updated.
 */
package com.ixtatro.domain.settings;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface PushQuestionRepository extends ValueRepository<Boolean> {

}
