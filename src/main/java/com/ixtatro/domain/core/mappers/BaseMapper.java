/*
 * Supplies the shared mapping pipeline: map routes each input through mapOrDefault, which returns
 * defaultValue for null or skipped inputs and otherwise calls the subclass's doMap, and any
 * exception is logged and also turns into defaultValue. mapToOptional and mapOptional wrap that
 * result, and mapList maps whole lists, dropping null items and null results. Subclasses supply
 * doMap and may override defaultValue, shouldSkip and beforeMapping.
 */
package com.ixtatro.domain.core.mappers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseMapper<FromObject, ToObject> implements Mapper<FromObject, ToObject> {

    protected final Logger logger = LoggerFactory.getLogger(toString());

    protected ToObject defaultValue() {
        return null;
    }

    /**
     * The null check comes first, so shouldSkip and doMap never see null input.
     */
    private ToObject mapOrDefault(FromObject fromObject) {
        if (fromObject == null || shouldSkip(fromObject)) {
            return defaultValue();
        }
        return doMap(fromObject);
    }

    // Maps to an Optional that is absent when the mapping yields null
    @SuppressWarnings("WeakerAccess")
    public final com.ixtatro.utils.Optional<ToObject> mapToOptional(FromObject fromObject) {
        return com.ixtatro.utils.Optional.ofNullable(map(fromObject));
    }

    @Override
    public final ToObject map(FromObject fromObject) {
        try {
            return mapOrDefault(fromObject);
        } catch (Exception e) {
            logger.warn("mapping failed", e);
            return defaultValue();
        }
    }

    public final com.ixtatro.utils.Optional<ToObject> mapOptional(com.ixtatro.utils.Optional<FromObject> fromObject) {
        return com.ixtatro.utils.Optional.ofNullable(map(fromObject.getValue()));
    }

    /**
     * beforeMapping runs outside the try, so its exceptions propagate, and a null list gives an
     * empty list. Example: [a, null, b] where b maps to null yields an unmodifiable [A], with one
     * warning logged for the null item.
     */
    public final List<ToObject> mapList(List<FromObject> items) {
        beforeMapping();
        try {
            return items == null ? Collections.emptyList() :
                    Collections.unmodifiableList(
                            Observable.fromIterable(copyNonNull(items))
                                    .map(this::mapToOptional)
                                    .filter(com.ixtatro.utils.Optional::isPresent)
                                    .map(com.ixtatro.utils.Optional::getOrThrow)
                                    .toList()
                                    .blockingGet()
                    );
        } catch (Exception e) {
            logger.warn("mapping failed", e);
            return Collections.emptyList();
        }
    }

    private <T> Collection<T> copyNonNull(Collection<T> from) {
        Collection<T> to = new ArrayList<>();
        for (T item : from) {
            if (item == null) {
                logger.warn("ignore null items in collection");
            } else {
                to.add(item);
            }
        }
        return to;
    }

    /**
     * Returning true makes map yield defaultValue without calling doMap.
     */
    @SuppressWarnings("WeakerAccess")
    protected boolean shouldSkip(FromObject fromObject) {
        return false;
    }

    /**
     * Called from mapList only, before the items are mapped.
     * Override it to prepare for the bulk operation.
     */
    protected void beforeMapping() {
    }

    /**
     * Receives only non-null, non-skipped input, and exceptions thrown here are caught by map or
     * mapList.
     */
    protected abstract ToObject doMap(FromObject fromObject);
}
