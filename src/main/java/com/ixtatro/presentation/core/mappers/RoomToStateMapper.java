/*
 * Turns a domain Room into the RoomsState used for a room row. The room type becomes both a
 * localized name and a view id through two static switch lookups. Both night prices are formatted
 * by the injected FormatHelper.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.types.RoomType;
import com.ixtatro.presentation.stopover.rooms.RoomsState;
import com.ixtatro.presentation.utils.strings.FormatHelper;

import kz.MobyDev.IxtaTro.R;

public class RoomToStateMapper extends BaseMapper<Room, RoomsState> {

    private final FormatHelper formatHelper;

    public RoomToStateMapper(FormatHelper formatHelper) {
        this.formatHelper = formatHelper;
    }

    /**
     * Returns an R.id view id, not a drawable, and doMap stores it as the checked view id. Any
     * type outside the three cases yields 0, and a null type makes the enum switch throw
     * NullPointerException.
     */
    private static int getTypeImageId(RoomType roomType) {
        switch (roomType) {
            case SINGLE:
                return R.id.image_view_single;
            case DOUBLE:
                return R.id.image_view_double;
            case TWIN:
                return R.id.image_view_twin;
        }
        return 0;
    }

    /**
     * Does the same three-way lookup as getTypeImageId, but returns the string resource id for the
     * type's display name. Any other type yields 0.
     */
    private static int getTypeNameResId(RoomType roomType) {
        switch (roomType) {
            case SINGLE:
                return R.string.room_type_single;
            case DOUBLE:
                return R.string.room_type_double;
            case TWIN:
                return R.string.room_type_twin;
        }
        return 0;
    }

    @Override
    protected RoomsState doMap(Room room) {
        return RoomsState.builder()
                .setRoomType(LocalizedStringUtils.getString(getTypeNameResId(room.getRoomType())))
                .setCheckedTextViewId(getTypeImageId(room.getRoomType()))
                .setFirstNightPrice(formatHelper.formatPrice(room.getPriceFirstNight()))
                .setExtraNightPrice(formatHelper.formatPrice(room.getPriceExtraNight()))
                .build();
    }
}
