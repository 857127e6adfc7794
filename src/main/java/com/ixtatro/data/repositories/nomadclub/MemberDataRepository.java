/*
 * Stores a Member in RxSharedPreferences through SerializableValueRepository, which uses
 * MemberConverter for the conversion and supplies the preference key.
 */
package com.ixtatro.data.repositories.nomadclub;

import com.ixtatro.data.repositories.core.SerializableValueRepository;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.nomadclub.MemberRepository;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class MemberDataRepository extends SerializableValueRepository<Member> implements MemberRepository {

    public MemberDataRepository(RxSharedPreferences preferences, MemberConverter converter) {
        super(preferences, converter);
    }

    @Override
    protected String getPreferenceKey() {
        // Values are kept under this key, so changing the string would stop any earlier saved
        // member from being found.
        return "KEY_MEMBER";
    }

}
