/*
 * Lets dependency injection set the fragment's date helper field by direct assignment, which
 * requires the same package.
 */
package com.ixtatro.presentation.flightstatus.flightdetails;

import com.ixtatro.presentation.utils.strings.PresentationDateHelper;

public final class FlightDetailsInfoFragment_MembersInjector {
  public static void injectDateHelper(
      FlightDetailsInfoFragment instance, PresentationDateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }
}
