/*
 * Copies a StopoverPassenger's first and last name into a StopoverPassengerModel. No other field
 * is carried over and no formatting is applied.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.StopoverPassenger;
import com.ixtatro.presentation.core.models.StopoverPassengerModel;

public class StopoverPassengerToModelMapper extends BaseMapper<StopoverPassenger, StopoverPassengerModel> {
	@Override
	protected StopoverPassengerModel doMap(StopoverPassenger item) {
		return StopoverPassengerModel.builder()
				.setFirstName(item.getFirstName())
				.setLastName(item.getLastName())
				.build();
	}
}
