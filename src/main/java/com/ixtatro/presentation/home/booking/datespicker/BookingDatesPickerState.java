/*
 * Fixed snapshot handed to the view. It holds BaseState's success flag, title and message, plus
 * the departure and return date lists. Lombok's builder goes through the private constructor.
 * There, @NonNull makes a null date list throw NullPointerException. Equality and toString include
 * BaseState's fields.
 */
package com.ixtatro.presentation.home.booking.datespicker;

import com.ixtatro.presentation.core.BaseState;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.joda.time.LocalDate;

@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
final class BookingDatesPickerState extends BaseState {

  @NonNull private final List<LocalDate> departureDates;
  @NonNull private final List<LocalDate> returnDates;

  @Builder
  private BookingDatesPickerState(boolean isSuccess, String title, String message,
      @NonNull List<LocalDate> departureDates, @NonNull List<LocalDate> returnDates) {
    super(isSuccess, title, message);
    this.departureDates = departureDates;
    this.returnDates = returnDates;
  }
}
