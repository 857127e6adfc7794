/*
 * Stores and observes a private token string as a repository value.
 */
package com.ixtatro.domain.tokens;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface PrivateNcTokenRepository extends ValueRepository<String> {

}
