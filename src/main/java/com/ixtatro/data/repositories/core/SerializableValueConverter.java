/*
 * Converts an optional domain object to a JSON string and back, for storage as a preference value.
 * On writing, the object goes through pojoToDtoMapper and then Gson; on reading, Gson parses into
 * the class from getDtoClass() and dtoToPojoMapper turns the result back into the domain type. An
 * empty Optional, an empty string and any failure all map to each other, so a value that cannot be
 * converted is stored or read as absent rather than raising an error.
 */
package com.ixtatro.data.repositories.core;

import android.text.TextUtils;

import com.ixtatro.domain.core.mappers.Mapper;
import com.ixtatro.utils.Optional;
import com.f2prateek.rx.preferences2.Preference;
import com.google.gson.Gson;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SerializableValueConverter<Pojo, Dto>
    implements Preference.Converter<Optional<Pojo>> {

    /**
     * The logger is named from toString() while this field is being initialized.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());

    private final Gson gson;
    private final Mapper<Dto, Pojo> dtoToPojoMapper;
    private final Mapper<Pojo, Dto> pojoToDtoMapper;

    protected SerializableValueConverter(Gson gson, Mapper<Dto, Pojo> dtoToPojoMapper, Mapper<Pojo, Dto> pojoToDtoMapper) {
        this.gson = gson;
        this.dtoToPojoMapper = dtoToPojoMapper;
        this.pojoToDtoMapper = pojoToDtoMapper;
    }

    /**
     * Subclasses supply the Gson target class for deserialize, which must be the type
     * dtoToPojoMapper accepts.
     */
    protected abstract Class<Dto> getDtoClass();

    @Override
    public final String serialize(Optional<Pojo> value) {
        // An absent value is stored as an empty string, which deserialize reads back as an empty
        // Optional.
        if (!value.isPresent()) {
            return "";
        }
        try {
            // Runs the mapping steps synchronously; an exception from the mapper or Gson lands in
            // the catch, so the stored string becomes empty.
            return Observable.just(value)
                .map(Optional::getOrThrow)
                .map(pojoToDtoMapper::map)
                .map(gson::toJson)
                .blockingFirst();
        } catch (Exception e) {
            logger.warn("failed to serialize", e);
            return "";
        }
    }

    @Override
    public final Optional<Pojo> deserialize(String serialized) {
        // TextUtils.isEmpty is true for null as well as for "", so both read as absent.
        if (TextUtils.isEmpty(serialized)) {
            return Optional.empty();
        }
        try {
            // Parsing happens inside the try, so malformed JSON is caught; a null parse result or
            // a null from the mapper makes RxJava 2 throw a NullPointerException, which also ends
            // in an empty Optional.
            return Observable.just(gson.fromJson(serialized, getDtoClass()))
                .map(dtoToPojoMapper::map)
                .map(Optional::ofNullable)
                .blockingFirst();
        } catch (Exception e) {
            logger.warn("failed to deserialize", e);
            return Optional.empty();
        }
    }

}
