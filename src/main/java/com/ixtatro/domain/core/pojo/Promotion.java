/*
 * Serializable value pairing a numeric id with a required name, created through PromotionBuilder.
 * It declares no getters, so its fields can be observed only via toString, equals and hashCode.
 */
package com.ixtatro.domain.core.pojo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class Promotion implements Serializable{

    private final long id;
    @NonNull
    private final String name;

    Promotion(final long id,
              @NonNull final String name) {
        this.id = id;
        this.name = name;
    }

    public static PromotionBuilder builder() {
        return new PromotionBuilder();
    }

    public static class PromotionBuilder {
        private long id;
        private String name;

        PromotionBuilder() {
        }

        public PromotionBuilder setId(final long id) {
            this.id = id;
            return this;
        }

        public PromotionBuilder setName(@NonNull final String name) {
            this.name = name;
            return this;
        }

        /**
         * An unset id stays 0, while an unset name makes the constructor throw
         * NullPointerException.
         */
        public Promotion build() {
            return new Promotion(id, name);
        }

        public String toString() {
            return "Promotion.PromotionBuilder(id=" + this.id + ", name=" + this.name + ")";
        }
    }
}
