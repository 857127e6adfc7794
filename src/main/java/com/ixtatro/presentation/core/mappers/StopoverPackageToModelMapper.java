/*
 * Wraps a StopoverPackage in a StopoverPackageModel that copies the package's id and name and also
 * carries the source package object itself.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.StopoverPackage;
import com.ixtatro.presentation.core.models.StopoverPackageModel;

public class StopoverPackageToModelMapper extends BaseMapper<StopoverPackage, StopoverPackageModel> {
	@Override
	protected StopoverPackageModel doMap(StopoverPackage source) {
		return StopoverPackageModel.builder()
				.setId(source.getId())
				.setName(source.getName())
				.setStopoverPackage(source)
				.build();
	}
}
