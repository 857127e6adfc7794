/*
 * Dagger component that builds the app's object graph and then fills dependencies into presenters,
 * date fragments and two broadcast receivers. The Builder takes the required ApplicationModule,
 * makes default DbModule and NetworkModule objects, and calls the private constructor, which runs
 * initialize() to wire a Provider field for each repository, network service, mapper and helper.
 * Most of those providers are wrapped in DoubleCheck, so each holds one instance per component,
 * created on its first get(). Interactors and presentation mappers are instead rebuilt by private
 * methods on every injection, so screens get their own interactor objects while sharing the cached
 * repositories beneath them. Each public inject() hands its argument to a private injector that
 * sets base presenter members first and the screen's own members after.
 */
package com.ixtatro.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatro.data.db.core.CustomDatabaseSource;
import com.ixtatro.data.db.mappers.FlightSubscriptionEntityMapper_Factory;
import com.ixtatro.data.db.mappers.RecentSearchEntityMapper_Factory;
import com.ixtatro.data.db.services.FlightSubscriptionDbService;
import com.ixtatro.data.db.services.FlightSubscriptionDbService_Factory;
import com.ixtatro.data.db.services.RecentSearchDbService;
import com.ixtatro.data.db.services.RecentSearchDbService_Factory;
import com.ixtatro.data.network.mappers.ActivitiesDtoMapper;
import com.ixtatro.data.network.mappers.ActivitiesDtoMapper_Factory;
import com.ixtatro.data.network.mappers.ActivityDtoMapper;
import com.ixtatro.data.network.mappers.ActivityDtoMapper_Factory;
import com.ixtatro.data.network.mappers.AirportDtoMapper_Factory;
import com.ixtatro.data.network.mappers.AirportToDtoMapper_Factory;
import com.ixtatro.data.network.mappers.AuthInfoDtoMapper;
import com.ixtatro.data.network.mappers.AuthInfoDtoMapper_Factory;
import com.ixtatro.data.network.mappers.BannerDtoMapper;
import com.ixtatro.data.network.mappers.BannerDtoMapper_Factory;
import com.ixtatro.data.network.mappers.BookingParametersFinalToDtoMapper;
import com.ixtatro.data.network.mappers.BookingReferencePropertiesDtoMapper_Factory;
import com.ixtatro.data.network.mappers.ClaimPointDtoMapper;
import com.ixtatro.data.network.mappers.ClaimPointDtoMapper_Factory;
import com.ixtatro.data.network.mappers.FlightDtoMapper;
import com.ixtatro.data.network.mappers.FlightDtoMapper_Factory;
import com.ixtatro.data.network.mappers.HotelDtoMapper;
import com.ixtatro.data.network.mappers.HotelDtoMapper_Factory;
import com.ixtatro.data.network.mappers.MemberDtoMapper;
import com.ixtatro.data.network.mappers.MemberDtoMapper_Factory;
import com.ixtatro.data.network.mappers.MemberToDtoMapper;
import com.ixtatro.data.network.mappers.MemberToDtoMapper_Factory;
import com.ixtatro.data.network.mappers.MyBookingParametersFinalToDtoMapper;
import com.ixtatro.data.network.mappers.PackagesAndPromotionsDtoMapper_Factory;
import com.ixtatro.data.network.mappers.PaymentDetailsDtoMapper;
import com.ixtatro.data.network.mappers.PaymentDetailsDtoMapper_Factory;
import com.ixtatro.data.network.mappers.RegionDtoMapper_Factory;
import com.ixtatro.data.network.mappers.RegionToDtoMapper_Factory;
import com.ixtatro.data.network.mappers.RoomDtoMapper_Factory;
import com.ixtatro.data.network.mappers.TimetableAirportDtoMapper_Factory;
import com.ixtatro.data.network.mappers.TimetableDtoMapper;
import com.ixtatro.data.network.mappers.TimetableDtoMapper_Factory;
import com.ixtatro.data.network.mappers.TimetableFlightDtoMapper;
import com.ixtatro.data.network.mappers.TimetableFlightDtoMapper_Factory;
import com.ixtatro.data.network.mappers.TimetableFlightLegDtoMapper;
import com.ixtatro.data.network.mappers.TimetableFlightLegDtoMapper_Factory;
import com.ixtatro.data.network.services.BestFaresNetworkService;
import com.ixtatro.data.network.services.FlightStatusNetworkService;
import com.ixtatro.data.network.services.LocationByIpNetworkService;
import com.ixtatro.data.network.services.LocationNetworkService;
import com.ixtatro.data.network.services.NomadClubNetworkService;
import com.ixtatro.data.network.services.PlusGradeNetworkService;
import com.ixtatro.data.network.services.StopoverNetworkService;
import com.ixtatro.data.network.services.TimetableNetworkService;
import com.ixtatro.data.network.services.WebPagesNetworkService;
import com.ixtatro.data.repositories.airports.RecentAirportsConverter_Factory;
import com.ixtatro.data.repositories.airports.RecentAirportsDataRepository;
import com.ixtatro.data.repositories.airports.RecentAirportsDataRepository_Factory;
import com.ixtatro.data.repositories.authorization.AuthorizationDataRepository;
import com.ixtatro.data.repositories.authorization.AuthorizationDataRepository_Factory;
import com.ixtatro.data.repositories.bestfares.BestFaresDataRepository;
import com.ixtatro.data.repositories.bestfares.BestFaresDataRepository_Factory;
import com.ixtatro.data.repositories.booking.BookingDataRepository;
import com.ixtatro.data.repositories.booking.BookingDataRepository_Factory;
import com.ixtatro.data.repositories.checkin.CheckInDataRepository;
import com.ixtatro.data.repositories.checkin.CheckInDataRepository_Factory;
import com.ixtatro.data.repositories.claimpoints.ClaimPointsDataRepository;
import com.ixtatro.data.repositories.claimpoints.ClaimPointsDataRepository_Factory;
import com.ixtatro.data.repositories.flightstatus.FlightStatusDataRepository;
import com.ixtatro.data.repositories.flightstatus.FlightStatusDataRepository_Factory;
import com.ixtatro.data.repositories.flightstatus.FlightSubscriptionDataRepository;
import com.ixtatro.data.repositories.flightstatus.FlightSubscriptionDataRepository_Factory;
import com.ixtatro.data.repositories.home.HomeDataRepository;
import com.ixtatro.data.repositories.home.HomeDataRepository_Factory;
import com.ixtatro.data.repositories.localization.AutoLanguageRepository;
import com.ixtatro.data.repositories.localization.AutoLanguageRepository_Factory;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository_Factory;
import com.ixtatro.data.repositories.localization.LanguageConverter_Factory;
import com.ixtatro.data.repositories.localization.LanguagesDataRepository;
import com.ixtatro.data.repositories.localization.LanguagesDataRepository_Factory;
import com.ixtatro.data.repositories.localization.UserLanguageRepository;
import com.ixtatro.data.repositories.localization.UserLanguageRepository_Factory;
import com.ixtatro.data.repositories.location.LocationDataRepository;
import com.ixtatro.data.repositories.location.LocationDataRepository_Factory;
import com.ixtatro.data.repositories.location.airports.AirportsDataRepository;
import com.ixtatro.data.repositories.location.airports.AirportsDataRepository_Factory;
import com.ixtatro.data.repositories.location.regions.AutoRegionRepository;
import com.ixtatro.data.repositories.location.regions.AutoRegionRepository_Factory;
import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository;
import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository_Factory;
import com.ixtatro.data.repositories.location.regions.RegionConverter;
import com.ixtatro.data.repositories.location.regions.RegionConverter_Factory;
import com.ixtatro.data.repositories.location.regions.RegionsDataRepository;
import com.ixtatro.data.repositories.location.regions.RegionsDataRepository_Factory;
import com.ixtatro.data.repositories.location.regions.UserRegionRepository;
import com.ixtatro.data.repositories.location.regions.UserRegionRepository_Factory;
import com.ixtatro.data.repositories.main.IxtaTroWiFiConnectedDataRepository;
import com.ixtatro.data.repositories.main.IxtaTroWiFiConnectedDataRepository_Factory;
import com.ixtatro.data.repositories.main.MainDataRepository;
import com.ixtatro.data.repositories.main.MainDataRepository_Factory;
import com.ixtatro.data.repositories.main.NavigationDataRepository;
import com.ixtatro.data.repositories.main.NavigationDataRepository_Factory;
import com.ixtatro.data.repositories.main.ServicesHighlightedDataRepository;
import com.ixtatro.data.repositories.main.ServicesHighlightedDataRepository_Factory;
import com.ixtatro.data.repositories.main.ServicesVisibleDataRepository;
import com.ixtatro.data.repositories.main.ServicesVisibleDataRepository_Factory;
import com.ixtatro.data.repositories.mybooking.MyBookingDataRepository;
import com.ixtatro.data.repositories.mybooking.MyBookingDataRepository_Factory;
import com.ixtatro.data.repositories.myupgrade.MyUpgradeDataRepository;
import com.ixtatro.data.repositories.myupgrade.MyUpgradeDataRepository_Factory;
import com.ixtatro.data.repositories.nomadclub.GetMemberWithTokenDataRepository;
import com.ixtatro.data.repositories.nomadclub.GetMemberWithTokenDataRepository_Factory;
import com.ixtatro.data.repositories.nomadclub.MemberConverter;
import com.ixtatro.data.repositories.nomadclub.MemberConverter_Factory;
import com.ixtatro.data.repositories.nomadclub.MemberDataRepository;
import com.ixtatro.data.repositories.nomadclub.MemberDataRepository_Factory;
import com.ixtatro.data.repositories.nomadclub.NomadClubDataRepository;
import com.ixtatro.data.repositories.nomadclub.NomadClubDataRepository_Factory;
import com.ixtatro.data.repositories.recentsearch.RecentSearchDataRepository;
import com.ixtatro.data.repositories.recentsearch.RecentSearchDataRepository_Factory;
import com.ixtatro.data.repositories.settings.IsResidentDataRepository;
import com.ixtatro.data.repositories.settings.IsResidentDataRepository_Factory;
import com.ixtatro.data.repositories.settings.MembershipNumberDataRepository;
import com.ixtatro.data.repositories.settings.MembershipNumberDataRepository_Factory;
import com.ixtatro.data.repositories.settings.PushEnabledDataRepository;
import com.ixtatro.data.repositories.settings.PushEnabledDataRepository_Factory;
import com.ixtatro.data.repositories.settings.PushQuestionDataRepository;
import com.ixtatro.data.repositories.settings.PushQuestionDataRepository_Factory;
import com.ixtatro.data.repositories.settings.ResidentQuestionDataRepository;
import com.ixtatro.data.repositories.settings.ResidentQuestionDataRepository_Factory;
import com.ixtatro.data.repositories.stopover.StopoverDataRepository;
import com.ixtatro.data.repositories.stopover.StopoverDataRepository_Factory;
import com.ixtatro.data.repositories.timetable.TimetableDataRepository;
import com.ixtatro.data.repositories.timetable.TimetableDataRepository_Factory;
import com.ixtatro.data.repositories.timetable.TimetableFilterDataRepository;
import com.ixtatro.data.repositories.tokens.MobileIdDataRepository;
import com.ixtatro.data.repositories.tokens.MobileIdDataRepository_Factory;
import com.ixtatro.data.repositories.tokens.PrivateNcTokenDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateNcTokenDataRepository_Factory;
import com.ixtatro.data.repositories.tokens.PrivateTouchIdTokenDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateTouchIdTokenDataRepository_Factory;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository_Factory;
import com.ixtatro.data.repositories.web.WebDataRepository;
import com.ixtatro.data.repositories.web.WebDataRepository_Factory;
import com.ixtatro.di.modules.ApplicationModule;
import com.ixtatro.di.modules.ApplicationModule_ProvideContextFactory;
import com.ixtatro.di.modules.ApplicationModule_ProvideExtendedRouterFactory;
import com.ixtatro.di.modules.ApplicationModule_ProvidePreferencesFactory;
import com.ixtatro.di.modules.ApplicationModule_ProvideRxPreferencesFactory;
import com.ixtatro.di.modules.DbModule;
import com.ixtatro.di.modules.DbModule_GetDatabaseSourceFactory;
import com.ixtatro.di.modules.DbModule_ProvideDataStoreFactory;
import com.ixtatro.di.modules.NetworkModule;
import com.ixtatro.di.modules.NetworkModule_ProvideBestFaresNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideFlightStatusNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideGsonFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideLocationByIpNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideLocationNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideNomadClubNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.ixtatro.di.modules.NetworkModule_ProvidePlusGradeNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideStopoverNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideTimetableNetworkServiceFactory;
import com.ixtatro.di.modules.NetworkModule_ProvideWebPagesNetworkServiceFactory;
import com.ixtatro.di.restapimodules.mapper.DatumToModelMapper;
import com.ixtatro.di.restapimodules.mapper.DestinationToModelMapper;
import com.ixtatro.di.restapimodules.mapper.OriginToModelMapper;
import com.ixtatro.domain.airports.RecentAirportsInteractor;
import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.bestfares.BestFaresInteractor;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.checkin.CheckInInteractor;
import com.ixtatro.domain.claimpoints.ClaimPointsInteractor;
import com.ixtatro.domain.core.availability.PlayServicesAvailability;
import com.ixtatro.domain.core.mappers.AuthInfoToMemberMapper;
import com.ixtatro.domain.core.mappers.StopoverParametersToOrderMapper;
import com.ixtatro.domain.core.validation.InputFieldsValidator;
import com.ixtatro.domain.flightstatus.FlightStatusInteractor;
import com.ixtatro.domain.home.HomeInteractor;
import com.ixtatro.domain.initialization.InitializationInteractor;
import com.ixtatro.domain.localization.CurrentLanguageInteractor;
import com.ixtatro.domain.localization.LanguagesInteractor;
import com.ixtatro.domain.location.airports.AirportsInteractor;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.domain.location.regions.RegionsInteractor;
import com.ixtatro.domain.main.MainInteractor;
import com.ixtatro.domain.mybooking.MyBookingInteractor;
import com.ixtatro.domain.myupgrade.MyUpgradeInteractor;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.recentsearch.RecentSearchInteractor;
import com.ixtatro.domain.settings.SettingsInteractor;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.domain.stopover.StopoverParametersValidator;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.domain.utils.DomainDateHelper;
import com.ixtatro.domain.utils.DomainDateHelper_Factory;
import com.ixtatro.domain.web.WebInteractor;
import com.ixtatro.presentation.activities.ActivitiesPresenter;
import com.ixtatro.presentation.activities.ActivitiesPresenter_MembersInjector;
import com.ixtatro.presentation.airports.AirportsPresenter_MembersInjector;
import com.ixtatro.presentation.checkin.CheckInPresenter;
import com.ixtatro.presentation.checkin.CheckInPresenter_MembersInjector;
import com.ixtatro.presentation.checkin.dialogs.CheckInParameterDialogPresenter;
import com.ixtatro.presentation.checkin.dialogs.CheckInParameterDialogPresenter_MembersInjector;
import com.ixtatro.presentation.checkin.tab.CheckInTabPresenter;
import com.ixtatro.presentation.claimpoints.ClaimPointsPresenter;
import com.ixtatro.presentation.claimpoints.ClaimPointsPresenter_MembersInjector;
import com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromPresenter;
import com.ixtatro.presentation.claimpoints.cityfrom.ClaimPointsSelectCityFromPresenter_MembersInjector;
import com.ixtatro.presentation.claimpoints.cityto.ClaimPointsSelectCityToPresenter;
import com.ixtatro.presentation.claimpoints.cityto.ClaimPointsSelectCityToPresenter_MembersInjector;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerFragment;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerPresenter;
import com.ixtatro.presentation.claimpoints.datepicker.ClaimPointsDatePickerPresenter_MembersInjector;
import com.ixtatro.presentation.core.PlayServicesAvailabilityPresenter_MembersInjector;
import com.ixtatro.presentation.core.mappers.ActivityToModelMapper;
import com.ixtatro.presentation.core.mappers.AirportModelMapper;
import com.ixtatro.presentation.core.mappers.AirportToModelMapper;
import com.ixtatro.presentation.core.mappers.BookingParametersToStateMapper;
import com.ixtatro.presentation.core.mappers.CheckInParametersToStateMapper;
import com.ixtatro.presentation.core.mappers.ClaimPointsParametersToStateMapper;
import com.ixtatro.presentation.core.mappers.FlightStatusParametersToStateMapper;
import com.ixtatro.presentation.core.mappers.FlightToModelMapper;
import com.ixtatro.presentation.core.mappers.HotelToModelMapper;
import com.ixtatro.presentation.core.mappers.LanguageToModelMapper;
import com.ixtatro.presentation.core.mappers.MemberToProfileCardStateMapper;
import com.ixtatro.presentation.core.mappers.MemberToProfileInfoStateMapper;
import com.ixtatro.presentation.core.mappers.MyUpgradeParametersToStateMapper;
import com.ixtatro.presentation.core.mappers.RecentSearchToModelMapper;
import com.ixtatro.presentation.core.mappers.RegionModelMapper;
import com.ixtatro.presentation.core.mappers.RegionToModelMapper;
import com.ixtatro.presentation.core.mappers.ResponseToActivitiesStateMapper;
import com.ixtatro.presentation.core.mappers.ResponseToTimetableResultStateMapper;
import com.ixtatro.presentation.core.mappers.RoomToModelMapper;
import com.ixtatro.presentation.core.mappers.RoomToStateMapper;
import com.ixtatro.presentation.core.mappers.StopoverPackageToModelMapper;
import com.ixtatro.presentation.core.mappers.StopoverParametersToStopoverHotelDetailsStateMapper;
import com.ixtatro.presentation.core.mappers.StopoverPassengerToModelMapper;
import com.ixtatro.presentation.core.mappers.TimetableFlightToModelMapper;
import com.ixtatro.presentation.core.mappers.TimetableParametersToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter_MembersInjector;
import com.ixtatro.presentation.core.navigation.ExtendedRouter;
import com.ixtatro.presentation.datepicker.BaseDatePickerFragment_MembersInjector;
import com.ixtatro.presentation.datespicker.BaseDatesPickerFragment_MembersInjector;
import com.ixtatro.presentation.essentialinfo.EssentialInfoPresenter;
import com.ixtatro.presentation.flightstatus.FlightStatusPresenter;
import com.ixtatro.presentation.flightstatus.FlightStatusPresenter_MembersInjector;
import com.ixtatro.presentation.flightstatus.cityfrom.FlightStatusSelectCityFromPresenter;
import com.ixtatro.presentation.flightstatus.cityfrom.FlightStatusSelectCityFromPresenter_MembersInjector;
import com.ixtatro.presentation.flightstatus.cityto.FlightStatusSelectCityToPresenter;
import com.ixtatro.presentation.flightstatus.cityto.FlightStatusSelectCityToPresenter_MembersInjector;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoFragment;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoFragment_MembersInjector;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoPresenter;
import com.ixtatro.presentation.flightstatus.flightdetails.FlightDetailsInfoPresenter_MembersInjector;
import com.ixtatro.presentation.flightstatus.result.FlightStatusResultPresenter;
import com.ixtatro.presentation.flightstatus.result.FlightStatusResultPresenter_MembersInjector;
import com.ixtatro.presentation.flightstatus.tab.FlightStatusTabPresenter;
import com.ixtatro.presentation.help.HelpPresenter;
import com.ixtatro.presentation.home.booking.BookingPresenter;
import com.ixtatro.presentation.home.booking.BookingPresenter_MembersInjector;
import com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromPresenter;
import com.ixtatro.presentation.home.booking.cityfrom.BookingSelectCityFromPresenter_MembersInjector;
import com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToPresenter;
import com.ixtatro.presentation.home.booking.cityto.BookingSelectCityToPresenter_MembersInjector;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerFragment;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerPresenter;
import com.ixtatro.presentation.home.booking.datespicker.BookingDatesPickerPresenter_MembersInjector;
import com.ixtatro.presentation.home.booking.dialogs.PassengersDialogPresenter;
import com.ixtatro.presentation.home.booking.dialogs.PassengersDialogPresenter_MembersInjector;
import com.ixtatro.presentation.home.container.HomeContainerPresenter;
import com.ixtatro.presentation.home.container.HomeContainerPresenter_MembersInjector;
import com.ixtatro.presentation.home.tab.HomeTabPresenter;
import com.ixtatro.presentation.home.tickets.TicketsPresenter;
import com.ixtatro.presentation.languages.LanguagesPresenter;
import com.ixtatro.presentation.languages.LanguagesPresenter_MembersInjector;
import com.ixtatro.presentation.main.MainPresenter;
import com.ixtatro.presentation.main.MainPresenter_MembersInjector;
import com.ixtatro.presentation.main.content.MainContentPresenter;
import com.ixtatro.presentation.mybooking.MyBookingPresenter;
import com.ixtatro.presentation.mybooking.MyBookingPresenter_MembersInjector;
import com.ixtatro.presentation.myupgrade.MyUpgradePresenter;
import com.ixtatro.presentation.myupgrade.MyUpgradePresenter_MembersInjector;
import com.ixtatro.presentation.profile.card.ProfileCardPresenter;
import com.ixtatro.presentation.profile.card.ProfileCardPresenter_MembersInjector;
import com.ixtatro.presentation.profile.container.ProfileContainerPresenter;
import com.ixtatro.presentation.profile.container.ProfileContainerPresenter_MembersInjector;
import com.ixtatro.presentation.profile.container.dialogs.NomadClubSettingsDialogPresenter;
import com.ixtatro.presentation.profile.container.tab.ProfileContainerTabPresenter;
import com.ixtatro.presentation.profile.info.ProfileInfoPresenter;
import com.ixtatro.presentation.profile.info.ProfileInfoPresenter_MembersInjector;
import com.ixtatro.presentation.profile.intro.ProfileIntroPresenter;
import com.ixtatro.presentation.profile.login.ProfileLoginPresenter;
import com.ixtatro.presentation.profile.login.ProfileLoginPresenter_MembersInjector;
import com.ixtatro.presentation.profile.password.change.PasswordChangePresenter;
import com.ixtatro.presentation.profile.password.change.PasswordChangePresenter_MembersInjector;
import com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryPresenter;
import com.ixtatro.presentation.profile.password.recovery.PasswordRecoveryPresenter_MembersInjector;
import com.ixtatro.presentation.recentsearch.RecentSearchPresenter;
import com.ixtatro.presentation.recentsearch.RecentSearchPresenter_MembersInjector;
import com.ixtatro.presentation.regions.RegionsPresenter;
import com.ixtatro.presentation.regions.RegionsPresenter_MembersInjector;
import com.ixtatro.presentation.savedpassengers.SavedPassengersPresenter;
import com.ixtatro.presentation.savedpassengers.newpassenger.NewPassengerPresenter;
import com.ixtatro.presentation.services.ServicesPresenter;
import com.ixtatro.presentation.services.ServicesPresenter_MembersInjector;
import com.ixtatro.presentation.services.dialogs.KcTvStreamDialogPresenter;
import com.ixtatro.presentation.services.tab.ServicesTabPresenter;
import com.ixtatro.presentation.settings.SettingsPresenter;
import com.ixtatro.presentation.settings.SettingsPresenter_MembersInjector;
import com.ixtatro.presentation.splash.SplashPresenter;
import com.ixtatro.presentation.splash.SplashPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsPresenter;
import com.ixtatro.presentation.stopover.booking.StopoverHotelDetailsPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerFragment;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerPresenter;
import com.ixtatro.presentation.stopover.booking.datespicker.StopoverDatesPickerPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.details.StopoverDetailsPresenter;
import com.ixtatro.presentation.stopover.details.StopoverDetailsPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.hotels.HotelsPresenter;
import com.ixtatro.presentation.stopover.hotels.HotelsPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.packages.StopoverPackagesPresenter;
import com.ixtatro.presentation.stopover.packages.StopoverPackagesPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.passengers.StopoverPassengersPresenter;
import com.ixtatro.presentation.stopover.passengers.StopoverPassengersPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.rooms.RoomsPresenter;
import com.ixtatro.presentation.stopover.rooms.RoomsPresenter_MembersInjector;
import com.ixtatro.presentation.stopover.terms.StopoverTermsPresenter;
import com.ixtatro.presentation.timetable.TimetablePresenter;
import com.ixtatro.presentation.timetable.TimetablePresenter_MembersInjector;
import com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromPresenter;
import com.ixtatro.presentation.timetable.cityfrom.TimetableSelectCityFromPresenter_MembersInjector;
import com.ixtatro.presentation.timetable.cityto.TimetableSelectCityToPresenter;
import com.ixtatro.presentation.timetable.cityto.TimetableSelectCityToPresenter_MembersInjector;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerFragment;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerPresenter;
import com.ixtatro.presentation.timetable.datespicker.TimetableDatesPickerPresenter_MembersInjector;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoFragment;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoFragment_MembersInjector;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoPresenter;
import com.ixtatro.presentation.timetable.flightinfo.TimetableFlightInfoPresenter_MembersInjector;
import com.ixtatro.presentation.timetable.result.TimetableResultPresenter;
import com.ixtatro.presentation.timetable.result.TimetableResultPresenter_MembersInjector;
import com.ixtatro.presentation.utils.calendar.CalendarHelper;
import com.ixtatro.presentation.utils.calendar.CalendarHelper_Factory;
import com.ixtatro.presentation.utils.strings.DialogErrorHelper;
import com.ixtatro.presentation.utils.strings.DialogFingerprintHelper;
import com.ixtatro.presentation.utils.strings.DialogQuestionHelper;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper;
import com.ixtatro.presentation.utils.strings.PresentationDateHelper_Factory;
import com.ixtatro.presentation.utils.strings.StringErrorHelper;
import com.ixtatro.presentation.utils.strings.StringHelper;
import com.ixtatro.presentation.utils.strings.StringTitleHelper;
import com.ixtatro.presentation.web.WebViewPresenter;
import com.ixtatro.presentation.web.core.BaseWebViewPresenter_MembersInjector;
import com.ixtatro.sdk.bluebox.WiFiSsidReceiver;
import com.ixtatro.sdk.bluebox.WiFiSsidReceiver_MembersInjector;
import com.ixtatro.sdk.fingerprint.FingerprintHelper;
import com.ixtatro.sdk.secret.cpp.NativeAgentIdHelper;
import com.ixtatro.sdk.secret.cpp.NativeAgentIdHelper_Factory;
import com.ixtatro.sdk.secret.cpp.NativeBookingHelper;
import com.ixtatro.sdk.secret.cpp.NativePartnerTokenHelper;
import com.ixtatro.sdk.secret.cpp.NativePartnerTokenHelper_Factory;
import com.ixtatro.sdk.urbanairship.NotificationClickReceiver;
import com.ixtatro.sdk.urbanairship.NotificationClickReceiver_MembersInjector;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps every Provider in a field so all inject() calls on one component draw from the same cached
 * instances. A component from another build() call has its own fields and therefore its own
 * instances; nothing is static apart from builder(). Apart from the Builder, all wiring happens in
 * initialize() and in the private helper methods that assemble interactors and mappers per
 * injection.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached repository over the NomadClub network service and an AuthInfoDtoMapper; each new
   * AuthorizationInteractor reads this one instance.
   */
  private Provider<AuthorizationDataRepository> authorizationDataRepository;

  /**
   * Cached network service whose only consumer in this class is locationDataRepository.
   */
  private Provider<LocationByIpNetworkService> locationByIpNetworkService;

  /**
   * Not wrapped in DoubleCheck; it is reached only through activitiesDtoMapper, which is also
   * uncached, so the first cached object in this chain is nomadClubDataRepository.
   */
  private Provider<ActivityDtoMapper> activityDtoMapper;

  /**
   * Cached; both the authorization and the nomad club interactors receive this same repository on
   * every injection.
   */
  private Provider<MemberDataRepository> memberDataRepository;

  private Provider<StopoverDataRepository> stopoverDataRepository;

  private Provider<MyUpgradeDataRepository> myUpgradeDataRepository;

  private Provider<BestFaresDataRepository> bestFaresDataRepository;

  /**
   * Uncached mapper built from the shared Gson provider; stopoverDataRepository is its only
   * consumer.
   */
  private Provider<PaymentDetailsDtoMapper> paymentDetailsDtoMapper;

  private Provider<PushEnabledDataRepository> pushEnabledDataRepository;

  private Provider<BestFaresNetworkService> bestFaresNetworkService;

  private Provider<RecentAirportsDataRepository> recentAirportsDataRepository;

  private Provider<TimetableFlightLegDtoMapper> timetableFlightLegDtoMapper;

  private Provider<FlightStatusDataRepository> flightStatusDataRepository;

  private Provider<MembershipNumberDataRepository> membershipNumberDataRepository;

  /**
   * Cached Rx wrapper over sharedPreferences. It is the storage handed to the language, region,
   * token, member, settings and recent-airport repositories, so all of them receive one
   * preferences object per component.
   */
  private Provider<RxSharedPreferences> rxSharedPreferences;

  private Provider<MyBookingDataRepository> myBookingDataRepository;

  private Provider<FlightDtoMapper> flightDtoMapper;

  private Provider<TimetableNetworkService> timetableNetworkService;

  /**
   * Declared as a raw Provider with no type argument, unlike the other fields. It is uncached and
   * is passed only to recentAirportsDataRepository.
   */
  private Provider recentAirportsConverter;

  /**
   * Cached; initializationInteractor() is the only place that reads it.
   */
  private Provider<LocationDataRepository> locationDataRepository;

  /**
   * One cached Gson reused by the converter factory, the region, member and recent-airport
   * converters, the payment details mapper and webInteractor(), so every consumer here gets the
   * same configured instance.
   */
  private Provider<Gson> gson;

  private Provider<LanguagesDataRepository> languagesDataRepository;

  private Provider<NavigationDataRepository> navigationDataRepository;

  /**
   * Cached requery store; both database services take this provider, so they work against one
   * store per component.
   */
  private Provider<ReactiveEntityStore<Persistable>> reactiveStore;

  /**
   * Cached; reactiveStore is its only consumer, and it in turn needs the cached Context.
   */
  private Provider<CustomDatabaseSource> databaseSource;

  private Provider<RegionsDataRepository> regionsDataRepository;

  /**
   * Uncached service provider; only the cached FlightSubscriptionDataRepository takes it, so in
   * practice it is built when that repository is built.
   */
  private Provider<FlightSubscriptionDbService> flightSubscriptionDbService;

  private Provider<PushQuestionDataRepository> pushQuestionDataRepository;

  private Provider<TimetableDataRepository> timetableDataRepository;

  private Provider<WebDataRepository> webDataRepository;

  /**
   * Cached Retrofit built from okHttpClient and gsonConverterFactory; all nine network service
   * providers are created from it.
   */
  private Provider<Retrofit> retrofit;

  private Provider<TimetableFlightDtoMapper> timetableFlightDtoMapper;

  private Provider<WebPagesNetworkService> webPagesNetworkService;

  private Provider<IsResidentDataRepository> isResidentDataRepository;

  private Provider<HotelDtoMapper> hotelDtoMapper;

  /**
   * Cached router given to every presenter that goes through the base presenter injection, so all
   * those presenters of one component route through one object.
   */
  private Provider<ExtendedRouter> extendedRouter;

  private Provider<MainDataRepository> mainDataRepository;

  /**
   * Cached; built from the two native helper providers and read by initializationInteractor() and
   * by the best fares, nomad club, flight status, timetable, upgrade, web, airports, regions,
   * authorization and stopover interactors.
   */
  private Provider<TokensDataRepository> tokensDataRepository;

  private Provider<AutoRegionRepository> autoRegionRepository;

  private Provider<FlightStatusNetworkService> flightStatusNetworkService;

  /**
   * Cached; shared by the four date-picker fragments and by each timetable result mapper.
   */
  private Provider<CalendarHelper> calendarHelper;

  /**
   * Uncached; memberConverter and nomadClubDataRepository each pull from this provider separately,
   * so they need not hold the same mapper object.
   */
  private Provider<MemberDtoMapper> memberDtoMapper;

  private Provider<HomeDataRepository> homeDataRepository;

  private Provider<ServicesVisibleDataRepository> servicesVisibleDataRepository;

  private Provider<BookingDataRepository> bookingDataRepository;

  private Provider<AuthInfoDtoMapper> authInfoDtoMapper;

  /**
   * Cached combination of the automatic and user language sources; every
   * currentLanguageInteractor() and many other interactors read this single instance.
   */
  private Provider<CurrentLanguageDataRepository> currentLanguageDataRepository;

  private Provider<PrivateTouchIdTokenDataRepository> touchIdTokenDataRepository;

  private Provider<ResidentQuestionDataRepository> residentQuestionDataRepository;

  private Provider<BannerDtoMapper> bannerDtoMapper;

  private Provider<UserLanguageRepository> userLanguageRepository;

  private Provider<ClaimPointsDataRepository> claimPointsDataRepository;

  private Provider<MobileIdDataRepository> mobileIdDataRepository;

  private Provider<RecentSearchDataRepository> recentSearchDataRepository;

  /**
   * Uncached, like flightSubscriptionDbService, and fed the same reactiveStore.
   */
  private Provider<RecentSearchDbService> recentSearchDbService;

  /**
   * Cached HTTP client; Retrofit is its only consumer in this class.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<GsonConverterFactory> gsonConverterFactory;

  private Provider<TimetableDtoMapper> timetableDtoMapper;

  private Provider<LocationNetworkService> locationNetworkService;

  private Provider<NomadClubDataRepository> nomadClubDataRepository;

  private Provider<AutoLanguageRepository> autoLanguageRepository;

  private Provider<ActivitiesDtoMapper> activitiesDtoMapper;

  /**
   * Uncached; its only consumer is memberDataRepository, which is cached.
   */
  private Provider<MemberConverter> memberConverter;

  /**
   * Cached combination of the auto and user region repositories; the initialization, current
   * region, best fares, web and stopover interactors all read this one instance.
   */
  private Provider<CurrentRegionDataRepository> currentRegionDataRepository;

  private Provider<ClaimPointDtoMapper> claimPointDtoMapper;

  private Provider<FlightSubscriptionDataRepository> flightSubscriptionDataRepository;

  /**
   * Cached raw preferences. Besides backing rxSharedPreferences, it goes straight to the NC token
   * repository and to initializationInteractor().
   */
  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Uncached; both the auto and the user region repositories take this provider, and each of those
   * repositories is cached.
   */
  private Provider<RegionConverter> regionConverter;

  private Provider<NomadClubNetworkService> nomadClubNetworkService;

  private Provider<PlusGradeNetworkService> plusGradeNetworkService;

  /**
   * Uncached provider over the cached Context; tokensDataRepository is its only consumer.
   */
  private Provider<NativePartnerTokenHelper> nativePartnerTokenHelper;

  private Provider<IxtaTroWiFiConnectedDataRepository> wifiConnectedDataRepository;

  private Provider<ServicesHighlightedDataRepository> servicesHighlightedDataRepository;

  /**
   * Cached date helper shared by the presentation mappers built per injection and by all six
   * date-aware fragments.
   */
  private Provider<PresentationDateHelper> presentationDateHelper;

  private Provider<MemberToDtoMapper> memberToDtoMapper;

  private Provider<UserRegionRepository> userRegionRepository;

  private Provider<AirportsDataRepository> airportsDataRepository;

  /**
   * Cached Context from ApplicationModule; the native helpers, the database source,
   * PlayServicesAvailability, FingerprintHelper, NativeBookingHelper and several mappers and
   * interactors take it.
   */
  private Provider<Context> context;

  /**
   * Cached; the only repository in this class given both the Rx preference wrapper and the raw
   * SharedPreferences.
   */
  private Provider<PrivateNcTokenDataRepository> ncTokenDataRepository;

  private Provider<StopoverNetworkService> stopoverNetworkService;

  private Provider<CheckInDataRepository> checkInDataRepository;

  private Provider<GetMemberWithTokenDataRepository> memberWithTokenDataRepository;

  /**
   * Uncached like nativePartnerTokenHelper; tokensDataRepository is its only consumer, and it
   * reaches it through a raw cast.
   */
  private Provider<NativeAgentIdHelper> nativeAgentIdHelper;

  /**
   * Private, so instances come only from Builder.build(). The module arguments are used while
   * initialize() runs and are not kept in fields of this class.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      DbModule dbModuleParam,
      NetworkModule networkModuleParam) {
    // initialize() only wires providers; DoubleCheck defers creating each cached object until its
    // first get(), so constructing the component does not call module provide methods or
    // repository constructors by itself.
    initialize(applicationModuleParam, dbModuleParam, networkModuleParam);
  }

  /**
   * Each call returns an empty builder. applicationModule() must be called before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. A field must be set before any later
   * statement passes it to a factory, because create() receives the field's value at that moment;
   * passing a field that is still unset would hand the factory null and fail only later at get().
   * Moving a statement above one of its inputs therefore still compiles but breaks the graph. The
   * annotation covers the unchecked conversions from the raw Provider casts used for the tokens
   * repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final DbModule dbModuleParam,
      final NetworkModule networkModuleParam) {
    // Language chain: the automatic source and the user source are assigned first, then combined,
    // so the combining repository receives two non-null providers.
    this.autoLanguageRepository = DoubleCheck.provider(AutoLanguageRepository_Factory.create());
    // Cached so the Rx wrapper and the NC token repository both receive one SharedPreferences
    // object.
    this.sharedPreferences =
        DoubleCheck.provider(ApplicationModule_ProvidePreferencesFactory.create(applicationModuleParam));
    // Must follow sharedPreferences, which it wraps; most preference-backed repositories below
    // take this provider rather than the raw one.
    this.rxSharedPreferences =
        DoubleCheck.provider(
            ApplicationModule_ProvideRxPreferencesFactory.create(
                applicationModuleParam, sharedPreferences));
    // LanguageConverter_Factory.create() is called inline here and used nowhere else in this
    // class.
    this.userLanguageRepository =
        DoubleCheck.provider(
            UserLanguageRepository_Factory.create(
                rxSharedPreferences, LanguageConverter_Factory.create()));
    // Needs both language sources already assigned; many interactors later read this repository,
    // so it is one of the most widely shared objects in the graph.
    this.currentLanguageDataRepository =
        DoubleCheck.provider(
            CurrentLanguageDataRepository_Factory.create(
                autoLanguageRepository, userLanguageRepository));
    // The router comes straight from ApplicationModule and needs no other provider, so its place
    // in this sequence is free.
    this.extendedRouter =
        DoubleCheck.provider(ApplicationModule_ProvideExtendedRouterFactory.create(applicationModuleParam));
    // The five main-screen repositories take no inputs, so their order among themselves does not
    // matter; mainInteractor() wraps all five on each call.
    this.mainDataRepository = DoubleCheck.provider(MainDataRepository_Factory.create());
    this.navigationDataRepository = DoubleCheck.provider(NavigationDataRepository_Factory.create());
    this.wifiConnectedDataRepository =
        DoubleCheck.provider(IxtaTroWiFiConnectedDataRepository_Factory.create());
    this.servicesHighlightedDataRepository =
        DoubleCheck.provider(ServicesHighlightedDataRepository_Factory.create());
    this.servicesVisibleDataRepository =
        DoubleCheck.provider(ServicesVisibleDataRepository_Factory.create());
    // Context must be set before the native helpers, which take this provider, and before the
    // database source further down.
    this.context =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    // Neither native helper is wrapped in DoubleCheck, so each get() on them goes back to its
    // factory; only the cached tokens repository that consumes them is built once per component.
    this.nativeAgentIdHelper = NativeAgentIdHelper_Factory.create(context);
    this.nativePartnerTokenHelper = NativePartnerTokenHelper_Factory.create(context);
    // The raw (Provider) casts drop the type arguments at this call; the unchecked conversion they
    // cause falls under the annotation on this method.
    this.tokensDataRepository =
        DoubleCheck.provider(TokensDataRepository_Factory.create((Provider) nativeAgentIdHelper, (Provider) nativePartnerTokenHelper));
    // The network stack is assembled bottom-up: client and Gson first, then the converter factory
    // over Gson, then Retrofit over client and converter.
    this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam));
    this.gson = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Takes the gson provider, so Gson must already be assigned; the same provider is reused later
    // by the converters and the payment details mapper.
    this.gsonConverterFactory =
        DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, gson));
    // Every network service below is created from this provider, so Retrofit has to be assigned
    // before any of them.
    this.retrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                networkModuleParam, okHttpClient, gsonConverterFactory));
    // Each network service is cached, so its Retrofit-created instance is made once per component,
    // on the first get().
    this.locationByIpNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideLocationByIpNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    // Cached repository over the IP location service with region and airport DTO mappers whose
    // factories are created inline at this call.
    this.locationDataRepository =
        DoubleCheck.provider(
            LocationDataRepository_Factory.create(
                locationByIpNetworkService,
                RegionDtoMapper_Factory.create(),
                AirportDtoMapper_Factory.create()));
    // Uncached converter combining Gson with the two region mapper factories; it must precede both
    // region repositories that take it.
    this.regionConverter =
        RegionConverter_Factory.create(
            gson, RegionDtoMapper_Factory.create(), RegionToDtoMapper_Factory.create());
    // The auto and user region repositories share the preference store and the converter provider;
    // the current-region repository right after them combines both, so these two must come first.
    this.autoRegionRepository =
        DoubleCheck.provider(AutoRegionRepository_Factory.create(rxSharedPreferences, regionConverter));
    this.userRegionRepository =
        DoubleCheck.provider(UserRegionRepository_Factory.create(rxSharedPreferences, regionConverter));
    // Same pattern as the language chain: one combined repository over an automatic and a user
    // source.
    this.currentRegionDataRepository =
        DoubleCheck.provider(
            CurrentRegionDataRepository_Factory.create(
                autoRegionRepository, userRegionRepository));
    // Takes no inputs; one cached instance serves bookingInteractor(), initializationInteractor()
    // and webInteractor().
    this.bookingDataRepository = DoubleCheck.provider(BookingDataRepository_Factory.create());
    // Token repositories take only preference providers; the NC one additionally takes the raw
    // SharedPreferences, so both preference fields must already be set.
    this.touchIdTokenDataRepository =
        DoubleCheck.provider(PrivateTouchIdTokenDataRepository_Factory.create(rxSharedPreferences));
    this.ncTokenDataRepository =
        DoubleCheck.provider(PrivateNcTokenDataRepository_Factory.create(rxSharedPreferences, sharedPreferences));
    // Each member mapper gets its own DomainDateHelper factory; neither mapper is cached, and both
    // must exist before memberConverter is wired.
    this.memberDtoMapper = MemberDtoMapper_Factory.create(DomainDateHelper_Factory.create());
    this.memberToDtoMapper = MemberToDtoMapper_Factory.create(DomainDateHelper_Factory.create());
    // Must follow gson and both member mappers; it is passed only to the cached member repository
    // on the next statement.
    this.memberConverter =
        MemberConverter_Factory.create(gson, memberDtoMapper, memberToDtoMapper);
    // Cached; authorization and nomad club interactors each receive this same instance.
    this.memberDataRepository =
        DoubleCheck.provider(MemberDataRepository_Factory.create(rxSharedPreferences, memberConverter));
    // Cached; read by the settings, nomad club, authorization and web interactors.
    this.membershipNumberDataRepository =
        DoubleCheck.provider(MembershipNumberDataRepository_Factory.create(rxSharedPreferences));
    // One cached NomadClub network service feeds both the authorization repository just below and
    // nomadClubDataRepository later.
    this.nomadClubNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideNomadClubNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    // Uncached; only authorizationDataRepository takes it.
    this.authInfoDtoMapper = AuthInfoDtoMapper_Factory.create(DomainDateHelper_Factory.create());
    this.authorizationDataRepository =
        DoubleCheck.provider(
            AuthorizationDataRepository_Factory.create(
                nomadClubNetworkService, authInfoDtoMapper));
    // Cached; read by the flight status, web and authorization interactors.
    this.mobileIdDataRepository =
        DoubleCheck.provider(MobileIdDataRepository_Factory.create(rxSharedPreferences));
    // Database chain needs Context: the database source comes first, then the reactive store built
    // on it; both are cached.
    this.databaseSource =
        DoubleCheck.provider(DbModule_GetDatabaseSourceFactory.create(dbModuleParam, context));
    this.reactiveStore =
        DoubleCheck.provider(DbModule_ProvideDataStoreFactory.create(dbModuleParam, databaseSource));
    // The two database services (flight subscription and recent search) both take reactiveStore,
    // so the store must be assigned before either.
    this.flightSubscriptionDbService =
        FlightSubscriptionDbService_Factory.create(
            reactiveStore, FlightSubscriptionEntityMapper_Factory.create());
    // Cached; the initialization and flight status interactors share it.
    this.flightSubscriptionDataRepository =
        DoubleCheck.provider(FlightSubscriptionDataRepository_Factory.create(flightSubscriptionDbService));
    // Four settings repositories, each backed only by rxSharedPreferences and cached;
    // settingsInteractor() reads all four.
    this.pushEnabledDataRepository =
        DoubleCheck.provider(PushEnabledDataRepository_Factory.create(rxSharedPreferences));
    this.pushQuestionDataRepository =
        DoubleCheck.provider(PushQuestionDataRepository_Factory.create(rxSharedPreferences));
    this.isResidentDataRepository =
        DoubleCheck.provider(IsResidentDataRepository_Factory.create(rxSharedPreferences));
    this.residentQuestionDataRepository =
        DoubleCheck.provider(ResidentQuestionDataRepository_Factory.create(rxSharedPreferences));
    // Activity mapper chain: the single-activity mapper is built first because the list mapper
    // wraps it.
    this.activityDtoMapper = ActivityDtoMapper_Factory.create(DomainDateHelper_Factory.create());
    this.activitiesDtoMapper = ActivitiesDtoMapper_Factory.create(activityDtoMapper);
    // Uncached; only nomadClubDataRepository uses it.
    this.claimPointDtoMapper = ClaimPointDtoMapper_Factory.create(DomainDateHelper_Factory.create());
    // Must follow the NomadClub service and the three mappers it takes, including memberDtoMapper,
    // which was set earlier for the member converter and is reused here through the same provider.
    this.nomadClubDataRepository =
        DoubleCheck.provider(NomadClubDataRepository_Factory.create(
                DomainDateHelper_Factory.create(),
                nomadClubNetworkService,
                activitiesDtoMapper,
                claimPointDtoMapper,
                memberDtoMapper));
    // These three repositories take no inputs and are cached.
    this.claimPointsDataRepository = DoubleCheck.provider(ClaimPointsDataRepository_Factory.create());
    this.memberWithTokenDataRepository =
        DoubleCheck.provider(GetMemberWithTokenDataRepository_Factory.create());
    this.homeDataRepository = DoubleCheck.provider(HomeDataRepository_Factory.create());
    // Best fares chain: the network service, then a banner mapper with its own airport mapper
    // factory, then the cached repository over both.
    this.bestFaresNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideBestFaresNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.bannerDtoMapper = BannerDtoMapper_Factory.create(AirportDtoMapper_Factory.create());
    this.bestFaresDataRepository =
        DoubleCheck.provider(
            BestFaresDataRepository_Factory.create(
                DomainDateHelper_Factory.create(),
                bestFaresNetworkService,
                AirportDtoMapper_Factory.create(),
                bannerDtoMapper));
    // Cached with no inputs; it is read only outside this method, by the per-injection mappers and
    // the fragment injectors.
    this.presentationDateHelper = DoubleCheck.provider(PresentationDateHelper_Factory.create());
    // Takes no inputs; checkInInteractor() and webInteractor() share the cached instance.
    this.checkInDataRepository = DoubleCheck.provider(CheckInDataRepository_Factory.create());
    // Flight status chain: network service, flight mapper (date helper plus airport mapper), then
    // the cached repository.
    this.flightStatusNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideFlightStatusNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.flightDtoMapper =
        FlightDtoMapper_Factory.create(
            DomainDateHelper_Factory.create(), AirportDtoMapper_Factory.create());
    this.flightStatusDataRepository =
        DoubleCheck.provider(
            FlightStatusDataRepository_Factory.create(
                DomainDateHelper_Factory.create(), flightStatusNetworkService, flightDtoMapper));
    // Timetable chain: the leg mapper wraps an airport mapper, the flight mapper wraps the leg
    // mapper, and the timetable mapper wraps the flight mapper; each must be assigned before the
    // next, and only the final repository is cached.
    this.timetableNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideTimetableNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.timetableFlightLegDtoMapper =
        TimetableFlightLegDtoMapper_Factory.create(TimetableAirportDtoMapper_Factory.create());
    this.timetableFlightDtoMapper =
        TimetableFlightDtoMapper_Factory.create(
            DomainDateHelper_Factory.create(), timetableFlightLegDtoMapper);
    this.timetableDtoMapper = TimetableDtoMapper_Factory.create(timetableFlightDtoMapper);
    this.timetableDataRepository =
        DoubleCheck.provider(
            TimetableDataRepository_Factory.create(
                DomainDateHelper_Factory.create(), timetableNetworkService, timetableDtoMapper));
    // This network service feeds only myUpgradeDataRepository.
    this.plusGradeNetworkService =
        DoubleCheck.provider(NetworkModule_ProvidePlusGradeNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.myUpgradeDataRepository =
        DoubleCheck.provider(MyUpgradeDataRepository_Factory.create(plusGradeNetworkService));
    // Takes no inputs; shared by myBookingInteractor() and webInteractor().
    this.myBookingDataRepository = DoubleCheck.provider(MyBookingDataRepository_Factory.create());
    // Stopover chain: network service, hotel mapper with room mapper, payment details mapper over
    // Gson, then the cached repository taking five inputs.
    this.stopoverNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideStopoverNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.hotelDtoMapper =
        HotelDtoMapper_Factory.create(DomainDateHelper_Factory.create(), RoomDtoMapper_Factory.create());
    this.paymentDetailsDtoMapper = PaymentDetailsDtoMapper_Factory.create(gson);
    this.stopoverDataRepository =
        DoubleCheck.provider(
            StopoverDataRepository_Factory.create(
                stopoverNetworkService,
                PackagesAndPromotionsDtoMapper_Factory.create(),
                hotelDtoMapper,
                BookingReferencePropertiesDtoMapper_Factory.create(),
                paymentDetailsDtoMapper));
    // Web pages service, used only by the web repository on the next statement.
    this.webPagesNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideWebPagesNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.webDataRepository = DoubleCheck.provider(WebDataRepository_Factory.create(webPagesNetworkService));
    // Stored in the raw-typed field; takes Gson and the two airport mapper factories.
    this.recentAirportsConverter =
        RecentAirportsConverter_Factory.create(
            gson, AirportDtoMapper_Factory.create(), AirportToDtoMapper_Factory.create());
    // Cached repository built on rxSharedPreferences; recentAirportsInteractor() and
    // webInteractor() share it.
    this.recentAirportsDataRepository =
        DoubleCheck.provider(RecentAirportsDataRepository_Factory.create(
                rxSharedPreferences, recentAirportsConverter));
    // Second database service over the same reactiveStore.
    this.recentSearchDbService =
        RecentSearchDbService_Factory.create(
            reactiveStore, RecentSearchEntityMapper_Factory.create());
    this.recentSearchDataRepository =
        DoubleCheck.provider(RecentSearchDataRepository_Factory.create(recentSearchDbService));
    // Cached with no inputs; read only by the timetable result mapper and the date-picker
    // fragments.
    this.calendarHelper = DoubleCheck.provider(CalendarHelper_Factory.create());
    // One location service is shared by the regions and airports repositories, so it is assigned
    // before both.
    this.locationNetworkService =
        DoubleCheck.provider(NetworkModule_ProvideLocationNetworkServiceFactory.create(
                networkModuleParam, retrofit));
    this.regionsDataRepository =
        DoubleCheck.provider(RegionsDataRepository_Factory.create(
                locationNetworkService, RegionDtoMapper_Factory.create()));
    // Cached with no inputs; only languagesInteractor() reads it.
    this.languagesDataRepository = DoubleCheck.provider(LanguagesDataRepository_Factory.create());
    this.airportsDataRepository =
        DoubleCheck.provider(AirportsDataRepository_Factory.create(
                locationNetworkService, AirportDtoMapper_Factory.create()));
  }

  /**
   * Returns a new mapper on each call; only the Context and the date helper are shared, while
   * FormatHelper and the three sub-mappers are fresh. The flight status result and flight details
   * presenters call it.
   */
  private DatumToModelMapper datumToModelMapper() {
    return new DatumToModelMapper(
        context.get(),
        new FormatHelper(),
        presentationDateHelper.get(),
        new AirportToModelMapper(),
        new OriginToModelMapper(),
        new DestinationToModelMapper());
  }

  /**
   * A new interactor on every call over the cached language repository, so presenters never share
   * the interactor object but do share the repository it reads.
   */
  private CurrentLanguageInteractor currentLanguageInteractor() {
    return new CurrentLanguageInteractor(currentLanguageDataRepository.get());
  }

  /**
   * Five cached repositories wrapped in a fresh interactor; every presenter injector and both
   * receiver injectors call this, so e.g. ten injections make ten interactors over the same five
   * repositories.
   */
  private MainInteractor mainInteractor() {
    return new MainInteractor(
        mainDataRepository.get(),
        navigationDataRepository.get(),
        wifiConnectedDataRepository.get(),
        servicesHighlightedDataRepository.get(),
        servicesVisibleDataRepository.get());
  }

  /**
   * The StringErrorHelper inside is its own instance, separate from the one each presenter gets
   * through injectStringErrorHelper.
   */
  private DialogErrorHelper dialogErrorHelper() {
    return new DialogErrorHelper(new StringErrorHelper());
  }

  /**
   * Builds a fresh AuthorizationInteractor through authorizationInteractor(), so that interactor
   * is never the same object a presenter receives elsewhere; the repositories underneath are
   * shared. It also takes the raw SharedPreferences. Splash, home container and settings
   * presenters call this.
   */
  private InitializationInteractor initializationInteractor() {
    return new InitializationInteractor(
        tokensDataRepository.get(),
        locationDataRepository.get(),
        currentLanguageDataRepository.get(),
        currentRegionDataRepository.get(),
        bookingDataRepository.get(),
        authorizationInteractor(),
        flightSubscriptionDataRepository.get(),
        sharedPreferences.get());
  }

  /**
   * DomainDateHelper is constructed directly here, not taken from a provider, so each mapper has
   * its own helper.
   */
  private AuthInfoToMemberMapper authInfoToMemberMapper() {
    return new AuthInfoToMemberMapper(new DomainDateHelper());
  }

  /**
   * Fresh interactor over the cached current-region repository; the home container, regions, main
   * and settings presenters use it.
   */
  private CurrentRegionInteractor currentRegionInteractor() {
    return new CurrentRegionInteractor(currentRegionDataRepository.get());
  }

  /**
   * Reads language, region, best fares and tokens repositories, all cached; used by the home
   * container and booking dates picker presenters.
   */
  private BestFaresInteractor bestFaresInteractor() {
    return new BestFaresInteractor(
        currentLanguageDataRepository.get(),
        currentRegionDataRepository.get(),
        bestFaresDataRepository.get(),
        tokensDataRepository.get());
  }

  /**
   * New on each call and shares only the cached date helper; the booking and home container
   * presenters receive it.
   */
  private BookingParametersToStateMapper bookingParametersToStateMapper() {
    return new BookingParametersToStateMapper(
        new AirportToModelMapper(), presentationDateHelper.get());
  }

  /**
   * Fresh per call over the one cached booking repository; many screens, dialogs and the web
   * presenters take it, so all of them reach the same repository object.
   */
  private BookingInteractor bookingInteractor() {
    return new BookingInteractor(bookingDataRepository.get());
  }

  /**
   * Nests a fresh activityToModelMapper() call; only the activities presenter uses it.
   */
  private ResponseToActivitiesStateMapper responseToActivitiesStateMapper() {
    return new ResponseToActivitiesStateMapper(
        new StringErrorHelper(), new FormatHelper(), activityToModelMapper());
  }

  /**
   * Called only from responseToActivitiesStateMapper().
   */
  private ActivityToModelMapper activityToModelMapper() {
    return new ActivityToModelMapper(context.get(), new FormatHelper(), presentationDateHelper.get());
  }

  /**
   * Ten inputs: a new validator plus nine cached repositories. Because the interactor is rebuilt
   * per call, two presenters injected one after the other hold two NomadClubInteractor objects
   * that both wrap the same memberDataRepository instance.
   */
  private NomadClubInteractor nomadClubInteractor() {
    return new NomadClubInteractor(
        new InputFieldsValidator(),
        currentLanguageDataRepository.get(),
        tokensDataRepository.get(),
        touchIdTokenDataRepository.get(),
        ncTokenDataRepository.get(),
        memberDataRepository.get(),
        membershipNumberDataRepository.get(),
        nomadClubDataRepository.get(),
        claimPointsDataRepository.get(),
        memberWithTokenDataRepository.get());
  }

  /**
   * Used by the profile info and profile container presenters.
   */
  private MemberToProfileInfoStateMapper memberToProfileInfoStateMapper() {
    return new MemberToProfileInfoStateMapper(context.get(), new FormatHelper());
  }

  /**
   * Used by the profile card and profile container presenters.
   */
  private MemberToProfileCardStateMapper memberToProfileCardStateMapper() {
    return new MemberToProfileCardStateMapper(new FormatHelper());
  }

  /**
   * Home container and recent search presenters each get a new one over the cached home
   * repository.
   */
  private HomeInteractor homeInteractor() {
    return new HomeInteractor(homeDataRepository.get());
  }

  /**
   * Home container and settings presenters receive it through the play-services injector.
   */
  private PlayServicesAvailability playServicesAvailability() {
    return new PlayServicesAvailability(context.get());
  }

  /**
   * Reads the four settings repositories and the membership number; used by the home container,
   * password recovery, profile login, main and settings presenters.
   */
  private SettingsInteractor settingsInteractor() {
    return new SettingsInteractor(
        pushEnabledDataRepository.get(),
        pushQuestionDataRepository.get(),
        isResidentDataRepository.get(),
        residentQuestionDataRepository.get(),
        membershipNumberDataRepository.get());
  }

  /**
   * Takes Context alongside six cached repositories; five presenters across the flight status
   * screens call it.
   */
  private FlightStatusInteractor flightStatusInteractor() {
    return new FlightStatusInteractor(
        currentLanguageDataRepository.get(),
        tokensDataRepository.get(),
        flightStatusDataRepository.get(),
        flightSubscriptionDataRepository.get(),
        mobileIdDataRepository.get(),
        pushEnabledDataRepository.get(),
        context.get());
  }

  /**
   * Called only from responseToTimetableResultStateMapper().
   */
  private TimetableFlightToModelMapper timetableFlightToModelMapper() {
    return new TimetableFlightToModelMapper(context.get(), new FormatHelper());
  }

  /**
   * Used only by the flight status presenter.
   */
  private FlightStatusParametersToStateMapper flightStatusParametersToStateMapper() {
    return new FlightStatusParametersToStateMapper(
        new AirportToModelMapper(), presentationDateHelper.get());
  }

  /**
   * The claim points presenter, both claim points city pickers and the claim points date picker
   * each get a new one.
   */
  private ClaimPointsInteractor claimPointsInteractor() {
    return new ClaimPointsInteractor(claimPointsDataRepository.get());
  }

  /**
   * TimetableFilterDataRepository is constructed inline, so each timetable interactor gets its own
   * filter repository; unlike the other three inputs, no two screens ever share that object.
   */
  private TimetableInteractor timetableInteractor() {
    return new TimetableInteractor(
        currentLanguageDataRepository.get(),
        tokensDataRepository.get(),
        timetableDataRepository.get(),
        new TimetableFilterDataRepository());
  }

  /**
   * Used by the timetable and services presenters.
   */
  private TimetableParametersToStateMapper timetableParametersToStateMapper() {
    return new TimetableParametersToStateMapper(
        new AirportToModelMapper(), presentationDateHelper.get());
  }

  /**
   * Used by the upgrade presenter and the notification click receiver.
   */
  private MyUpgradeInteractor myUpgradeInteractor() {
    return new MyUpgradeInteractor(
        currentLanguageDataRepository.get(),
        tokensDataRepository.get(),
        myUpgradeDataRepository.get(),
        new InputFieldsValidator());
  }

  /**
   * Used by MyBookingPresenter and the notification click receiver, each with its own validator.
   */
  private MyBookingInteractor myBookingInteractor() {
    return new MyBookingInteractor(myBookingDataRepository.get(), new InputFieldsValidator());
  }

  /**
   * Largest assembly here: thirteen cached repositories plus two parameter mappers, the native
   * booking helper and the shared Gson, seventeen arguments in all. Only the web view and stopover
   * terms presenters take it, and each gets its own interactor over the same repositories.
   */
  private WebInteractor webInteractor() {
    return new WebInteractor(
        webDataRepository.get(),
        currentLanguageDataRepository.get(),
        isResidentDataRepository.get(),
        tokensDataRepository.get(),
        bookingDataRepository.get(),
        myBookingDataRepository.get(),
        recentAirportsDataRepository.get(),
        recentSearchDataRepository.get(),
        currentRegionDataRepository.get(),
        ncTokenDataRepository.get(),
        checkInDataRepository.get(),
        membershipNumberDataRepository.get(),
        mobileIdDataRepository.get(),
        bookingParametersFinalToDtoMapper(),
        new MyBookingParametersFinalToDtoMapper(),
        nativeBookingHelper(),
        gson.get());
  }

  /**
   * New helper over the cached Context on each call; only webInteractor() uses it.
   */
  private NativeBookingHelper nativeBookingHelper() {
    return new NativeBookingHelper(context.get());
  }

  /**
   * Constructs its DomainDateHelper directly; only webInteractor() uses it.
   */
  private BookingParametersFinalToDtoMapper bookingParametersFinalToDtoMapper() {
    return new BookingParametersFinalToDtoMapper(new DomainDateHelper());
  }

  /**
   * Used by the check-in presenter, the check-in parameter dialog and the notification click
   * receiver.
   */
  private CheckInInteractor checkInInteractor() {
    return new CheckInInteractor(checkInDataRepository.get(), new InputFieldsValidator());
  }

  /**
   * New helper over the cached Context; only the profile login presenter receives it.
   */
  private FingerprintHelper fingerprintHelper() {
    return new FingerprintHelper(context.get());
  }

  /**
   * All seven city-picker injectors call this together with airportsInteractor().
   */
  private RecentAirportsInteractor recentAirportsInteractor() {
    return new RecentAirportsInteractor(recentAirportsDataRepository.get());
  }

  /**
   * Reads language, tokens and airports repositories; each city-picker injection gets its own
   * interactor over them.
   */
  private AirportsInteractor airportsInteractor() {
    return new AirportsInteractor(
        currentLanguageDataRepository.get(),
        tokensDataRepository.get(),
        airportsDataRepository.get());
  }

  /**
   * Only the recent search presenter uses it.
   */
  private RecentSearchInteractor recentSearchInteractor() {
    return new RecentSearchInteractor(recentSearchDataRepository.get());
  }

  /**
   * New per call with its own airport mapper; only the recent search presenter uses it.
   */
  private RecentSearchToModelMapper recentSearchToModelMapper() {
    return new RecentSearchToModelMapper(new AirportToModelMapper(), presentationDateHelper.get());
  }

  /**
   * Only the claim points presenter uses it.
   */
  private ClaimPointsParametersToStateMapper claimPointsParametersToStateMapper() {
    return new ClaimPointsParametersToStateMapper(
        new AirportToModelMapper(), presentationDateHelper.get());
  }

  /**
   * Only the regions presenter uses it.
   */
  private RegionsInteractor regionsInteractor() {
    return new RegionsInteractor(
        currentLanguageDataRepository.get(), tokensDataRepository.get(), regionsDataRepository.get());
  }

  /**
   * Only the languages presenter uses it.
   */
  private LanguagesInteractor languagesInteractor() {
    return new LanguagesInteractor(languagesDataRepository.get());
  }

  /**
   * After the base members, adds a nomad club interactor and a profile-info state mapper, both
   * freshly built for this injection.
   */
  @CanIgnoreReturnValue
  private ProfileInfoPresenter injectProfileInfoPresenter(ProfileInfoPresenter instance) {
    // Base presenter members come first, in the same seven-step order in every presenter injector
    // here: language interactor, router, main interactor, then four string and dialog helpers.
    // Only the router is a cached instance; the other six are new for each injection.
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    // The only cached object among the base members; every presenter of this component gets this
    // same router.
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    // Screen-specific members follow the base ones in every presenter injector in this class.
    ProfileInfoPresenter_MembersInjector.injectInteractor(instance, nomadClubInteractor());
    ProfileInfoPresenter_MembersInjector.injectMemberMapper(
        instance, memberToProfileInfoStateMapper());
    return instance;
  }

  /**
   * Base members only; this screen receives nothing of its own.
   */
  @CanIgnoreReturnValue
  private ProfileIntroPresenter injectProfileIntroPresenter(ProfileIntroPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Each public inject() passes its argument to the private injector of the same type, which fills
   * it in place; the returned instance is dropped, which the annotation on the injectors permits.
   */
  @Override
  public void inject(ActivitiesPresenter presenter) {
    injectActivitiesPresenter(presenter);
  }

  /**
   * Forwards to the flight details injector, which also rebuilds a datum mapper and a flight
   * status interactor.
   */
  @Override
  public void inject(FlightDetailsInfoPresenter presenter) {
    injectFlightDetailsInfoPresenter(presenter);
  }

  /**
   * Base-only injection, same as the other tab and info screens that get no screen members.
   */
  @Override
  public void inject(ProfileIntroPresenter presenter) {
    injectProfileIntroPresenter(presenter);
  }

  @Override
  public void inject(ProfileInfoPresenter presenter) {
    injectProfileInfoPresenter(presenter);
  }

  @Override
  public void inject(BookingPresenter presenter) {
    injectBookingPresenter(presenter);
  }

  @Override
  public void inject(CheckInTabPresenter presenter) {
    injectCheckInTabPresenter(presenter);
  }

  @Override
  public void inject(CheckInPresenter presenter) {
    injectCheckInPresenter(presenter);
  }

  @Override
  public void inject(FlightStatusResultPresenter presenter) {
    injectFlightStatusResultPresenter(presenter);
  }

  @Override
  public void inject(FlightStatusPresenter presenter) {
    injectFlightStatusPresenter(presenter);
  }

  @Override
  public void inject(FlightStatusTabPresenter presenter) {
    injectFlightStatusTabPresenter(presenter);
  }

  @Override
  public void inject(MyUpgradePresenter presenter) {
    injectMyUpgradePresenter(presenter);
  }

  @Override
  public void inject(TicketsPresenter presenter) {
    injectTicketsPresenter(presenter);
  }

  /**
   * Forwards to the home container injector, the one that sets the most members on a presenter.
   */
  @Override
  public void inject(HomeContainerPresenter presenter) {
    injectHomeContainerPresenter(presenter);
  }

  @Override
  public void inject(HomeTabPresenter presenter) {
    injectHomeTabPresenter(presenter);
  }

  @Override
  public void inject(RecentSearchPresenter presenter) {
    injectRecentSearchPresenter(presenter);
  }

  /**
   * Forwards to the profile container injector, which receives both authorization and nomad club
   * interactors.
   */
  @Override
  public void inject(ProfileContainerPresenter presenter) {
    injectProfileContainerPresenter(presenter);
  }

  @Override
  public void inject(ClaimPointsSelectCityToPresenter presenter) {
    injectClaimPointsSelectCityToPresenter(presenter);
  }

  @Override
  public void inject(FlightStatusSelectCityToPresenter presenter) {
    injectFlightStatusSelectCityToPresenter(presenter);
  }

  @Override
  public void inject(FlightStatusSelectCityFromPresenter presenter) {
    injectFlightStatusSelectCityFromPresenter(presenter);
  }

  @Override
  public void inject(TimetableSelectCityToPresenter presenter) {
    injectTimetableSelectCityToPresenter(presenter);
  }

  @Override
  public void inject(TimetableSelectCityFromPresenter presenter) {
    injectTimetableSelectCityFromPresenter(presenter);
  }

  @Override
  public void inject(BookingSelectCityToPresenter presenter) {
    injectBookingSelectCityToPresenter(presenter);
  }

  @Override
  public void inject(BookingSelectCityFromPresenter presenter) {
    injectBookingSelectCityFromPresenter(presenter);
  }

  @Override
  public void inject(ClaimPointsPresenter presenter) {
    injectClaimPointsPresenter(presenter);
  }

  @Override
  public void inject(ClaimPointsSelectCityFromPresenter presenter) {
    injectClaimPointsSelectCityFromPresenter(presenter);
  }

  @Override
  public void inject(StopoverPackagesPresenter presenter) {
    injectStopoverPackagesPresenter(presenter);
  }

  @Override
  public void inject(ServicesTabPresenter presenter) {
    injectServicesTabPresenter(presenter);
  }

  @Override
  public void inject(ProfileContainerTabPresenter presenter) {
    injectProfileContainerTabPresenter(presenter);
  }

  @Override
  public void inject(ProfileCardPresenter presenter) {
    injectProfileCardPresenter(presenter);
  }

  @Override
  public void inject(NewPassengerPresenter presenter) {
    injectNewPassengerPresenter(presenter);
  }

  @Override
  public void inject(SavedPassengersPresenter presenter) {
    injectSavedPassengersPresenter(presenter);
  }

  @Override
  public void inject(PasswordChangePresenter presenter) {
    injectPasswordChangePresenter(presenter);
  }

  @Override
  public void inject(PasswordRecoveryPresenter presenter) {
    injectPasswordRecoveryPresenter(presenter);
  }

  @Override
  public void inject(RoomsPresenter presenter) {
    injectRoomsPresenter(presenter);
  }

  @Override
  public void inject(HotelsPresenter presenter) {
    injectHotelsPresenter(presenter);
  }

  @Override
  public void inject(StopoverTermsPresenter presenter) {
    injectStopoverTermsPresenter(presenter);
  }

  @Override
  public void inject(StopoverHotelDetailsPresenter presenter) {
    injectStopoverHotelDetailsPresenter(presenter);
  }

  @Override
  public void inject(StopoverPassengersPresenter presenter) {
    injectStopoverPassengersPresenter(presenter);
  }

  @Override
  public void inject(StopoverDetailsPresenter presenter) {
    injectStopoverDetailsPresenter(presenter);
  }

  @Override
  public void inject(ServicesPresenter presenter) {
    injectServicesPresenter(presenter);
  }

  @Override
  public void inject(MyBookingPresenter presenter) {
    injectMyBookingPresenter(presenter);
  }

  @Override
  public void inject(RegionsPresenter presenter) {
    injectRegionsPresenter(presenter);
  }

  @Override
  public void inject(LanguagesPresenter presenter) {
    injectLanguagesPresenter(presenter);
  }

  /**
   * Forwards to the web view injector; the stopover terms presenter goes through the same web
   * presenter members.
   */
  @Override
  public void inject(WebViewPresenter presenter) {
    injectWebViewPresenter(presenter);
  }

  @Override
  public void inject(ProfileLoginPresenter presenter) {
    injectProfileLoginPresenter(presenter);
  }

  @Override
  public void inject(HelpPresenter presenter) {
    injectHelpPresenter(presenter);
  }

  @Override
  public void inject(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(MainContentPresenter presenter) {
    injectMainContentPresenter(presenter);
  }

  @Override
  public void inject(SettingsPresenter presenter) {
    injectSettingsPresenter(presenter);
  }

  @Override
  public void inject(EssentialInfoPresenter presenter) {
    injectEssentialInfoPresenter(presenter);
  }

  @Override
  public void inject(BookingDatesPickerPresenter presenter) {
    injectBookingDatesPickerPresenter(presenter);
  }

  @Override
  public void inject(TimetableDatesPickerPresenter presenter) {
    injectTimetableDatesPickerPresenter(presenter);
  }

  @Override
  public void inject(StopoverDatesPickerPresenter presenter) {
    injectStopoverDatesPickerPresenter(presenter);
  }

  @Override
  public void inject(ClaimPointsDatePickerPresenter presenter) {
    injectClaimPointsDatePickerPresenter(presenter);
  }

  @Override
  public void inject(TimetablePresenter presenter) {
    injectTimetablePresenter(presenter);
  }

  @Override
  public void inject(TimetableResultPresenter presenter) {
    injectTimetableResultPresenter(presenter);
  }

  @Override
  public void inject(TimetableFlightInfoPresenter presenter) {
    injectTimetableFlightInfoPresenter(presenter);
  }

  /**
   * Dialog presenters go through the same base presenter injection as full screens.
   */
  @Override
  public void inject(CheckInParameterDialogPresenter dialog) {
    injectCheckInParameterDialogPresenter(dialog);
  }

  @Override
  public void inject(PassengersDialogPresenter dialog) {
    injectPassengersDialogPresenter(dialog);
  }

  @Override
  public void inject(KcTvStreamDialogPresenter dialog) {
    injectKcTvStreamDialogPresenter(dialog);
  }

  @Override
  public void inject(NomadClubSettingsDialogPresenter dialog) {
    injectNomadClubSettingsDialogPresenter(dialog);
  }

  /**
   * Fragments skip the base presenter members and receive only cached date and calendar helpers.
   */
  @Override
  public void inject(BookingDatesPickerFragment fragment) {
    injectBookingDatesPickerFragment(fragment);
  }

  @Override
  public void inject(TimetableDatesPickerFragment fragment) {
    injectTimetableDatesPickerFragment(fragment);
  }

  @Override
  public void inject(StopoverDatesPickerFragment fragment) {
    injectStopoverDatesPickerFragment(fragment);
  }

  @Override
  public void inject(ClaimPointsDatePickerFragment fragment) {
    injectClaimPointsDatePickerFragment(fragment);
  }

  /**
   * The two info fragments receive only the cached date helper.
   */
  @Override
  public void inject(TimetableFlightInfoFragment fragment) {
    injectTimetableFlightInfoFragment(fragment);
  }

  @Override
  public void inject(FlightDetailsInfoFragment fragment) {
    injectFlightDetailsInfoFragment(fragment);
  }

  /**
   * Receivers get interactors only; they receive no router or string helpers.
   */
  @Override
  public void inject(NotificationClickReceiver receiver) {
    injectNotificationClickReceiver(receiver);
  }

  @Override
  public void inject(WiFiSsidReceiver receiver) {
    injectWiFiSsidReceiver(receiver);
  }

  /**
   * Activities screen: a nomad club interactor plus a response mapper that nests an activity
   * mapper, all built fresh for this injection.
   */
  @CanIgnoreReturnValue
  private ActivitiesPresenter injectActivitiesPresenter(ActivitiesPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ActivitiesPresenter_MembersInjector.injectInteractor(instance, nomadClubInteractor());
    ActivitiesPresenter_MembersInjector.injectMapper(
        instance, responseToActivitiesStateMapper());
    return instance;
  }

  /**
   * Booking screen: a booking interactor and a parameters-to-state mapper over the shared date
   * helper.
   */
  @CanIgnoreReturnValue
  private BookingPresenter injectBookingPresenter(BookingPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    BookingPresenter_MembersInjector.injectInteractor(instance, bookingInteractor());
    BookingPresenter_MembersInjector.injectParametersToStateMapper(
        instance, bookingParametersToStateMapper());
    return instance;
  }

  /**
   * Check-in screen: a check-in interactor and a state mapper that takes no dependencies.
   */
  @CanIgnoreReturnValue
  private CheckInPresenter injectCheckInPresenter(CheckInPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    CheckInPresenter_MembersInjector.injectInteractor(instance, checkInInteractor());
    CheckInPresenter_MembersInjector.injectMapper(instance, new CheckInParametersToStateMapper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private CheckInTabPresenter injectCheckInTabPresenter(CheckInTabPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Flight status result screen: interactor, flight mapper and datum mapper, all rebuilt for this
   * injection.
   */
  @CanIgnoreReturnValue
  private FlightStatusResultPresenter injectFlightStatusResultPresenter(
      FlightStatusResultPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    FlightStatusResultPresenter_MembersInjector.injectInteractor(
        instance, flightStatusInteractor());
    FlightStatusResultPresenter_MembersInjector.injectFlightToModelMapper(
        instance, flightToModelMapper());
    FlightStatusResultPresenter_MembersInjector.injectDatumToModelMapper(
        instance, datumToModelMapper());
    return instance;
  }

  /**
   * New per call; only the flight status result presenter receives it.
   */
  private FlightToModelMapper flightToModelMapper() {
    return new FlightToModelMapper(
        context.get(),
        new FormatHelper(),
        presentationDateHelper.get(),
        new AirportToModelMapper());
  }

  /**
   * Besides the interactor and the state mapper, this presenter is handed the cached Context
   * directly.
   */
  @CanIgnoreReturnValue
  private FlightStatusPresenter injectFlightStatusPresenter(FlightStatusPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    FlightStatusPresenter_MembersInjector.injectInteractor(instance, flightStatusInteractor());
    FlightStatusPresenter_MembersInjector.injectStateMapper(
        instance, flightStatusParametersToStateMapper());
    FlightStatusPresenter_MembersInjector.injectContext(instance, context.get());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private FlightStatusTabPresenter injectFlightStatusTabPresenter(
      FlightStatusTabPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Upgrade screen: a fresh interactor and a mapper that takes no dependencies.
   */
  @CanIgnoreReturnValue
  private MyUpgradePresenter injectMyUpgradePresenter(MyUpgradePresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    MyUpgradePresenter_MembersInjector.injectMyUpgradeInteractor(instance, myUpgradeInteractor());
    MyUpgradePresenter_MembersInjector.injectMapper(
        instance, new MyUpgradeParametersToStateMapper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private TicketsPresenter injectTicketsPresenter(TicketsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Three layers of members: the base seven, then the play-services pair, then ten home container
   * setters, nineteen in all. The booking interactor set here and the initialization interactor
   * both sit over the same cached booking repository.
   */
  @CanIgnoreReturnValue
  private HomeContainerPresenter injectHomeContainerPresenter(HomeContainerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    // The play-services pair comes between the base and screen members; the settings injector uses
    // the same pair in the same place.
    PlayServicesAvailabilityPresenter_MembersInjector.injectSettingsInteractor(
        instance, settingsInteractor());
    PlayServicesAvailabilityPresenter_MembersInjector.injectPlayServicesAvailability(
        instance, playServicesAvailability());
    // The initialization interactor built here carries its own authorization interactor.
    HomeContainerPresenter_MembersInjector.setInitializationInteractor(
        instance, initializationInteractor());
    HomeContainerPresenter_MembersInjector.setBookingInteractor(instance, bookingInteractor());
    HomeContainerPresenter_MembersInjector.setHomeInteractor(instance, homeInteractor());
    HomeContainerPresenter_MembersInjector.setCurrentRegionInteractor(
        instance, currentRegionInteractor());
    HomeContainerPresenter_MembersInjector.setBestFaresInteractor(
        instance, bestFaresInteractor());
    HomeContainerPresenter_MembersInjector.setBookingParametersToStateMapper(
        instance, bookingParametersToStateMapper());
    HomeContainerPresenter_MembersInjector.setDialogQuestionHelper(
        instance, new DialogQuestionHelper());
    HomeContainerPresenter_MembersInjector.setAirportModelMapper(
        instance, new AirportModelMapper());
    HomeContainerPresenter_MembersInjector.setAirportToModelMapper(
        instance, new AirportToModelMapper());
    HomeContainerPresenter_MembersInjector.setFormatHelper(instance, new FormatHelper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private HomeTabPresenter injectHomeTabPresenter(HomeTabPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Recent search screen: its own interactor, booking and home interactors, and a recent-search
   * mapper.
   */
  @CanIgnoreReturnValue
  private RecentSearchPresenter injectRecentSearchPresenter(RecentSearchPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    RecentSearchPresenter_MembersInjector.injectRecentSearchInteractor(
        instance, recentSearchInteractor());
    RecentSearchPresenter_MembersInjector.injectBookingInteractor(instance, bookingInteractor());
    RecentSearchPresenter_MembersInjector.injectHomeInteractor(instance, homeInteractor());
    RecentSearchPresenter_MembersInjector.injectRecentSearchMapper(
        instance, recentSearchToModelMapper());
    return instance;
  }

  /**
   * Receives both an authorization and a nomad club interactor; they are separate objects but
   * share the token, member and membership number repositories.
   */
  @CanIgnoreReturnValue
  private ProfileContainerPresenter injectProfileContainerPresenter(
      ProfileContainerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ProfileContainerPresenter_MembersInjector.injectAuthorizationInteractor(
        instance, authorizationInteractor());
    ProfileContainerPresenter_MembersInjector.injectNomadClubInteractor(
        instance, nomadClubInteractor());
    ProfileContainerPresenter_MembersInjector.injectMemberToProfileInfoStateMapper(
        instance, memberToProfileInfoStateMapper());
    ProfileContainerPresenter_MembersInjector.injectMemberToProfileCardStateMapper(
        instance, memberToProfileCardStateMapper());
    return instance;
  }

  /**
   * Ten inputs: the validator and the AuthInfo mapper are new, the rest are cached repositories.
   * Called by initializationInteractor() and by the profile container, password change and profile
   * login injectors.
   */
  private AuthorizationInteractor authorizationInteractor() {
    return new AuthorizationInteractor(
        new InputFieldsValidator(),
        currentLanguageDataRepository.get(),
        tokensDataRepository.get(),
        touchIdTokenDataRepository.get(),
        ncTokenDataRepository.get(),
        memberDataRepository.get(),
        membershipNumberDataRepository.get(),
        authorizationDataRepository.get(),
        authInfoToMemberMapper(),
        mobileIdDataRepository.get());
  }

  /**
   * City-picker injectors share a middle layer from the airports presenter: airports and recent
   * airports interactors plus two airport mappers. A picker injection thus sets 7 base + 4 airport
   * + 1 screen member = 12; only the last, here the claim points interactor, differs between
   * pickers.
   */
  @CanIgnoreReturnValue
  private ClaimPointsSelectCityToPresenter injectClaimPointsSelectCityToPresenter(
      ClaimPointsSelectCityToPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    // Airports presenter members sit between the base members and this screen's own interactor.
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    ClaimPointsSelectCityToPresenter_MembersInjector.injectInteractor(
        instance, claimPointsInteractor());
    return instance;
  }

  /**
   * Same city-picker layering; the screen interactor is the flight status one.
   */
  @CanIgnoreReturnValue
  private FlightStatusSelectCityToPresenter injectFlightStatusSelectCityToPresenter(
      FlightStatusSelectCityToPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    FlightStatusSelectCityToPresenter_MembersInjector.injectInteractor(
        instance, flightStatusInteractor());
    return instance;
  }

  /**
   * Mirrors the flight status to-side picker injector; both receive a flight status interactor.
   */
  @CanIgnoreReturnValue
  private FlightStatusSelectCityFromPresenter injectFlightStatusSelectCityFromPresenter(
      FlightStatusSelectCityFromPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    FlightStatusSelectCityFromPresenter_MembersInjector.injectInteractor(
        instance, flightStatusInteractor());
    return instance;
  }

  /**
   * Same city-picker layering; the screen interactor is the timetable one, with its own filter
   * repository.
   */
  @CanIgnoreReturnValue
  private TimetableSelectCityToPresenter injectTimetableSelectCityToPresenter(
      TimetableSelectCityToPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    TimetableSelectCityToPresenter_MembersInjector.injectInteractor(
        instance, timetableInteractor());
    return instance;
  }

  /**
   * Mirrors the timetable to-side picker injector.
   */
  @CanIgnoreReturnValue
  private TimetableSelectCityFromPresenter injectTimetableSelectCityFromPresenter(
      TimetableSelectCityFromPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    TimetableSelectCityFromPresenter_MembersInjector.injectInteractor(
        instance, timetableInteractor());
    return instance;
  }

  /**
   * Same city-picker layering; the screen interactor is the booking one.
   */
  @CanIgnoreReturnValue
  private BookingSelectCityToPresenter injectBookingSelectCityToPresenter(
      BookingSelectCityToPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    BookingSelectCityToPresenter_MembersInjector.injectInteractor(instance, bookingInteractor());
    return instance;
  }

  /**
   * Mirrors the booking to-side picker injector.
   */
  @CanIgnoreReturnValue
  private BookingSelectCityFromPresenter injectBookingSelectCityFromPresenter(
      BookingSelectCityFromPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
        instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
        instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    BookingSelectCityFromPresenter_MembersInjector.injectInteractor(instance, bookingInteractor());
    return instance;
  }

  /**
   * Claim points screen: its own interactor, a nomad club interactor, and a parameters-to-state
   * mapper over the shared date helper.
   */
  @CanIgnoreReturnValue
  private ClaimPointsPresenter injectClaimPointsPresenter(ClaimPointsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ClaimPointsPresenter_MembersInjector.injectClaimPointsInteractor(instance, claimPointsInteractor());
    ClaimPointsPresenter_MembersInjector.injectNomadClubInteractor(instance, nomadClubInteractor());
    ClaimPointsPresenter_MembersInjector.injectStateMapper(instance, claimPointsParametersToStateMapper());
    return instance;
  }

  /**
   * Same city-picker layering as the claim points to-side injector.
   */
  @CanIgnoreReturnValue
  private ClaimPointsSelectCityFromPresenter injectClaimPointsSelectCityFromPresenter(
      ClaimPointsSelectCityFromPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    AirportsPresenter_MembersInjector.injectAirportsInteractor(instance, airportsInteractor());
    AirportsPresenter_MembersInjector.injectRecentAirportsInteractor(
      instance, recentAirportsInteractor());
    AirportsPresenter_MembersInjector.injectAirportToModelMapper(
      instance, new AirportToModelMapper());
    AirportsPresenter_MembersInjector.injectAirportModelMapper(instance, new AirportModelMapper());
    ClaimPointsSelectCityFromPresenter_MembersInjector.injectInteractor(
      instance, claimPointsInteractor());
    return instance;
  }

  /**
   * Stopover packages screen: a fresh stopover interactor and a mapper that takes no dependencies.
   */
  @CanIgnoreReturnValue
  private StopoverPackagesPresenter injectStopoverPackagesPresenter(
      StopoverPackagesPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    StopoverPackagesPresenter_MembersInjector.injectInteractor(instance, stopoverInteractor());
    StopoverPackagesPresenter_MembersInjector.injectMapper(
      instance, new StopoverPackageToModelMapper());
    return instance;
  }

  /**
   * Seven inputs: four cached repositories and three new helpers (validator, order mapper,
   * parameters validator). Seven stopover-related injectors call it, each getting its own
   * interactor.
   */
  private StopoverInteractor stopoverInteractor() {
    return new StopoverInteractor(
        new InputFieldsValidator(),
        currentLanguageDataRepository.get(),
        currentRegionDataRepository.get(),
        tokensDataRepository.get(),
        stopoverDataRepository.get(),
        new StopoverParametersToOrderMapper(),
        new StopoverParametersValidator());
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private ServicesTabPresenter injectServicesTabPresenter(ServicesTabPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private ProfileContainerTabPresenter injectProfileContainerTabPresenter(
      ProfileContainerTabPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Profile card screen: a nomad club interactor and the profile-card state mapper.
   */
  @CanIgnoreReturnValue
  private ProfileCardPresenter injectProfileCardPresenter(ProfileCardPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ProfileCardPresenter_MembersInjector.injectNomadClubInteractor(
        instance, nomadClubInteractor());
    ProfileCardPresenter_MembersInjector.injectMapper(instance, memberToProfileCardStateMapper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private NewPassengerPresenter injectNewPassengerPresenter(NewPassengerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private SavedPassengersPresenter injectSavedPassengersPresenter(SavedPassengersPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Authorization and nomad club interactors plus a validator of its own, separate from the
   * validators inside those interactors.
   */
  @CanIgnoreReturnValue
  private PasswordChangePresenter injectPasswordChangePresenter(PasswordChangePresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    PasswordChangePresenter_MembersInjector.injectAuthorizationInteractor(
        instance, authorizationInteractor());
    PasswordChangePresenter_MembersInjector.injectNomadClubInteractor(
        instance, nomadClubInteractor());
    PasswordChangePresenter_MembersInjector.injectInputFieldsValidator(
        instance, new InputFieldsValidator());
    return instance;
  }

  /**
   * Settings and nomad club interactors plus a validator of its own.
   */
  @CanIgnoreReturnValue
  private PasswordRecoveryPresenter injectPasswordRecoveryPresenter(PasswordRecoveryPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    PasswordRecoveryPresenter_MembersInjector.injectSettingsInteractor(
        instance, settingsInteractor());
    PasswordRecoveryPresenter_MembersInjector.injectNomadClubInteractor(
        instance, nomadClubInteractor());
    PasswordRecoveryPresenter_MembersInjector.injectInputFieldsValidator(
        instance, new InputFieldsValidator());
    return instance;
  }

  /**
   * Rooms screen: a stopover interactor and a room state mapper.
   */
  @CanIgnoreReturnValue
  private RoomsPresenter injectRoomsPresenter(RoomsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    RoomsPresenter_MembersInjector.injectInteractor(instance, stopoverInteractor());
    RoomsPresenter_MembersInjector.injectMapper(instance, roomToStateMapper());
    return instance;
  }

  /**
   * New per call with its own FormatHelper; only the rooms presenter uses it.
   */
  private RoomToStateMapper roomToStateMapper() {
    return new RoomToStateMapper(new FormatHelper());
  }

  /**
   * Hotels screen: a stopover interactor and a hotel mapper that takes no dependencies.
   */
  @CanIgnoreReturnValue
  private HotelsPresenter injectHotelsPresenter(HotelsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    HotelsPresenter_MembersInjector.injectInteractor(instance, stopoverInteractor());
    HotelsPresenter_MembersInjector.injectMapper(instance, new HotelToModelMapper());
    return instance;
  }

  /**
   * Gets the web presenter members: web, nomad club, booking and timetable interactors, in the
   * same order as the web view injector.
   */
  @CanIgnoreReturnValue
  private StopoverTermsPresenter injectStopoverTermsPresenter(StopoverTermsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    BaseWebViewPresenter_MembersInjector.injectWebInteractor(instance, webInteractor());
    BaseWebViewPresenter_MembersInjector.injectNomadClubInteractor(instance, nomadClubInteractor());
    BaseWebViewPresenter_MembersInjector.injectBookingInteractor(instance, bookingInteractor());
    BaseWebViewPresenter_MembersInjector.injectTimetableInteractor(instance, timetableInteractor());
    return instance;
  }

  /**
   * Hotel details screen: a stopover interactor and the hotel-details state mapper.
   */
  @CanIgnoreReturnValue
  private StopoverHotelDetailsPresenter injectStopoverHotelDetailsPresenter(
      StopoverHotelDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    StopoverHotelDetailsPresenter_MembersInjector.injectInteractor(instance, stopoverInteractor());
    StopoverHotelDetailsPresenter_MembersInjector.injectStateMapper(
        instance, stopoverParametersToStopoverHotelDetailsStateMapper());
    return instance;
  }

  /**
   * Needs the cached Context and date helper plus a new FormatHelper and room mapper; only the
   * hotel details presenter uses it.
   */
  private StopoverParametersToStopoverHotelDetailsStateMapper
  stopoverParametersToStopoverHotelDetailsStateMapper() {
    return new StopoverParametersToStopoverHotelDetailsStateMapper(
        context.get(),
        presentationDateHelper.get(),
        new FormatHelper(),
        new RoomToModelMapper());
  }

  /**
   * Stopover passengers screen: a stopover interactor, a passenger mapper and a validator of its
   * own.
   */
  @CanIgnoreReturnValue
  private StopoverPassengersPresenter injectStopoverPassengersPresenter(
      StopoverPassengersPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    StopoverPassengersPresenter_MembersInjector.injectInteractor(instance, stopoverInteractor());
    StopoverPassengersPresenter_MembersInjector.injectMapper(
        instance, new StopoverPassengerToModelMapper());
    StopoverPassengersPresenter_MembersInjector.injectValidator(
        instance, new InputFieldsValidator());
    return instance;
  }

  /**
   * Stopover details screen: only a stopover interactor beyond the base members.
   */
  @CanIgnoreReturnValue
  private StopoverDetailsPresenter injectStopoverDetailsPresenter(StopoverDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    StopoverDetailsPresenter_MembersInjector.injectInteractor(instance, stopoverInteractor());
    return instance;
  }

  /**
   * Services screen: a timetable interactor and a timetable parameters-to-state mapper.
   */
  @CanIgnoreReturnValue
  private ServicesPresenter injectServicesPresenter(ServicesPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ServicesPresenter_MembersInjector.injectTimetableInteractor(instance, timetableInteractor());
    ServicesPresenter_MembersInjector.injectTimetableParametersToStateMapper(
        instance, timetableParametersToStateMapper());
    return instance;
  }

  /**
   * MyBookingPresenter gets only its interactor beyond the base members.
   */
  @CanIgnoreReturnValue
  private MyBookingPresenter injectMyBookingPresenter(MyBookingPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    MyBookingPresenter_MembersInjector.injectInteractor(instance, myBookingInteractor());
    return instance;
  }

  /**
   * Regions screen: regions and current region interactors plus two region mappers that take no
   * dependencies.
   */
  @CanIgnoreReturnValue
  private RegionsPresenter injectRegionsPresenter(RegionsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    RegionsPresenter_MembersInjector.injectRegionsInteractor(instance, regionsInteractor());
    RegionsPresenter_MembersInjector.injectCurrentRegionInteractor(
        instance, currentRegionInteractor());
    RegionsPresenter_MembersInjector.injectRegionToModelMapper(
        instance, new RegionToModelMapper());
    RegionsPresenter_MembersInjector.injectRegionModelMapper(
        instance, new RegionModelMapper());
    return instance;
  }

  /**
   * Languages screen: a languages interactor and a language mapper.
   */
  @CanIgnoreReturnValue
  private LanguagesPresenter injectLanguagesPresenter(LanguagesPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    LanguagesPresenter_MembersInjector.injectLanguagesInteractor(
        instance, languagesInteractor());
    LanguagesPresenter_MembersInjector.injectLanguageToModelMapper(
        instance, new LanguageToModelMapper());
    return instance;
  }

  /**
   * Web view screen: four interactors, the web one built from seventeen arguments.
   */
  @CanIgnoreReturnValue
  private WebViewPresenter injectWebViewPresenter(WebViewPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    BaseWebViewPresenter_MembersInjector.injectWebInteractor(instance, webInteractor());
    BaseWebViewPresenter_MembersInjector.injectNomadClubInteractor(instance, nomadClubInteractor());
    BaseWebViewPresenter_MembersInjector.injectBookingInteractor(instance, bookingInteractor());
    BaseWebViewPresenter_MembersInjector.injectTimetableInteractor(instance, timetableInteractor());
    return instance;
  }

  /**
   * Six screen members after the base ones, including a FingerprintHelper over the cached Context
   * and a dialog helper for it.
   */
  @CanIgnoreReturnValue
  private ProfileLoginPresenter injectProfileLoginPresenter(ProfileLoginPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ProfileLoginPresenter_MembersInjector.injectSettingsInteractor(
        instance, settingsInteractor());
    ProfileLoginPresenter_MembersInjector.injectAuthorizationInteractor(
        instance, authorizationInteractor());
    ProfileLoginPresenter_MembersInjector.injectNomadClubInteractor(
        instance, nomadClubInteractor());
    ProfileLoginPresenter_MembersInjector.injectInputFieldsValidator(
        instance, new InputFieldsValidator());
    ProfileLoginPresenter_MembersInjector.injectFingerprintHelper(
        instance, fingerprintHelper());
    ProfileLoginPresenter_MembersInjector.injectDialogFingerprintHelper(
        instance, new DialogFingerprintHelper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private HelpPresenter injectHelpPresenter(HelpPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Splash screen: only an initialization interactor beyond the base members.
   */
  @CanIgnoreReturnValue
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    SplashPresenter_MembersInjector.injectInitializationInteractor(
        instance, initializationInteractor());
    return instance;
  }

  /**
   * Main screen: current region, settings and nomad club interactors.
   */
  @CanIgnoreReturnValue
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    MainPresenter_MembersInjector.injectCurrentRegionInteractor(
        instance, currentRegionInteractor());
    MainPresenter_MembersInjector.injectSettingsInteractor(instance, settingsInteractor());
    MainPresenter_MembersInjector.injectNomadClubInteractor(instance, nomadClubInteractor());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private MainContentPresenter injectMainContentPresenter(MainContentPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Same play-services layer as the home container, then initialization and current region
   * interactors.
   */
  @CanIgnoreReturnValue
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    PlayServicesAvailabilityPresenter_MembersInjector.injectSettingsInteractor(
        instance, settingsInteractor());
    PlayServicesAvailabilityPresenter_MembersInjector.injectPlayServicesAvailability(
        instance, playServicesAvailability());
    SettingsPresenter_MembersInjector.injectInitializationInteractor(
        instance, initializationInteractor());
    SettingsPresenter_MembersInjector.injectRegionInteractor(
        instance, currentRegionInteractor());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private EssentialInfoPresenter injectEssentialInfoPresenter(EssentialInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Booking dates picker: booking and best fares interactors.
   */
  @CanIgnoreReturnValue
  private BookingDatesPickerPresenter injectBookingDatesPickerPresenter(
      BookingDatesPickerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    BookingDatesPickerPresenter_MembersInjector.injectBookingInteractor(
        instance, bookingInteractor());
    BookingDatesPickerPresenter_MembersInjector.injectBestFaresInteractor(
        instance, bestFaresInteractor());
    return instance;
  }

  /**
   * Timetable dates picker: a timetable interactor only.
   */
  @CanIgnoreReturnValue
  private TimetableDatesPickerPresenter injectTimetableDatesPickerPresenter(
      TimetableDatesPickerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    TimetableDatesPickerPresenter_MembersInjector.injectInteractor(
        instance, timetableInteractor());
    return instance;
  }

  /**
   * Stopover dates picker: a stopover interactor only.
   */
  @CanIgnoreReturnValue
  private StopoverDatesPickerPresenter injectStopoverDatesPickerPresenter(
      StopoverDatesPickerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    StopoverDatesPickerPresenter_MembersInjector.injectInteractor(
        instance, stopoverInteractor());
    return instance;
  }

  /**
   * Claim points date picker: a claim points interactor only.
   */
  @CanIgnoreReturnValue
  private ClaimPointsDatePickerPresenter injectClaimPointsDatePickerPresenter(
      ClaimPointsDatePickerPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    ClaimPointsDatePickerPresenter_MembersInjector.injectInteractor(
        instance, claimPointsInteractor());
    return instance;
  }

  /**
   * Timetable screen: an interactor, a state mapper and a FormatHelper of its own.
   */
  @CanIgnoreReturnValue
  private TimetablePresenter injectTimetablePresenter(TimetablePresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    TimetablePresenter_MembersInjector.injectInteractor(instance, timetableInteractor());
    TimetablePresenter_MembersInjector.injectStateMapper(
        instance, timetableParametersToStateMapper());
    TimetablePresenter_MembersInjector.injectFormatHelper(instance, new FormatHelper());
    return instance;
  }

  /**
   * Timetable result screen: an interactor and a response mapper that nests a flight mapper and
   * the cached calendar helper.
   */
  @CanIgnoreReturnValue
  private TimetableResultPresenter injectTimetableResultPresenter(TimetableResultPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    TimetableResultPresenter_MembersInjector.injectInteractor(instance, timetableInteractor());
    TimetableResultPresenter_MembersInjector.injectResponseMapper(
        instance, responseToTimetableResultStateMapper());
    return instance;
  }

  /**
   * The StringErrorHelper here is new and separate from the presenter's own; the calendar helper
   * is the cached one.
   */
  private ResponseToTimetableResultStateMapper responseToTimetableResultStateMapper() {
    return new ResponseToTimetableResultStateMapper(
        new StringErrorHelper(), timetableFlightToModelMapper(), calendarHelper.get());
  }

  /**
   * Timetable flight info screen: booking and timetable interactors.
   */
  @CanIgnoreReturnValue
  private TimetableFlightInfoPresenter injectTimetableFlightInfoPresenter(
      TimetableFlightInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    TimetableFlightInfoPresenter_MembersInjector.injectBookingInteractor(
        instance, bookingInteractor());
    TimetableFlightInfoPresenter_MembersInjector.injectTimetableInteractor(
        instance, timetableInteractor());
    return instance;
  }

  /**
   * Check-in parameter dialog: a check-in interactor only.
   */
  @CanIgnoreReturnValue
  private CheckInParameterDialogPresenter injectCheckInParameterDialogPresenter(
      CheckInParameterDialogPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    CheckInParameterDialogPresenter_MembersInjector.injectInteractor(
        instance, checkInInteractor());
    return instance;
  }

  /**
   * Passengers dialog: a booking interactor only.
   */
  @CanIgnoreReturnValue
  private PassengersDialogPresenter injectPassengersDialogPresenter(PassengersDialogPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    PassengersDialogPresenter_MembersInjector.injectInteractor(instance, bookingInteractor());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private KcTvStreamDialogPresenter injectKcTvStreamDialogPresenter(KcTvStreamDialogPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Base members only.
   */
  @CanIgnoreReturnValue
  private NomadClubSettingsDialogPresenter injectNomadClubSettingsDialogPresenter(
      NomadClubSettingsDialogPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    return instance;
  }

  /**
   * Date-range pickers use the BaseDatesPickerFragment members; both helpers are cached, so all
   * pickers on one component share them.
   */
  @CanIgnoreReturnValue
  private BookingDatesPickerFragment injectBookingDatesPickerFragment(
      BookingDatesPickerFragment instance) {
    BaseDatesPickerFragment_MembersInjector.injectDateHelper(
        instance, presentationDateHelper.get());
    BaseDatesPickerFragment_MembersInjector.injectCalendarHelper(
        instance, calendarHelper.get());
    return instance;
  }

  /**
   * Same two cached helpers as the booking range picker.
   */
  @CanIgnoreReturnValue
  private TimetableDatesPickerFragment injectTimetableDatesPickerFragment(
      TimetableDatesPickerFragment instance) {
    BaseDatesPickerFragment_MembersInjector.injectDateHelper(
        instance, presentationDateHelper.get());
    BaseDatesPickerFragment_MembersInjector.injectCalendarHelper(
        instance, calendarHelper.get());
    return instance;
  }

  /**
   * Same two cached helpers as the booking range picker.
   */
  @CanIgnoreReturnValue
  private StopoverDatesPickerFragment injectStopoverDatesPickerFragment(
      StopoverDatesPickerFragment instance) {
    BaseDatesPickerFragment_MembersInjector.injectDateHelper(
        instance, presentationDateHelper.get());
    BaseDatesPickerFragment_MembersInjector.injectCalendarHelper(
        instance, calendarHelper.get());
    return instance;
  }

  /**
   * The single-date picker uses BaseDatePickerFragment members instead of the range-picker ones,
   * with the same two cached helpers.
   */
  @CanIgnoreReturnValue
  private ClaimPointsDatePickerFragment injectClaimPointsDatePickerFragment(
      ClaimPointsDatePickerFragment instance) {
    BaseDatePickerFragment_MembersInjector.injectDateHelper(
        instance, presentationDateHelper.get());
    BaseDatePickerFragment_MembersInjector.injectCalendarHelper(
        instance, calendarHelper.get());
    return instance;
  }

  /**
   * Only the cached date helper.
   */
  @CanIgnoreReturnValue
  private TimetableFlightInfoFragment injectTimetableFlightInfoFragment(
      TimetableFlightInfoFragment instance) {
    TimetableFlightInfoFragment_MembersInjector.injectDateHelper(
        instance, presentationDateHelper.get());
    return instance;
  }

  /**
   * Only the cached date helper.
   */
  @CanIgnoreReturnValue
  private FlightDetailsInfoFragment injectFlightDetailsInfoFragment(
      FlightDetailsInfoFragment instance) {
    FlightDetailsInfoFragment_MembersInjector.injectDateHelper(
        instance, presentationDateHelper.get());
    return instance;
  }

  /**
   * Flight details screen: a datum mapper and a flight status interactor, both rebuilt here.
   */
  @CanIgnoreReturnValue
  private FlightDetailsInfoPresenter injectFlightDetailsInfoPresenter(
      FlightDetailsInfoPresenter instance) {
    BasePresenter_MembersInjector.injectLanguageInteractor(instance, currentLanguageInteractor());
    BasePresenter_MembersInjector.injectRouter(instance, extendedRouter.get());
    BasePresenter_MembersInjector.injectMainInteractor(instance, mainInteractor());
    BasePresenter_MembersInjector.injectDialogErrorHelper(instance, dialogErrorHelper());
    BasePresenter_MembersInjector.injectStringErrorHelper(instance, new StringErrorHelper());
    BasePresenter_MembersInjector.injectStringHelper(instance, new StringHelper());
    BasePresenter_MembersInjector.injectStringTitleHelper(instance, new StringTitleHelper());
    FlightDetailsInfoPresenter_MembersInjector.injectDatumMapper(
        instance, datumToModelMapper());
    FlightDetailsInfoPresenter_MembersInjector.injectFlightStatusInteractor(
        instance, flightStatusInteractor());
    return instance;
  }

  /**
   * No base presenter members; receives four fresh interactors: main, upgrade, my-booking and
   * check-in.
   */
  @CanIgnoreReturnValue
  private NotificationClickReceiver injectNotificationClickReceiver(NotificationClickReceiver instance) {
    NotificationClickReceiver_MembersInjector.injectMainInteractor(instance, mainInteractor());
    NotificationClickReceiver_MembersInjector.injectMyUpgradeInteractor(instance, myUpgradeInteractor());
    NotificationClickReceiver_MembersInjector.injectMyBookingInteractor(instance, myBookingInteractor());
    NotificationClickReceiver_MembersInjector.injectCheckInInteractor(instance, checkInInteractor());
    return instance;
  }

  /**
   * Receives only a fresh main interactor.
   */
  @CanIgnoreReturnValue
  private WiFiSsidReceiver injectWiFiSsidReceiver(WiFiSsidReceiver instance) {
    WiFiSsidReceiver_MembersInjector.injectInteractor(instance, mainInteractor());
    return instance;
  }

  /**
   * Collects modules for one component; only ApplicationModule can be supplied from outside, and
   * the other two are made in build().
   */
  public static final class Builder {
    /**
     * Required. Stays null until applicationModule() is called, and build() rejects it if still
     * null.
     */
    private ApplicationModule applicationModule;

    /**
     * No setter exists; assigned only inside build().
     */
    private DbModule dbModule;

    /**
     * No setter exists; assigned only inside build().
     */
    private NetworkModule networkModule;

    /**
     * Private, so builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException by checkNotNull; calling again replaces
     * the stored module. Returns this builder for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule() was never called. The default modules
     * are stored in the builder's fields, so a second build() on the same builder reuses those
     * DbModule and NetworkModule objects. It still returns a separate component with its own
     * cached instances.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(applicationModule, dbModule, networkModule);
    }
  }
}
