/*
 * Immutable, serializable room offer built via set-prefixed builder setters; building with a null
 * price or room type throws NullPointerException.
 */
package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.RoomType;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder(builderClassName = "RoomBuilder", setterPrefix = "set", builderMethodName = "builder")
@Getter
@EqualsAndHashCode
@ToString
public final class Room implements Serializable {

  /**
   * Primitive fields default to zero or false when the builder leaves them unset.
   */
  private final int capacity;
  private final long id;
  private final boolean isPromo;
  @NonNull
  private final BigDecimal priceExtraNight;
  @NonNull
  private final BigDecimal priceFirstNight;
  @NonNull
  private final BigDecimal pricePointToPoint;
  @NonNull
  private final RoomType roomType;

}
