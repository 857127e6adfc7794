/*
 * Models a best-fare banner that adds no fields to Banner, so only its type sets it apart from
 * other banners. It is built through builder(), whose chainable setters collect the six shared
 * values and whose build() passes them to the package-private constructor. Equality uses Banner's
 * fields plus the class check in canEqual.
 */
package com.ixtatro.domain.core.pojo.banners;

import com.ixtatro.domain.core.pojo.Airport;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class BestFareBanner extends Banner {

    /**
     * Package-private, so code outside this package obtains instances only through builder().
     */
    BestFareBanner(@NonNull String imageUrl, String text, Airport fromAirport,
            Airport toAirport, BigDecimal price, String currency) {
        super(imageUrl, text, fromAirport, toAirport, price, currency);
    }

    public static BestFareBannerBuilder builder() {
        return new BestFareBannerBuilder();
    }

    /**
     * Each setter stores its value and returns this builder; values never set stay null and are
     * passed on as null by build().
     */
    public static class BestFareBannerBuilder {
        @SuppressWarnings("all")
        private String imageUrl;
        @SuppressWarnings("all")
        private String text;
        @SuppressWarnings("all")
        private Airport fromAirport;
        @SuppressWarnings("all")
        private Airport toAirport;
        @SuppressWarnings("all")
        private BigDecimal price;
        @SuppressWarnings("all")
        private String currency;

        BestFareBannerBuilder() {
        }

        @SuppressWarnings("all")
        public BestFareBannerBuilder text(final String text) {
            this.text = text;
            return this;
        }

        @SuppressWarnings("all")
        public BestFareBanner build() {
            return new BestFareBanner(this.imageUrl, this.text, this.fromAirport, this.toAirport,
                    this.price, this.currency);
        }

        @Override
        @SuppressWarnings("all")
        public String toString() {
            return "BestFareBanner.BestFareBannerBuilder(imageUrl=" + this.imageUrl
                    + ", text=" + this.text + ", fromAirport=" + this.fromAirport
                    + ", toAirport=" + this.toAirport + ", price=" + this.price
                    + ", currency=" + this.currency + ")";
        }

        /**
         * Only imageUrl refuses null, throwing a NullPointerException immediately rather than
         * letting the null reach build().
         */
        @SuppressWarnings("all")
        public BestFareBannerBuilder imageUrl(@NonNull final String imageUrl) {
            if (imageUrl == null) {
                throw new NullPointerException("imageUrl is marked non-null but is null");
            }
            this.imageUrl = imageUrl;
            return this;
        }

        @SuppressWarnings("all")
        public BestFareBannerBuilder currency(final String currency) {
            this.currency = currency;
            return this;
        }

        @SuppressWarnings("all")
        public BestFareBannerBuilder toAirport(final Airport toAirport) {
            this.toAirport = toAirport;
            return this;
        }

        @SuppressWarnings("all")
        public BestFareBannerBuilder fromAirport(final Airport fromAirport) {
            this.fromAirport = fromAirport;
            return this;
        }

        @SuppressWarnings("all")
        public BestFareBannerBuilder price(final BigDecimal price) {
            this.price = price;
            return this;
        }
    }

    /**
     * Restricts equality to BestFareBanner instances. A BestFareBanner and an AdBanner with
     * identical image, text, route, price and currency are therefore never equal in either
     * direction, because each one's equals rejects the other's type.
     */
    @Override
    @SuppressWarnings("all")
    protected boolean canEqual(final Object other) {
        return other instanceof BestFareBanner;
    }

}
