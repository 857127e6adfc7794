/*
 * Converts a domain Member back into a MemberDto, the reverse direction of MemberDtoMapper. Fields
 * are copied across, segments goes into segmentsYear, and the expiry date is formatted by
 * DomainDateHelper.formatNullableDate.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.MemberDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.utils.DomainDateHelper;

public class MemberToDtoMapper extends BaseMapper<Member, MemberDto> {

    private final DomainDateHelper dateHelper;

    public MemberToDtoMapper(DomainDateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    @Override
    protected MemberDto doMap(Member input) {
        // getTierLevel() must be non-null, since toString() on null throws NullPointerException;
        // the tier is sent as that toString() text.
        return MemberDto.builder()
                .firstName(input.getFirstName())
                .lastName(input.getLastName())
                .email(input.getEmail())
                .membershipNumber(input.getMembershipNumber())
                .tierLevel(input.getTierLevel().toString())
                .totalPoints(input.getTotalPoints())
                .segmentsYear(input.getSegments())
                .expiryDate(dateHelper.formatNullableDate(input.getExpiryDate()))
                .build();
    }
}
