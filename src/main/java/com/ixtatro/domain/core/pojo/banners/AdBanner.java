/*
 * Models an advertising banner: the image, text, route, price and currency held by Banner, plus a
 * link. Instances come from builder(), whose chainable setters collect values into mutable fields
 * until build() passes them all to the package-private constructor. Any value that was never set
 * reaches the constructor as null. Equality and hashing extend Banner's field comparison with the
 * link and a type check.
 */
package com.ixtatro.domain.core.pojo.banners;

import com.ixtatro.domain.core.pojo.Airport;

import java.math.BigDecimal;

import lombok.NonNull;

public final class AdBanner extends Banner {
    @NonNull
    private final String link;

    /**
     * Package-private, so code outside this package creates instances through builder(); the six
     * shared values go to Banner and only link is kept here.
     */
    AdBanner(@NonNull String imageUrl, String text, Airport fromAirport,
            Airport toAirport, BigDecimal price, String currency, String link) {
        super(imageUrl, text, fromAirport, toAirport, price, currency);
        this.link = link;
    }

    public static AdBannerBuilder builder() {
        return new AdBannerBuilder();
    }

    /**
     * Mutable collector whose setters each return the builder itself so calls chain; build() makes
     * a new banner on every call, so one builder can produce several banners from the same values.
     */
    public static class AdBannerBuilder {
        @SuppressWarnings("all")
        private String link;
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

        AdBannerBuilder() {
        }

        @SuppressWarnings("all")
        public AdBannerBuilder link(final String link) {
            this.link = link;
            return this;
        }

        @SuppressWarnings("all")
        public AdBannerBuilder text(final String text) {
            this.text = text;
            return this;
        }

        @SuppressWarnings("all")
        public AdBanner build() {
            return new AdBanner(this.imageUrl, this.text, this.fromAirport, this.toAirport, this.price,
                    this.currency, this.link);
        }

        @Override
        @SuppressWarnings("all")
        public String toString() {
            return "AdBanner.AdBannerBuilder(imageUrl=" + this.imageUrl + ", text=" + this.text
                    + ", fromAirport=" + this.fromAirport + ", toAirport=" + this.toAirport + ", price="
                    + this.price + ", currency=" + this.currency + ", link=" + this.link + ")";
        }

        /**
         * Rejects a null argument at once with a NullPointerException, unlike the other setters,
         * which store whatever they receive.
         */
        @SuppressWarnings("all")
        public AdBannerBuilder imageUrl(@NonNull final String imageUrl) {
            if (imageUrl == null) {
                throw new NullPointerException("imageUrl is marked non-null but is null");
            }
            this.imageUrl = imageUrl;
            return this;
        }

        @SuppressWarnings("all")
        public AdBannerBuilder currency(final String currency) {
            this.currency = currency;
            return this;
        }

        @SuppressWarnings("all")
        public AdBannerBuilder toAirport(final Airport toAirport) {
            this.toAirport = toAirport;
            return this;
        }

        @SuppressWarnings("all")
        public AdBannerBuilder fromAirport(final Airport fromAirport) {
            this.fromAirport = fromAirport;
            return this;
        }

        @SuppressWarnings("all")
        public AdBannerBuilder price(final BigDecimal price) {
            this.price = price;
            return this;
        }
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdBanner)) return false;
        final AdBanner other = (AdBanner) o;
        // canEqual lets the other object refuse the match when its type narrows equality, which
        // keeps equals symmetric; super.equals then compares the six shared Banner fields before
        // link is checked.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$link = this.link;
        final Object other$link = other.link;
        // Null-safe comparison: two null links are equal, while a null and a non-null link are
        // not.
        if (this$link == null ? other$link != null : !this$link.equals(other$link)) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("all")
    protected boolean canEqual(final Object other) {
        return other instanceof AdBanner;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        // Starts from Banner's hash and folds in the link. For example, a base hash of 10 and a
        // null link gives 10 * 59 + 43 = 633, so banners that are equal under equals always share
        // a hash.
        int result = super.hashCode();
        final Object $link = this.link;
        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        return "AdBanner(super=" + super.toString() + ", link=" + this.link + ")";
    }

    @SuppressWarnings("all")
    public @NonNull String getLink() {
        return this.link;
    }
}
