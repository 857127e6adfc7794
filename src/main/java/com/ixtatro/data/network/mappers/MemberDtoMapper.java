/*
 * Turns a member DTO from the network into the domain Member. Names, email and membership number
 * are copied, the tier string is decoded with TierLevel.fromValue, and the expiry date is parsed
 * by the injected DomainDateHelper.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.MemberDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.ObjectUtils;

public class MemberDtoMapper extends BaseMapper<MemberDto, Member> {

    private final DomainDateHelper dateHelper;

    public MemberDtoMapper(DomainDateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    @Override
    protected Member doMap(MemberDto input) {
        // Points and segment counts go through ObjectUtils.intOrZero, so a missing value is stored
        // as 0 rather than failing; the DTO's segmentsYear feeds the domain segments field.
        return Member.builder()
                .setFirstName(input.getFirstName())
                .setLastName(input.getLastName())
                .setEmail(input.getEmail())
                .setMembershipNumber(input.getMembershipNumber())
                .setTierLevel(TierLevel.fromValue(input.getTierLevel()))
                .setTotalPoints(ObjectUtils.intOrZero(input.getTotalPoints()))
                .setSegments(ObjectUtils.intOrZero(input.getSegmentsYear()))
                .setExpiryDate(dateHelper.parseDate(input.getExpiryDate()))
                .build();
    }
}
