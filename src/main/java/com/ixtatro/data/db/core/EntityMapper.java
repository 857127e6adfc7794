/*
 * Converts plain objects into entities using a store, and stored data back to plain objects.
 */
package com.ixtatro.data.db.core;

import io.requery.BlockingEntityStore;

public interface EntityMapper<Data, Entity extends Data, PlainObject> {
	Entity toEntity(BlockingEntityStore blockingEntityStore, PlainObject plainObject);

	PlainObject toPlain(Data data);
}
