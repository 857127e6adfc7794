/*
 * String ValueRepository for the membership number; it declares nothing beyond ValueRepository.
 */
package com.ixtatro.domain.settings;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface MembershipNumberRepository extends ValueRepository<String> {
}
