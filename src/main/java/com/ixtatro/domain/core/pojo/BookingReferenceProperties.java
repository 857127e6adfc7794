package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.Getter;
import lombok.Value;

/**
 * Propiedades de una referencia de reserva.
 */
@Builder
@Getter
@Value
public class BookingReferenceProperties {
    // Si es elegible
    private final boolean isEligible;

    /**
     * Lombok's getter and builder method both keep this exact name: isPointToPoint().
     */
    private final boolean isPointToPoint;

    /**
     * This is read as isPromotial(), with the spelling as declared.
     */
    private final boolean isPromotial;

    // Mensaje asociado.
    private final String message;
}
