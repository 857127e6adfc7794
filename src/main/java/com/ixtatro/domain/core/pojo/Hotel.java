/*
 * Immutable, serializable hotel record holding its rooms and blocked dates, built through a Lombok
 * builder whose class is declared explicitly so Lombok fills it in; findRoom scans the room list
 * for a matching room type.
 */
package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.RoomType;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import org.joda.time.LocalDate;

@Value
@Builder(builderClassName="HotelBuilder")
public class Hotel implements Serializable {
    @NonNull
    private final List<LocalDate> blockedDates;
    private final long id;
    private final boolean isPromo;
    @NonNull private final String name;
    @NonNull private final List<Room> rooms;

    // First room of the given type, or an empty Optional if there is none.
    public Optional<Room> findRoom(RoomType type) {
        // The Observable iterates the in-memory list synchronously, so blockingGet returns right
        // away without waiting on another thread.
        return Observable.fromIterable(rooms).filter(item -> item.getRoomType() == type)
                .map(Optional::ofNullable).first(Optional.empty())
                .blockingGet();
    }


    public static HotelBuilder builder(){
        return new HotelBuilder();
    }

    public static class HotelBuilder {

    }
}
