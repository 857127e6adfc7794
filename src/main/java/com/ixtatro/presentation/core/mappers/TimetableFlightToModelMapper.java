/*
 * Converts a TimetableFlight into the model for one timetable row and keeps the source flight on
 * that model. The primary and secondary text colors are read from the Context once, in the
 * constructor.
 */
package com.ixtatro.presentation.core.mappers;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.TimetableFlight;
import com.ixtatro.presentation.core.models.TimetableFlightModel;
import com.ixtatro.presentation.utils.strings.FormatHelper;

import kz.MobyDev.IxtaTro.R;

public class TimetableFlightToModelMapper extends BaseMapper<TimetableFlight, TimetableFlightModel> {

	private final int primaryTextColor;
	private final int secondaryTextColor;

	private final FormatHelper formatHelper;

	public TimetableFlightToModelMapper(Context context, FormatHelper formatHelper) {
		this.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text);
		this.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text);

		this.formatHelper = formatHelper;
	}

	/**
	 * Puts each flight number on its own line. For example, a flight with two numbers becomes two
	 * lines separated by a newline.
	 */
	private static String joinLines(TimetableFlight source) {
		return TextUtils.join("\n", source.getFlightNumbers());
	}

	@Override
	protected TimetableFlightModel doMap(TimetableFlight source) {
		// A day difference of zero maps to null instead of a formatted string. Zero stops gets the
		// secondary color and any other count gets the primary color.
		return TimetableFlightModel.builder()
				.setFlightNumbers(joinLines(source))
				.setDepartureTime(source.getDepartureTime())
				.setArrivalTime(source.getArrivalTime())
				.setDiffDates(source.getDiffDates() == 0 ? null : formatHelper.formatDays(source.getDiffDates()))
				.setStops(String.valueOf(source.getStops()))
				.setStopsColor(source.getStops() == 0 ? secondaryTextColor : primaryTextColor)
				.setTimetableFlight(source)
				.build();
	}
}
