package com.ixtatro.di.modules;

import android.content.Context;

import com.ixtatro.data.db.core.CustomDatabaseSource;
import com.ixtatro.data.db.core.DbUtils;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

/**
 * Opens the app's database and wraps it in a reactive entity store; createDataStore needs the
 * source that createDatabaseSource returns, so the source must be built first.
 */
public class DbModule {

    public CustomDatabaseSource createDatabaseSource(Context context) {
        return DbUtils.createDatabaseSource(context,
                "ixtatro.db",
                3);
    }

    public ReactiveEntityStore<Persistable> createDataStore(CustomDatabaseSource databaseSource) {
        return DbUtils.createReactiveStore(databaseSource);
    }

}
