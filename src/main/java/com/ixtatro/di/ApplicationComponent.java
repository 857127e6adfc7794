/*
 * Declares the inject entry points for the app's presenters, for several classes named as
 * fragments and for two receiver classes from the sdk packages. Each overload takes an instance
 * the caller has already built and returns nothing; no method here creates or hands back an
 * object. Java picks the overload at compile time from the argument's declared type. A type with
 * no matching overload, and no listed ancestor, does not compile.
 */
package com.ixtatro.di;

import com.ixtatro.presentation.activities.ActivitiesPresenter;
import com.ixtatro.presentation.checkin.CheckInPresenter;
import com.ixtatro.presentation.checkin.dialogs.CheckInParameterDialogPresenter;
import com.ixtatro.presentation.checkin.tab.CheckInTabPresenter;
import com.ixtatro.presentation.claimpoints.ClaimPointsPresenter;
import com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromPresenter;
import com.ixtatro.presentation.claimpoints.cityto.ClaimPointsSelectCityToPresenter;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerFragment;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerPresenter;
import com.ixtatro.presentation.essentialinfo.EssentialInfoPresenter;
import com.ixtatro.presentation.flightstatus.FlightStatusPresenter;
import com.ixtatro.presentation.flightstatus.cityfrom.FlightStatusSelectCityFromPresenter;
import com.ixtatro.presentation.flightstatus.cityto.FlightStatusSelectCityToPresenter;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoFragment;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoPresenter;
import com.ixtatro.presentation.flightstatus.result.FlightStatusResultPresenter;
import com.ixtatro.presentation.flightstatus.tab.FlightStatusTabPresenter;
import com.ixtatro.presentation.help.HelpPresenter;
import com.ixtatro.presentation.home.booking.BookingPresenter;
import com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromPresenter;
import com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToPresenter;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerFragment;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerPresenter;
import com.ixtatro.presentation.home.booking.dialogs.PassengersDialogPresenter;
import com.ixtatro.presentation.home.container.HomeContainerPresenter;
import com.ixtatro.presentation.home.tab.HomeTabPresenter;
import com.ixtatro.presentation.home.tickets.TicketsPresenter;
import com.ixtatro.presentation.languages.LanguagesPresenter;
import com.ixtatro.presentation.main.MainPresenter;
import com.ixtatro.presentation.main.content.MainContentPresenter;
import com.ixtatro.presentation.mybooking.MyBookingPresenter;
import com.ixtatro.presentation.myupgrade.MyUpgradePresenter;
import com.ixtatro.presentation.profile.card.ProfileCardPresenter;
import com.ixtatro.presentation.profile.container.ProfileContainerPresenter;
import com.ixtatro.presentation.profile.container.dialogs.NomadClubSettingsDialogPresenter;
import com.ixtatro.presentation.profile.container.tab.ProfileContainerTabPresenter;
import com.ixtatro.presentation.profile.info.ProfileInfoPresenter;
import com.ixtatro.presentation.profile.intro.ProfileIntroPresenter;
import com.ixtatro.presentation.profile.login.ProfileLoginPresenter;
import com.ixtatro.presentation.profile.password.change.PasswordChangePresenter;
import com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryPresenter;
import com.ixtatro.presentation.recentsearch.RecentSearchPresenter;
import com.ixtatro.presentation.regions.RegionsPresenter;
import com.ixtatro.presentation.savedpassengers.SavedPassengersPresenter;
import com.ixtatro.presentation.savedpassengers.newpassenger.NewPassengerPresenter;
import com.ixtatro.presentation.services.ServicesPresenter;
import com.ixtatro.presentation.services.dialogs.KcTvStreamDialogPresenter;
import com.ixtatro.presentation.services.tab.ServicesTabPresenter;
import com.ixtatro.presentation.settings.SettingsPresenter;
import com.ixtatro.presentation.splash.SplashPresenter;
import com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsPresenter;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerFragment;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerPresenter;
import com.ixtatro.presentation.stopover.details.StopoverDetailsPresenter;
import com.ixtatro.presentation.stopover.hotels.HotelsPresenter;
import com.ixtatro.presentation.stopover.packages.StopoverPackagesPresenter;
import com.ixtatro.presentation.stopover.passengers.StopoverPassengersPresenter;
import com.ixtatro.presentation.stopover.rooms.RoomsPresenter;
import com.ixtatro.presentation.stopover.terms.StopoverTermsPresenter;
import com.ixtatro.presentation.timetable.TimetablePresenter;
import com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromPresenter;
import com.ixtatro.presentation.timetable.cityto.TimetableSelectCityToPresenter;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerFragment;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerPresenter;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoFragment;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoPresenter;
import com.ixtatro.presentation.timetable.result.TimetableResultPresenter;
import com.ixtatro.presentation.web.WebViewPresenter;
import com.ixtatro.sdk.bluebox.WiFiSsidReceiver;
import com.ixtatro.sdk.urbanairship.NotificationClickReceiver;

/**
 * Every method has the name inject and differs only in its parameter type. Adding a screen means
 * adding one more overload for that class, and two overloads with the same parameter type would
 * not compile.
 */
public interface ApplicationComponent {

    /**
     * The overload is chosen from the argument's declared type, not its runtime class. A variable
     * typed as ActivitiesPresenter picks this method even if it holds an instance of a subclass.
     */
    void inject(ActivitiesPresenter presenter);

    /**
     * The check-in screen, its parameter dialog and its tab each have their own presenter type and
     * therefore their own overload; each call covers only the one instance passed in.
     */
    void inject(CheckInPresenter presenter);

    void inject(CheckInParameterDialogPresenter presenter);

    void inject(CheckInTabPresenter presenter);

    /**
     * ClaimPointsPresenter and its SelectCityFrom and SelectCityTo presenters are distinct
     * parameter types, so passing one where another's overload is meant resolves to its own method
     * instead.
     */
    void inject(ClaimPointsPresenter presenter);

    void inject(ClaimPointsSelectCityFromPresenter presenter);

    void inject(ClaimPointsSelectCityToPresenter presenter);

    /**
     * A fragment and its presenter, such as ClaimPointsDatePickerFragment here and
     * ClaimPointsDatePickerPresenter next, are separate overloads, so each instance needs its own
     * inject call.
     */
    void inject(ClaimPointsDatePickerFragment fragment);

    void inject(ClaimPointsDatePickerPresenter presenter);

    void inject(EssentialInfoPresenter presenter);

    /**
     * A bare inject(null) is ambiguous among these reference overloads and fails to compile; a
     * cast such as (FlightStatusPresenter) null selects this one.
     */
    void inject(FlightStatusPresenter presenter);

    void inject(FlightStatusSelectCityFromPresenter presenter);

    void inject(FlightStatusSelectCityToPresenter presenter);

    /**
     * FlightDetailsInfoFragment and FlightDetailsInfoPresenter are unrelated parameter types here,
     * so calling one overload does nothing through the other.
     */
    void inject(FlightDetailsInfoFragment fragment);

    void inject(FlightDetailsInfoPresenter presenter);

    void inject(FlightStatusResultPresenter presenter);

    void inject(FlightStatusTabPresenter presenter);

    void inject(HelpPresenter presenter);

    void inject(BookingPresenter fragment);

    void inject(BookingSelectCityFromPresenter presenter);

    void inject(BookingSelectCityToPresenter presenter);

    void inject(BookingDatesPickerFragment fragment);

    void inject(BookingDatesPickerPresenter presenter);

    void inject(PassengersDialogPresenter presenter);

    /**
     * A subclass of a listed type, say one extending HomeContainerPresenter, still compiles
     * against this overload, because Java picks the most specific applicable parameter type among
     * its listed ancestors.
     */
    void inject(HomeContainerPresenter presenter);

    void inject(HomeTabPresenter presenter);

    void inject(TicketsPresenter presenter);

    void inject(LanguagesPresenter presenter);

    void inject(MainPresenter presenter);

    void inject(MainContentPresenter presenter);

    void inject(MyBookingPresenter presenter);

    void inject(MyUpgradePresenter presenter);

    /**
     * The profile overloads each take one presenter. NomadClubSettingsDialogPresenter sits under
     * profile.container but is a separate type with its own overload.
     */
    void inject(ProfileCardPresenter presenter);

    void inject(ProfileContainerPresenter presenter);

    void inject(NomadClubSettingsDialogPresenter presenter);

    void inject(ProfileContainerTabPresenter presenter);

    void inject(ProfileInfoPresenter presenter);

    void inject(ProfileIntroPresenter presenter);

    void inject(ProfileLoginPresenter presenter);

    void inject(PasswordChangePresenter presenter);

    void inject(PasswordRecoveryPresenter presenter);

    void inject(RecentSearchPresenter presenter);

    void inject(RegionsPresenter presenter);

    /**
     * SavedPassengersPresenter and NewPassengerPresenter sit in a parent package and its child,
     * which has no bearing on overload choice; only the declared class does.
     */
    void inject(SavedPassengersPresenter presenter);

    void inject(NewPassengerPresenter presenter);

    /**
     * The services presenter, KcTvStreamDialogPresenter and the services tab presenter follow the
     * same rule of one type, one overload.
     */
    void inject(ServicesPresenter presenter);

    void inject(KcTvStreamDialogPresenter presenter);

    void inject(ServicesTabPresenter presenter);

    void inject(SettingsPresenter presenter);

    void inject(SplashPresenter presenter);

    /**
     * This overload and the eight after it take the stopover types from the booking, details,
     * hotels, packages, passengers, rooms and terms packages. StopoverDatesPickerFragment and its
     * presenter get one overload each.
     */
    void inject(StopoverHotelDetailsPresenter presenter);

    void inject(StopoverDatesPickerFragment fragment);

    void inject(StopoverDatesPickerPresenter presenter);

    void inject(StopoverDetailsPresenter presenter);

    void inject(HotelsPresenter presenter);

    void inject(StopoverPackagesPresenter presenter);

    void inject(StopoverPassengersPresenter presenter);

    void inject(RoomsPresenter presenter);

    void inject(StopoverTermsPresenter presenter);

    /**
     * TimetableDatesPickerFragment and TimetableFlightInfoFragment each sit beside their own
     * presenters with separate overloads, so a timetable flow that uses both pairs needs four
     * distinct calls.
     */
    void inject(TimetablePresenter presenter);

    void inject(TimetableSelectCityFromPresenter presenter);

    void inject(TimetableSelectCityToPresenter presenter);

    void inject(TimetableDatesPickerFragment fragment);

    void inject(TimetableDatesPickerPresenter presenter);

    void inject(TimetableFlightInfoFragment fragment);

    void inject(TimetableFlightInfoPresenter presenter);

    void inject(TimetableResultPresenter presenter);

    void inject(WebViewPresenter presenter);

    /**
     * The last two overloads take types from the sdk packages rather than the presentation layer.
     * They are matched by type exactly like the rest.
     */
    void inject(WiFiSsidReceiver receiver);

    void inject(NotificationClickReceiver receiver);

}
