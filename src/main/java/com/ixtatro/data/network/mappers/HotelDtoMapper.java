/*
 * Converts a hotel DTO into the domain Hotel. Blocked dates are parsed through
 * DomainDateHelper.parseDates, the promo flag is reduced with ObjectUtils.isTrue, the name is
 * copied, and room conversion is delegated to the injected RoomDtoMapper. Both collaborators come
 * in through the constructor from HotelDtoMapper_Factory, and doMap is the BaseMapper hook that
 * assembles the result.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.HotelDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.utils.ObjectUtils;

public class HotelDtoMapper extends BaseMapper<HotelDto, Hotel> {

    private final DomainDateHelper dateHelper;
    private final RoomDtoMapper roomMapper;

    public HotelDtoMapper(DomainDateHelper dateHelper, RoomDtoMapper roomMapper) {
        this.dateHelper = dateHelper;
        this.roomMapper = roomMapper;
    }

    @Override
    protected Hotel doMap(HotelDto input) {
        // The id must be non-null, because longValue() on a null id throws NullPointerException.
        // Rooms are mapped as a list through roomMapper.mapList.
        return Hotel.builder()
                .blockedDates(dateHelper.parseDates(input.getBlockedDates()))
                .id(input.getId().longValue())
                .isPromo(ObjectUtils.isTrue(input.getIsPromo()))
                .name(input.getName())
                .rooms(roomMapper.mapList(input.getRooms()))
                .build();
    }
}
