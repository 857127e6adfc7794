package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.TierLevel;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

/**
 * Informacion del usuario autenticado.
 */
@Builder
@Getter
@ToString
@EqualsAndHashCode
public final class AuthInfo {
    /**
     * Nombre de pila.
     */
    @NonNull
    private final String firstName;

    /**
     * Apellido principal.
     */
    @NonNull
    private final String lastName;

    /**
     * Email del usuario.
     */
    private final String email;

    /**
     * Numero de membresia asociado al cliente.
     */
    @NonNull
    private final String membershipNumber;

    /**
     * Tier del usuario.
     */
    @NonNull
    private final TierLevel tierLevel;

    /**
     * Puntos totales.
     */
    private final int totalPoints;

    /**
     * Segmentos acumulados.
     */
    private final int segments;

    /**
     * NC Token.
     */
    @NonNull
    private final String ncToken;

    /**
     * El token de touch id.
     */
    @NonNull
    private final String touchIdToken;

    /**
     * Fecha de expiracion.
     */
    private final LocalDate expiryDate;
}
