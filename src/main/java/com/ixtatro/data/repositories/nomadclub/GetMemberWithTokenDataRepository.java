/*
 * Keeps an Integer in memory through ValueInMemoryRepository, starting at 0 rather than null, and
 * adds nothing else.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.ixtatro.data.repositories.core.ValueInMemoryRepository;
import com.ixtatro.domain.nomadclub.GetMemberWithTokenRepository;

public class GetMemberWithTokenDataRepository extends ValueInMemoryRepository<Integer> implements GetMemberWithTokenRepository {

    @Override
    protected Integer initialValue() {
        return 0;
    }

}
