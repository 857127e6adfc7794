/*
 * Value repository typed to Integer, which NomadClubInteractor observes, reads and rewrites.
 */
package com.ixtatro.domain.nomadclub;

import com.ixtatro.domain.core.repositories.ValueRepository;

public interface GetMemberWithTokenRepository extends ValueRepository<Integer> {
}
