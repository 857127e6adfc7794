/*
 * Adds no methods; every view command comes from BaseView.
 */
package com.ixtatro.presentation.timetable.flightinfo;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface TimetableFlightInfoView extends BaseView {

}
