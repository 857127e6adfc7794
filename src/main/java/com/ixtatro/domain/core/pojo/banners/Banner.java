/*
 * Holds the fields every banner carries (an image URL, text, departure and arrival airports, a
 * price and its currency) as final values set once by the protected constructor. Getters,
 * equality, hashing and the string form cover all six fields, and subclasses build on them.
 */
package com.ixtatro.domain.core.pojo.banners;

import com.ixtatro.domain.core.pojo.Airport;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public abstract class Banner {
    @NonNull
    protected final String imageUrl;
    protected final String text;
    protected final Airport fromAirport;
    protected final Airport toAirport;
    protected final BigDecimal price;
    protected final String currency;

    protected Banner(@NonNull String imageUrl, String text, Airport fromAirport,
            Airport toAirport, BigDecimal price, String currency) {
        this.imageUrl = imageUrl;
        this.text = text;
        this.fromAirport = fromAirport;
        this.toAirport = toAirport;
        this.price = price;
        this.currency = currency;
    }
}
