package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.ClaimPointDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.PostClaimPoints;
import com.ixtatro.domain.utils.DomainDateHelper;

/**
 * Copies code, data, error flag and message from the claim-point response into PostClaimPoints
 * without converting them.
 */
public class ClaimPointDtoMapper extends BaseMapper<ClaimPointDto, PostClaimPoints> {

    public ClaimPointDtoMapper(DomainDateHelper dateHelper) {

    }

    @Override
    protected PostClaimPoints map(ClaimPointDto input) {
        return PostClaimPoints.builder()
                .code(input.getCode())
                .data(input.getData())
                .error(input.isError())
                .message(input.getMessage())
                .build();
    }
}
