/*
 * Builds the domain AuthInfo for a member from the login response. Name, email, membership number
 * and both tokens are copied as is, while tier, counts and expiry are converted.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.AuthInfoDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.AuthInfo;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.ObjectUtils;

public class AuthInfoDtoMapper extends BaseMapper<AuthInfoDto, AuthInfo> {
    private final DomainDateHelper dateHelper;

    public AuthInfoDtoMapper(DomainDateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    @Override
    protected AuthInfo doMap(AuthInfoDto from) {
        AuthInfo.AuthInfoBuilder builder = AuthInfo.builder();
        builder.firstName(from.getFirstName());
        builder.lastName(from.getLastName());
        builder.email(from.getEmail());
        builder.membershipNumber(from.getMembershipNumber());
        // The membership tier is resolved through TierLevel.fromValue, the same way the activities
        // mapper resolves its tier.
        builder.tierLevel(TierLevel.fromValue(from.getMembershipTier()));
        builder.totalPoints(ObjectUtils.intOrZero(from.getTotalPoints()));
        // The response's yearly segment count is stored in the plain segments field.
        builder.segments(ObjectUtils.intOrZero(from.getSegmentsYear()));
        builder.ncToken(from.getNcToken());
        builder.touchIdToken(from.getTouchIdToken());
        // Expiry goes through parseDate, not the parseDateTime that activity timestamps use.
        builder.expiryDate(dateHelper.parseDate(from.getExpiryDate()));
        return builder.build();
    }
}
