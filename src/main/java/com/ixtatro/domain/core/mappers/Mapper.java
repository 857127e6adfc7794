/*
 * Declares a single conversion from one object type to another.
 */
package com.ixtatro.domain.core.mappers;

public interface Mapper<FromObject, ToObject> {

    ToObject map(FromObject fromObject);
}
