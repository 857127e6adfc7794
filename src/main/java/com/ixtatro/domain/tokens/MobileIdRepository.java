/*
 * Stores and observes a mobile identifier string as a repository value.
 */
package com.ixtatro.domain.tokens;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface MobileIdRepository extends ValueRepository<String> {
}
