/*
 * Maps hotels to display models with a promo switch supplied by the caller, either one at a time
 * or as a list. The plain single-argument mapping throws.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.presentation.core.models.HotelModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class HotelToModelMapper extends BaseMapper<Hotel, HotelModel> {

    // Mapping needs the promo flag, so only the two-argument variant is supported.
    @Override
    protected HotelModel doMap(Hotel hotel) {
        throw new UnsupportedOperationException("Use map(hotel, showPromo) instead");
    }

    public HotelModel toModelWithPromo(Hotel hotel, boolean showPromo) {
        if (hotel == null)
            return null;

        return HotelModel.builder()
                .setId(hotel.getId())
                .setName(hotel.getName())
                .setIsPromo(showPromo && hotel.isPromo())
                .setHotel(hotel)
                .build();
    }

    public List<HotelModel> toModels(List<Hotel> hotels, boolean showPromo) {
        if (hotels == null) {
            return Collections.emptyList();
        }

        // The stream has no scheduler, so it runs synchronously on the calling thread and
        // blockingGet collects the result. A null hotel in the list fails the stream, because
        // RxJava 2 rejects null elements, instead of producing a null entry.
        return Collections.unmodifiableList(
                Observable.fromIterable(hotels)
                        .map(hotel -> toModelWithPromo(hotel, showPromo))
                        .toList()
                        .blockingGet());
    }

}
