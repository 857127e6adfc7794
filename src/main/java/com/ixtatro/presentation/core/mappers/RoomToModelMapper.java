/*
 * Builds room display models holding a running index and a localized room type name. The index
 * lives in a field shared across doMap calls and is reset to 0 in beforeMapping. Rooms mapped
 * after a reset are therefore numbered 0, 1, 2 in call order.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.types.RoomType;
import com.ixtatro.presentation.core.models.RoomModel;

import kz.MobyDev.IxtaTro.R;

public class RoomToModelMapper extends BaseMapper<Room, RoomModel>
{
    private int roomIndex;

    private static String getRoomTypeName(RoomType roomType)
    {
        switch (roomType)
        {
            case SINGLE: return LocalizedStringUtils.getString(R.string.room_type_single);
            case DOUBLE: return LocalizedStringUtils.getString(R.string.room_type_double);
            case TWIN:   return LocalizedStringUtils.getString(R.string.room_type_twin);
        }

        // Room types other than the three listed yield a null name.
        return null;
    }

    @Override
    protected RoomModel doMap(Room room)
    {
        RoomModel.RoomModelBuilder builder = RoomModel.builder();
        builder.setIndex(roomIndex++);
        builder.setRoomType(getRoomTypeName(room.getRoomType()));
        return builder.build();
    }

    @Override
    protected void beforeMapping()
    {
        roomIndex = 0;
    }
}
