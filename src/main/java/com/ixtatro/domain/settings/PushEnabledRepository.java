/*
 * Boolean ValueRepository; SettingsInteractor writes it together with the push question flag.
 */
package com.ixtatro.domain.settings;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface PushEnabledRepository extends ValueRepository<Boolean> {

}
