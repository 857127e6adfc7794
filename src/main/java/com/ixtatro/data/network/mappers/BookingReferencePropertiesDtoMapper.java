/*
 * Converts a booking-reference network DTO into the domain BookingReferenceProperties. The message
 * is copied as it is, and the three flag fields are reduced to plain booleans through
 * ObjectUtils.isTrue; doMap is the BaseMapper hook that builds a new result on each call.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.BookingReferencePropertiesDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.BookingReferenceProperties;
import com.ixtatro.utils.ObjectUtils;

public class BookingReferencePropertiesDtoMapper extends BaseMapper<BookingReferencePropertiesDto, BookingReferenceProperties> {

    @Override
    protected BookingReferenceProperties doMap(BookingReferencePropertiesDto input) {
        return BookingReferenceProperties.builder()
                .isEligible(ObjectUtils.isTrue(input.getIsEligible()))
                .isPointToPoint(ObjectUtils.isTrue(input.getIsPointToPoint()))
                .isPromotial(ObjectUtils.isTrue(input.getIsPromotial()))
                .message(input.getMessage())
                .build();
    }
}
