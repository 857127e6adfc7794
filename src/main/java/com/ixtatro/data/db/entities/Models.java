/*
 * Registers both entity types in requery's "default" entity model, which DbUtils passes to the
 * database source.
 */
package com.ixtatro.data.db.entities;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

public class Models {
	public static final EntityModel model;

	static {
		EntityModelBuilder builder = new EntityModelBuilder("default");
		builder.addType(RecentSearchEntity.$TYPE);
		builder.addType(FlightSubscriptionEntity.flightSubscriptionType);
		model = builder.build();
	}
}
