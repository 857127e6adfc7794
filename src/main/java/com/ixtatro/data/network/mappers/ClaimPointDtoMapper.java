/*
 * Maps a claim-points response DTO onto the domain PostClaimPoints result by copying its code,
 * data, error flag and message one-for-one through the builder. No field is converted or defaulted
 * here, so the values reach the builder exactly as the DTO holds them.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.ClaimPointDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.PostClaimPoints;
import com.ixtatro.domain.utils.DomainDateHelper;

public class ClaimPointDtoMapper extends BaseMapper<ClaimPointDto, PostClaimPoints> {

    public ClaimPointDtoMapper(DomainDateHelper dateHelper) {

    }

    @Override
    protected PostClaimPoints doMap(ClaimPointDto input) {
        return PostClaimPoints.builder()
                .setCode(input.getCode())
                .setData(input.getData())
                .setError(input.isError())
                .setMessage(input.getMessage())
                .build();
    }
}
