/*
 * Copies the last name and booking reference from the upgrade parameters into a new upgrade screen
 * state, field for field, with no formatting or checks.
 */
package com.ixtatro.presentation.core.mappers;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.presentation.myupgrade.MyUpgradeState;

public class MyUpgradeParametersToStateMapper extends BaseMapper<MyUpgradeParameters, MyUpgradeState>
{
    @Override
    protected MyUpgradeState doMap(MyUpgradeParameters parameters)
    {
        MyUpgradeState.MyUpgradeStateBuilder builder = MyUpgradeState.builder();
        builder.setLastName(parameters.getLastName());
        builder.setBookingReference(parameters.getBookingReference());
        return builder.build();
    }
}
