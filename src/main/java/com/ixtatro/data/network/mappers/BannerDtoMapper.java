/*
 * Turns a network banner into one of two domain banner kinds chosen by its type field, and maps
 * both end airports through AirportDtoMapper. Text-like fields pass through
 * ObjectUtils.trimOrNull, while the price is copied unchanged. shouldSkip and doMap resolve the
 * type with the same BannerType.fromValue call, so they agree on which records have an unusable
 * type.
 */
package com.ixtatro.data.network.mappers;

import com.ixtatro.data.network.dto.BannerDto;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.banners.AdBanner;
import com.ixtatro.domain.core.pojo.banners.Banner;
import com.ixtatro.domain.core.pojo.banners.BestFareBanner;
import com.ixtatro.domain.core.types.BannerType;
import com.ixtatro.utils.ObjectUtils;

public class BannerDtoMapper extends BaseMapper<BannerDto, Banner> {
    private final AirportDtoMapper airportDtoMapper;

    public BannerDtoMapper(AirportDtoMapper airportDtoMapper) {
        this.airportDtoMapper = airportDtoMapper;
    }

    @Override
    protected Banner doMap(BannerDto from) {
        BannerType type = BannerType.fromValue(from.getType());
        // A type that BannerType.fromValue cannot resolve stops mapping here with
        // IllegalStateException. shouldSkip reports the same case.
        if (type == null) {
            throw new IllegalStateException("Banner type must be not null");
        }

        // Example: a record whose type resolves to BEST_FARE yields a BestFareBanner, and one
        // resolving to AD yields an AdBanner that also carries the trimmed link.
        switch (type) {
            case BEST_FARE: {
                BestFareBanner.BestFareBannerBuilder builder = BestFareBanner.builder();
                builder.imageUrl(ObjectUtils.trimOrNull(from.getImageUrl()));
                builder.text(ObjectUtils.trimOrNull(from.getText()));
                // Each airport goes through airportDtoMapper.map, so that mapper's handling of
                // missing or incomplete airports decides what is stored here.
                builder.fromAirport(airportDtoMapper.map(from.getDepartureAirport()));
                builder.toAirport(airportDtoMapper.map(from.getArrivalAirport()));
                builder.price(from.getPrice());
                builder.currency(ObjectUtils.trimOrNull(from.getCurrency()));
                return builder.build();
            }

            case AD: {
                AdBanner.AdBannerBuilder builder = AdBanner.builder();
                builder.imageUrl(ObjectUtils.trimOrNull(from.getImageUrl()));
                builder.text(ObjectUtils.trimOrNull(from.getText()));
                builder.fromAirport(airportDtoMapper.map(from.getDepartureAirport()));
                builder.toAirport(airportDtoMapper.map(from.getArrivalAirport()));
                builder.price(from.getPrice());
                builder.currency(ObjectUtils.trimOrNull(from.getCurrency()));
                // The link is the only field the AD branch sets beyond those of the best-fare
                // branch.
                builder.link(ObjectUtils.trimOrNull(from.getLink()));
                return builder.build();
            }

            // Any resolved type other than these two gives null here, not an exception.
            default:
                return null;
        }
    }

    @Override
    protected boolean shouldSkip(BannerDto empty) {
        return BannerType.fromValue(empty.getType()) == null;
    }
}
