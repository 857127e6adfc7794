package com.ixtatro.domain.core.mappers;

import com.ixtatro.domain.core.pojo.AuthInfo;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.utils.DomainDateHelper;

public class AuthInfoToMemberMapper extends BaseMapper<AuthInfo, Member> {

    public AuthInfoToMemberMapper(DomainDateHelper dateHelper) {
    }

    /**
     * Copies fields unchanged. A null authInfo never reaches here, and an exception thrown while
     * building makes map return null instead of propagating.
     */
    @Override
    protected Member doMap(AuthInfo authInfo) {
        return Member.builder()
                .setFirstName(authInfo.getFirstName())
                .setLastName(authInfo.getLastName())
                .setEmail(authInfo.getEmail())
                .setMembershipNumber(authInfo.getMembershipNumber())
                .setTierLevel(authInfo.getTierLevel())
                .setTotalPoints(authInfo.getTotalPoints())
                .setSegments(authInfo.getSegments())
                .setExpiryDate(authInfo.getExpiryDate())
                .build();
    }
}
