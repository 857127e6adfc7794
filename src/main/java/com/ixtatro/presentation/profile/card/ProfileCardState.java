/*
 * Immutable, serializable card data made with its builder. Lombok rejects a null fullName or
 * cardNumber, while expDate may be null.
 */
package com.ixtatro.presentation.profile.card;

import java.io.Serializable;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
public class ProfileCardState implements Serializable {

    @NonNull
    private String fullName;
    @NonNull
    private String cardNumber;
    private String expDate;
    private boolean expDateVisible;
    private int backgroundId;

}
