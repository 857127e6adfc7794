/*
 * Boolean ValueRepository; SettingsInteractor observes its changes and sets it directly.
 */
package com.ixtatro.domain.settings;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface ResidentQuestionRepository extends ValueRepository<Boolean> {


}
