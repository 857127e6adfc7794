/*
 * Immutable one-flag value that is Serializable, built through Lombok's builder, and compared by
 * value in equals and hashCode.
 */
package com.ixtatro.presentation.services;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
final class ServicesState implements Serializable {

    private final boolean showKcTvItem;

}
