/*
 * Value repository typed to Optional of Member, so a missing member can be held as an empty
 * Optional.
 */
package com.ixtatro.domain.nomadclub;

import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.repositories.ValueRepository;
import com.ixtatro.utils.Optional;

public interface MemberRepository extends ValueRepository<Optional<Member>> {

}
