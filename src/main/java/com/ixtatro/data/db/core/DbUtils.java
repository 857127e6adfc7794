/*
 * Static helpers that build the requery database source and reactive store, and move values
 * between plain objects and entities through an EntityMapper. createDatabaseSource comes first,
 * since createReactiveStore reads its configuration.
 */
package com.ixtatro.data.db.core;

import android.content.Context;

import com.ixtatro.data.db.entities.Models;

import io.reactivex.Observable;
import io.requery.BlockingEntityStore;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveResult;
import io.requery.reactivex.ReactiveSupport;
import io.requery.sql.Configuration;
import io.requery.sql.EntityDataStore;
import io.requery.sql.TableCreationMode;

import java.util.List;

public class DbUtils {

	public static ReactiveEntityStore<Persistable> createReactiveStore(CustomDatabaseSource customDatabaseSource) {
		Configuration config = customDatabaseSource.getConfiguration();
		return ReactiveSupport.toReactiveStore(new EntityDataStore<>(config));
	}

	public static CustomDatabaseSource createDatabaseSource(Context context, String databaseName, int version) {
		final CustomDatabaseSource customDatabaseSource = new CustomDatabaseSource(context, Models.model, databaseName, version);
		// DROP_CREATE is requery's table creation mode that drops existing tables before creating
		// them.
		customDatabaseSource.setTableCreationMode(TableCreationMode.DROP_CREATE);
		return customDatabaseSource;
	}

	public static <T, E extends D, D extends Persistable>
	T upsertMapped(BlockingEntityStore<Persistable> store, T model, EntityMapper<D, E, T> mapper) {
		// Converts the plain model to an entity, upserts it, and maps the stored entity back, so
		// store-assigned values such as a generated id show up in the result.
		return mapper.toPlain(store.upsert(mapper.toEntity(store, model)));
	}

	public static <T, E extends D, D>
	Observable<List<T>> mapResults(ReactiveResult<E> reactiveResult, EntityMapper<D, E, T> mapper) {
		// Maps each emitted entity to a plain object and collects them into one list, emitted once
		// the query completes; an empty result emits an empty list.
		return reactiveResult.observable().map(mapper::toPlain).toList().toObservable();
	}
}
