/*
 * Converts a network room DTO into the domain Room by copying each field into the Room builder.
 * Capacity, the promo flag and the three prices are passed through ObjectUtils helpers, and the
 * room type is resolved by RoomType.fromValue.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.RoomDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.types.RoomType;
import com.ixtatro.utils.ObjectUtils;

public class RoomDtoMapper extends BaseMapper<RoomDto, Room> {

    @Override
    protected Room doMap(RoomDto roomDto) {
        Room.RoomBuilder builder = Room.builder();
        builder.setCapacity(ObjectUtils.intOrZero(roomDto.getCapacity()));
        // Id is the only field copied with no helper or lookup, so whatever the DTO holds reaches
        // the domain object unchanged.
        builder.setId(roomDto.getId());
        builder.setIsPromo(ObjectUtils.isTrue(roomDto.getIsPromo()));
        builder.setPriceExtraNight(ObjectUtils.decimalOrZero(roomDto.getPriceExtraNight()));
        builder.setPriceFirstNight(ObjectUtils.decimalOrZero(roomDto.getPriceFirstNight()));
        builder.setPricePointToPoint(ObjectUtils.decimalOrZero(roomDto.getPricePointToPoint()));
        builder.setRoomType(RoomType.fromValue(roomDto.getRoomType()));
        return builder.build();
    }
}
