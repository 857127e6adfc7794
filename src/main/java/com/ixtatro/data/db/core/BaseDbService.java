package com.ixtatro.data.db.core;

import io.requery.BlockingEntityStore;
import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import java.util.List;

import org.slf4j.LoggerFactory;

public abstract class BaseDbService {
	protected final ReactiveEntityStore<Persistable> reactiveStore;
	/**
	 * A blocking view of the same store, used for synchronous writes.
	 */
	protected final BlockingEntityStore<Persistable> blockingStore;

	protected BaseDbService(ReactiveEntityStore<Persistable> reactiveStore) {
		LoggerFactory.getLogger(this.toString());
		this.reactiveStore = reactiveStore;
		this.blockingStore = reactiveStore.toBlocking();
	}

	// Deletes the models in chunks of 10
	protected final <T extends Persistable> void deleteInBatches(List<T> models) {
		// Chunks hold up to 10 items. For 23 models the chunks cover 0-9, 10-19 and 20-22, and an
		// empty list deletes nothing.
		for (int i = 0; i < models.size(); i += 10) {
			// subList is a view of the caller's list, so that list must not change during the
			// loop.
			List<T> forSaving = models.subList(i, Math.min(i + 10, models.size()));
			blockingStore.delete(forSaving);
		}
	}
}
