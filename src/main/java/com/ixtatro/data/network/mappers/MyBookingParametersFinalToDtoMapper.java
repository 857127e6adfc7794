/*
 * Copies the final my-booking query parameters, such as last name, booking reference, language and
 * region code, into the MyBookingParametersDto used for the network request. Every value passes
 * through unchanged, and the mapper keeps no fields of its own.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.MyBookingParametersDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParametersFinal;

public class MyBookingParametersFinalToDtoMapper extends BaseMapper<MyBookingParametersFinal, MyBookingParametersDto> {

    @Override
    protected MyBookingParametersDto doMap(MyBookingParametersFinal input) {
        return MyBookingParametersDto.builder()
                .lastName(input.getLastName())
                .bookingReference(input.getBookingReference())
                .language(input.getLanguage())
                .regionCode(input.getRegionCode())
                .agentId(input.getAgentId())
                .appVersion(input.getAppVersion())
                .build();
    }
}
