/*
 * Builds web-page requests for booking, my-booking and other web info types, sends them through
 * WebRepository and returns the responses as Observables. getWebInfo is the entry point: booking
 * and my-booking requests combine stored values into a final parameters object, which is mapped to
 * a DTO, serialized to JSON by Gson, passed through BookingHelper.forwardBooking and attached as
 * post data. The booking path also records the searched airports and a recent search before
 * fetching. Other types send only token, language and region, then resolveResponse fills
 * placeholders in the returned URL. All state is the injected repositories and helpers, held in
 * final fields.
 */
package com.ixtatro.domain.web;

import com.ixtatro.data.network.mappers.BookingParametersFinalToDtoMapper;
import com.ixtatro.data.network.mappers.MyBookingParametersFinalToDtoMapper;
import com.ixtatro.data.repositories.airports.RecentAirportsDataRepository;
import com.ixtatro.data.repositories.booking.BookingDataRepository;
import com.ixtatro.data.repositories.checkin.CheckInDataRepository;
import com.ixtatro.data.repositories.localization.CurrentLanguageDataRepository;
import com.ixtatro.data.repositories.location.regions.CurrentRegionDataRepository;
import com.ixtatro.data.repositories.mybooking.MyBookingDataRepository;
import com.ixtatro.data.repositories.recentsearch.RecentSearchDataRepository;
import com.ixtatro.data.repositories.settings.IsResidentDataRepository;
import com.ixtatro.data.repositories.settings.MembershipNumberDataRepository;
import com.ixtatro.data.repositories.tokens.MobileIdDataRepository;
import com.ixtatro.data.repositories.tokens.PrivateNcTokenDataRepository;
import com.ixtatro.data.repositories.tokens.TokensDataRepository;
import com.ixtatro.data.repositories.web.WebDataRepository;
import com.ixtatro.domain.airports.RecentAirportsRepository;
import com.ixtatro.domain.booking.BookingRepository;
import com.ixtatro.domain.checkin.CheckInRepository;
import com.ixtatro.domain.core.pojo.Language;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.pojo.parameters.BookingParametersFinal;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParametersFinal;
import com.ixtatro.domain.core.requests.network.WebInfoRequest;
import com.ixtatro.domain.core.responses.network.WebInfoResponse;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.localization.CurrentLanguageRepository;
import com.ixtatro.domain.location.regions.CurrentRegionRepository;
import com.ixtatro.domain.mybooking.MyBookingRepository;
import com.ixtatro.domain.recentsearch.RecentSearchRepository;
import com.ixtatro.domain.settings.IsResidentRepository;
import com.ixtatro.domain.settings.MembershipNumberRepository;
import com.ixtatro.domain.tokens.MobileIdRepository;
import com.ixtatro.domain.tokens.PrivateNcTokenRepository;
import com.ixtatro.domain.tokens.TokensRepository;
import com.ixtatro.sdk.secret.interfaces.BookingHelper;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Arrays;

import org.slf4j.LoggerFactory;

public class WebInteractor {
    /**
     * Each dependency below is read or written only inside the reactive chains built by getWebInfo
     * and its helpers; the interactor keeps no other state between calls.
     */
    private final WebRepository webRepository;
    private final CurrentLanguageRepository currentLanguageRepository;
    private final IsResidentRepository isResidentRepository;
    private final TokensRepository tokensRepository;
    private final BookingRepository bookingRepository;
    private final MyBookingRepository myBookingRepository;
    private final RecentAirportsRepository recentAirportsRepository;
    private final RecentSearchRepository recentSearchRepository;
    private final CurrentRegionRepository currentRegionRepository;
    private final PrivateNcTokenRepository privateNcTokenRepository;
    private final CheckInRepository checkInRepository;
    private final MembershipNumberRepository membershipNumberRepository;
    private final MobileIdRepository mobileIdRepository;

    /**
     * Map the final parameter objects to the DTO shapes that Gson serializes, so JSON field names
     * come from the DTOs rather than from the domain objects.
     */
    private final BookingParametersFinalToDtoMapper bookingParametersMapper;
    private final MyBookingParametersFinalToDtoMapper myBookingParametersMapper;
    /**
     * Turns the serialized JSON into the string that becomes the request post data.
     */
    private final BookingHelper bookingHelper;
    private final Gson gson;

    /**
     * Takes the concrete data-layer repositories but stores them under their domain interfaces, so
     * the rest of the class depends only on those contracts.
     */
    public WebInteractor(WebDataRepository webRepository,
                         CurrentLanguageDataRepository currentLanguageRepository,
                         IsResidentDataRepository isResidentRepository,
                         TokensDataRepository tokensRepository,
                         BookingDataRepository bookingRepository,
                         MyBookingDataRepository myBookingRepository,
                         RecentAirportsDataRepository recentAirportsRepository,
                         RecentSearchDataRepository recentSearchRepository,
                         CurrentRegionDataRepository currentRegionRepository,
                         PrivateNcTokenDataRepository privateNcTokenRepository,
                         CheckInDataRepository checkInRepository,
                         MembershipNumberDataRepository membershipNumberRepository,
                         MobileIdDataRepository mobileIdRepository,
                         BookingParametersFinalToDtoMapper bookingParametersMapper,
                         MyBookingParametersFinalToDtoMapper myBookingParametersMapper,
                         BookingHelper bookingHelper,
                         Gson gson) {
        LoggerFactory.getLogger(toString());
        this.webRepository = webRepository;
        this.currentLanguageRepository = currentLanguageRepository;
        this.isResidentRepository = isResidentRepository;
        this.tokensRepository = tokensRepository;
        this.bookingRepository = bookingRepository;
        this.myBookingRepository = myBookingRepository;
        this.recentAirportsRepository = recentAirportsRepository;
        this.recentSearchRepository = recentSearchRepository;
        this.currentRegionRepository = currentRegionRepository;
        this.privateNcTokenRepository = privateNcTokenRepository;
        this.checkInRepository = checkInRepository;
        this.membershipNumberRepository = membershipNumberRepository;
        this.mobileIdRepository = mobileIdRepository;
        this.bookingParametersMapper = bookingParametersMapper;
        this.myBookingParametersMapper = myBookingParametersMapper;
        this.bookingHelper = bookingHelper;
        this.gson = gson;
    }

    /**
     * Runs synchronously: blockingFirst waits on the calling thread, and because just emits
     * exactly one item it always yields a value unless a step throws. For example, if
     * forwardBooking returns "xyz", the result is "EncParam=xyz".
     */
    private String encryptBookingParams(BookingParametersFinal bookingParameters) {
        return Observable.just(bookingParameters)
                .map(bookingParametersMapper::map)
                .map(gson::toJson)
                .doOnNext(this::logRequest)
                .map(bookingHelper::forwardBooking)
                .doOnNext(this::logEncryptedParam)
                .map(s -> "EncParam=" + s)
                .blockingFirst();
    }

    /**
     * Same pipeline as encryptBookingParams but with the my-booking mapper, so both request kinds
     * share the "EncParam=" post-data format.
     */
    private String encryptMyBookingParams(MyBookingParametersFinal myBookingParameters) {
        return Observable.just(myBookingParameters)
                .map(myBookingParametersMapper::map)
                .map(gson::toJson)
                .doOnNext(this::logRequest)
                .map(bookingHelper::forwardBooking)
                .doOnNext(this::logEncryptedParam)
                .map(s -> "EncParam=" + s)
                .blockingFirst();
    }

    /**
     * Token, language and region are copied from the same parameters object that is encoded into
     * the post data, so the request header fields and the payload stay consistent. The encoding
     * step blocks while the request is built.
     */
    private WebInfoRequest buildBookingRequest(BookingParametersFinal bookingParameters) {
        WebInfoRequest.WebInfoRequestBuilder requestBuilder = WebInfoRequest.builder();
        requestBuilder.setPartnerToken(bookingParameters.getPartnerToken());
        requestBuilder.setLanguage(bookingParameters.getLanguage());
        requestBuilder.setRegionCode(bookingParameters.getRegionCode());
        requestBuilder.setType(WebInfoType.BOOKING);
        requestBuilder.setPostData(encryptBookingParams(bookingParameters));
        return requestBuilder.build();
    }

    /**
     * Mirrors buildBookingRequest for the MY_BOOKING type, using the my-booking encoding.
     */
    private WebInfoRequest buildMyBookingRequest(MyBookingParametersFinal myBookingParameters) {
        WebInfoRequest.WebInfoRequestBuilder requestBuilder = WebInfoRequest.builder();
        requestBuilder.setPartnerToken(myBookingParameters.getPartnerToken());
        requestBuilder.setLanguage(myBookingParameters.getLanguage());
        requestBuilder.setRegionCode(myBookingParameters.getRegionCode());
        requestBuilder.setType(WebInfoType.MY_BOOKING);
        requestBuilder.setPostData(encryptMyBookingParams(myBookingParameters));
        return requestBuilder.build();
    }

    /**
     * Copies only route, cabin class, dates and passenger counts. Residency, membership, tokens
     * and app version are left out of what is stored as a recent search.
     */
    private RecentSearch buildRecentSearch(BookingParametersFinal parameters) {
        RecentSearch.RecentSearchBuilder builder = RecentSearch.builder();
        builder.flightClass(parameters.getFlightClass());
        builder.fromAirport(parameters.getFromAirport());
        builder.toAirport(parameters.getToAirport());
        builder.startDate(parameters.getStartDate());
        builder.endDate(parameters.getEndDate());
        builder.adultsNumber(parameters.getAdultsNumber());
        builder.childrenNumber(parameters.getChildrenNumber());
        builder.infantsNumber(parameters.getInfantsNumber());
        return builder.build();
    }

    /**
     * BOOKING and MY_BOOKING take their own paths with encoded post data. Every other type sends
     * only access token, language code and default region code with null post data, and the reply
     * then goes through resolveResponse. Zip pairs emissions by position, so one request is built
     * for each set of values the three sources emit together.
     */
    public Observable<WebInfoResponse> getWebInfo(WebInfoType webInfoType) {
        if (webInfoType == WebInfoType.BOOKING) {
            return getBookingWebInfo();
        } else if (webInfoType == WebInfoType.MY_BOOKING) {
            return getMyBookingWebInfo();
        }
        return Observable.zip(
                tokensRepository.getAccessToken(),
                currentLanguageRepository.observeSavedLanguage()
                        .map(Language::getCode),
                currentRegionRepository.getDefaultRegion()
                        .map(Region::getCode),
                (partnerToken, currentLanguage, regionCode) -> {
                    WebInfoRequest.WebInfoRequestBuilder requestBuilder = WebInfoRequest.builder();
                    requestBuilder.setPartnerToken(partnerToken);
                    requestBuilder.setLanguage(currentLanguage);
                    requestBuilder.setRegionCode(regionCode);
                    requestBuilder.setType(webInfoType);
                    requestBuilder.setPostData(null);
                    return requestBuilder.build();
                })
                .flatMap(webRepository::fetchWebInfo)
                .flatMap(this::resolveResponse);
    }

    /**
     * Zip arguments map by position onto buildMyBookingParametersFinal: the access-token updates
     * stream supplies agentId and the access token supplies partnerToken. Unlike getWebInfo's
     * generic path, the response is returned without placeholder substitution.
     */
    private Observable<WebInfoResponse> getMyBookingWebInfo() {
        return Observable.zip(myBookingRepository.observeValue(),
                currentLanguageRepository.observeSavedLanguage().map(Language::getCode),
                currentRegionRepository.getDefaultRegion().map(Region::getCode),
                tokensRepository.getAccessTokenUpdates(),
                tokensRepository.getAccessToken(),
                this::buildMyBookingParametersFinal)
                .map(this::buildMyBookingRequest)
                .flatMap(webRepository::fetchWebInfo);
    }

    /**
     * The URL is read before the switch and substituted per request type. Types not listed fall
     * through to the response unchanged. A null type would make the switch throw a
     * NullPointerException.
     */
    private Observable<WebInfoResponse> resolveResponse(WebInfoResponse incompleteResponse) {
        String text = incompleteResponse.getWebInfo().getUrl();
        switch (incompleteResponse.getRequest().getType()) {
            case PROFILE_UPDATE:
            case ONLINE_REDEMPTIONS:
            case PURCHASE_POINTS:
            case AWARD_UPGRADE:
                // Emits one rewritten response for each private token value the repository emits.
                return privateNcTokenRepository.observeValue()
                        .map(token -> text.replace("%token%", token))
                        .map(incompleteResponse::withText);
            case CHECK_IN_BOOKING:
            case CHECK_IN_TICKET:
            case CHECK_IN_NOMAD:
                // String.replace throws a NullPointerException if any check-in field is null. For
                // example, a URL containing "pnr=%booking_reference%&ln=%last_name%" with
                // reference "ABC123" and last name "SMITH" becomes "pnr=ABC123&ln=SMITH".
                return checkInRepository.observeValue()
                        .map(parameters -> text
                                .replace("%booking_reference%", parameters.getBookingReference())
                                .replace("%ticket_number%", parameters.getTicketNumber())
                                .replace("%membership_number%", parameters.getMembershipNumber())
                                .replace("%last_name%", parameters.getLastName()))
                        .map(incompleteResponse::withText);
        }
        return Observable.just(incompleteResponse);
    }

    /**
     * The eight zipped sources line up by position with buildBookingParametersFinal's parameters:
     * isResident supplies the residency flag, mobile id supplies channelId, access-token updates
     * supply agentId and the access token supplies partnerToken. Reordering either list silently
     * swaps values.
     */
    private Observable<WebInfoResponse> getBookingWebInfo() {
        return Observable.zip(isResidentRepository.observeValue(),
                bookingRepository.observeValue(),
                currentLanguageRepository.observeSavedLanguage().map(Language::getCode),
                currentRegionRepository.getDefaultRegion().map(Region::getCode),
                membershipNumberRepository.observeValue(),
                mobileIdRepository.observeValue(),
                tokensRepository.getAccessTokenUpdates(),
                tokensRepository.getAccessToken(),
                this::buildBookingParametersFinal)
                .flatMap(parameters -> recentAirportsRepository
                        .updateValue(Arrays.asList(parameters.getFromAirport(), parameters.getToAirport()))
                        .map(airports -> parameters))
                .flatMap(parameters -> Observable.just(parameters)
                        .map(this::buildRecentSearch)
                        .flatMap(recentSearchRepository::saveRecentSearch)
                        .map(recentSearch -> parameters))
                .map(this::buildBookingRequest)
                .flatMap(webRepository::fetchWebInfo);
    }

    private BookingParametersFinal buildBookingParametersFinal(boolean isKazakhstanResident,
                                                               BookingParameters bookingParameters,
                                                               String language,
                                                               String regionCode,
                                                               String membershipNumber,
                                                               String channelId,
                                                               String agentId,
                                                               String partnerToken) {
        // Fields not taken from the stored booking are fixed here: flexible dates on, direct-only
        // off, no promo code, and a constant app version string.
        return BookingParametersFinal.builder()
                .setFromAirport(bookingParameters.getFromAirport())
                .setFlightClass(bookingParameters.getFlightClass())
                .setToAirport(bookingParameters.getToAirport())
                .setStartDate(bookingParameters.getStartDate())
                .setEndDate(bookingParameters.getEndDate())
                .setAdultsNumber(bookingParameters.getAdultsNumber())
                .setChildrenNumber(bookingParameters.getChildrenNumber())
                .setInfantsNumber(bookingParameters.getInfantsNumber())
                .setDatesAreFlexible(true)
                .setDirectOnly(false)
                .setPromoCode(null)
                .setKazakhstanResident(isKazakhstanResident)
                .setLanguage(language)
                .setRegionCode(regionCode)
                .setMembershipNumber(membershipNumber)
                .setChannelId(channelId)
                .setAgentId(agentId)
                .setAppVersion("6.0.26")
                .setPartnerToken(partnerToken)
                .build();
    }

    /**
     * Carries only last name and booking reference from the stored values; language, region, agent
     * id, app version and partner token come from the zipped sources or the constant.
     */
    private MyBookingParametersFinal buildMyBookingParametersFinal(MyBookingParameters myBookingParameters,
                                                                   String language,
                                                                   String regionCode,
                                                                   String agentId,
                                                                   String partnerToken) {
        return MyBookingParametersFinal.builder()
                .setLastName(myBookingParameters.getLastName())
                .setBookingReference(myBookingParameters.getBookingReference())
                .setLanguage(language)
                .setRegionCode(regionCode)
                .setAgentId(agentId)
                .setAppVersion("6.0.26")
                .setPartnerToken(partnerToken)
                .build();
    }

    private void logEncryptedParam(String encryptedParam) {
        // No-op.
    }

    private void logRequest(String request) {
        // No-op.
    }
}
