/*
 * A requery Android database source that differs from the standard one only in its type mappings:
 * onCreateMapping returns a CustomMapping built for the given platform.
 */
package com.ixtatro.data.db.core;

import android.content.Context;

import io.requery.android.sqlite.DatabaseSource;
import io.requery.meta.EntityModel;
import io.requery.sql.Mapping;
import io.requery.sql.Platform;

public class CustomDatabaseSource extends DatabaseSource {

	public CustomDatabaseSource(Context context, EntityModel model, String name, int version) {
		super(context, model, name, version);
	}

	@Override
	protected Mapping onCreateMapping(Platform platform) {
		return new CustomMapping(platform);
	}
}
