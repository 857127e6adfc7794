package com.ixtatro.domain.core.pojo;

import com.ixtatro.domain.core.types.AppPartition;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * Opciones para mostrar una partición de la app.
 */
@Builder
@Getter
@ToString
@EqualsAndHashCode
public final class AppPartitionOptions {
    /**
     * Particion a mostrar.
     */
    @NonNull
    private final AppPartition appPartition;

    /**
     * Data a pasa a la partición.
     */
    private final Object data;

    /**
     * Indica si se limpian las particiones superiores.
     */
    private final boolean clearTabTop;
}
