/*
 * Builds the hotel booking details state from StopoverParameters. Dates go through
 * PresentationDateHelper, the price through FormatHelper and rooms through
 * RoomToModelMapper.mapList. With no hotel chosen, the hotel label falls back to a localized
 * select-hotel prompt. Colors are read from the Context once in the constructor, so the mapper
 * keeps only color ints and not the Context.
 */
package com.ixtatro.presentation.core.mappers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.mappers.BaseMapper;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsState;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

import java.math.BigDecimal;

import kz.MobyDev.IxtaTro.R;

public class StopoverParametersToStopoverHotelDetailsStateMapper extends BaseMapper<StopoverParameters, StopoverHotelDetailsState> {

	private final PresentationDateHelper dateHelper;
	private final FormatHelper formatHelper;

	private final int whiteColor;
	private final int disabledColor;

	private final RoomToModelMapper roomMapper;

	public StopoverParametersToStopoverHotelDetailsStateMapper(
			Context context,
			PresentationDateHelper dateHelper,
			FormatHelper formatHelper,
			RoomToModelMapper roomMapper
	) {
		this.dateHelper = dateHelper;
		this.formatHelper = formatHelper;

		// White colors the name of a chosen hotel. The disabled color is used for the placeholder
		// text shown when no hotel is set.
		this.whiteColor = ContextCompat.getColor(context, android.R.color.white);
		this.disabledColor = ContextCompat.getColor(context, R.color.disabled);

		this.roomMapper = roomMapper;
	}

	private static boolean isChangeable(StopoverParameters parameters) {
		return parameters.isValid();
	}

	/**
	 * True only when a hotel is chosen and the parameters report too few rooms. With no hotel the
	 * flag stays false, whatever the room count.
	 */
	private static boolean isMoreRoomsNeeded(
			StopoverParameters stopoverParameters) {
		return stopoverParameters.getHotel() != null
				&& !stopoverParameters.hasEnoughRooms();
	}

	@Override
	protected StopoverHotelDetailsState doMap(StopoverParameters source) {
		BigDecimal price = source.calculatePrice();

		// calculatePrice may return null. That null passes through to setPrice, and setHasPrice
		// then gets false, so a missing price stays distinct from a formatted zero.
		String priceString = price == null ? null : formatHelper.formatPrice(price);

		return StopoverHotelDetailsState.builder()
				.setStartDate(dateHelper.formatDate(source.getStartDate()))
				.setEndDate(dateHelper.formatDate(source.getEndDate()))
				.setNightsCount(source.getNightsCount())
				.setChangeable(isChangeable(source))
				.setHotelName(source.getHotel() == null ? LocalizedStringUtils.getString(R.string.select_hotel) : source.getHotel().getName())
				.setHotelNameColor(source.getHotel() == null ? disabledColor : whiteColor)
				.setRooms(roomMapper.mapList(source.getRooms()))
				.setMoreRoomsNeeded(isMoreRoomsNeeded(source))
				.setPrice(priceString)
				.setHasPrice(priceString != null)
				.build();
	}
}
