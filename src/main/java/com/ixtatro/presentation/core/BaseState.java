/*
 * Immutable result of an operation, made of a success flag, a title and a message. Lombok supplies
 * getters, equals, hashCode and toString over these three fields.
 */
package com.ixtatro.presentation.core;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class BaseState implements Serializable {
    protected final boolean isSuccess;
    protected final String title;
    protected final String message;

    protected BaseState(final boolean success, final String title,
                     final String message) {
        this.isSuccess = success;
        this.title = title;
        this.message = message;
    }
}
