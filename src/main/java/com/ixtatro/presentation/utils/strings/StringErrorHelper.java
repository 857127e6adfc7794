package com.ixtatro.presentation.utils.strings;

import android.text.TextUtils;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.responses.network.ChangePasswordResponse;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;
import com.ixtatro.domain.core.responses.network.CheckBookingReferenceResponse;
import com.ixtatro.domain.core.responses.network.ClaimPointsResponse;
import com.ixtatro.domain.core.responses.network.ForgotPasswordResponse;
import com.ixtatro.domain.core.responses.network.GetActivityDetailsWithTokenResponse;
import com.ixtatro.domain.core.responses.network.GetFaresDatesResponse;
import com.ixtatro.domain.core.responses.network.GetHotelsResponse;
import com.ixtatro.domain.core.responses.network.GetPackagesResponse;
import com.ixtatro.domain.core.responses.network.GetRegionsResponse;
import com.ixtatro.domain.core.responses.network.GetSchedulesResponse;
import com.ixtatro.domain.core.responses.network.LoginResponse;
import com.ixtatro.domain.core.responses.network.LoginWithTokenResponse;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;
import com.ixtatro.domain.core.responses.network.WebInfoResponse;
import com.ixtatro.domain.core.responses.network.core.AirportsResponse;
import com.ixtatro.domain.core.responses.network.core.NetworkResponse;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kz.MobyDev.IxtaTro.R;

/**
 * Helper which provides methods for building descriptions (usually -
 * for error cases) to the user.
 */
public class StringErrorHelper {

    /**
     * Describes {@link AirportsResponse} response's error.
     *
     * @param airportsResponse {@link AirportsResponse} whose error should be described
     * @return airports error description
     */
    public String describeAirportsError(AirportsResponse airportsResponse) {
        // Connection failures show the common no-signal text. Any other failure shows this flow's
        // own message.
        return describeErrorWithFallback(airportsResponse, LocalizedStringUtils.getString(R.string.failed_to_load_airports));
    }

    /**
     * Describes {@link CheckBookingReferenceResponse} response's error.
     *
     * @param bookingCheckResponse booking check response whose error should be described
     * @return booking reference check error description
     */
    public String describeBookingReferenceError(CheckBookingReferenceResponse bookingCheckResponse) {
        // The response is not read. This message is returned even for connection failures.
        return LocalizedStringUtils.getString(R.string.failed_to_check_booking_reference);
    }

    /**
     * Describes {@link GetPackagesResponse} response's error.
     *
     * @param packagesResponse {@link GetPackagesResponse} whose error should be described
     * @return packages error description
     */
    public String describePackagesError(GetPackagesResponse packagesResponse) {
        return describeErrorWithFallback(packagesResponse, LocalizedStringUtils.getString(R.string.failed_to_load_packages));
    }

    /**
     * Describes {@link GetRegionsResponse} response's error.
     *
     * @param regionsResponse {@link GetRegionsResponse} whose error should be described
     * @return regions error description
     */
    public String describeRegionsError(GetRegionsResponse regionsResponse) {
        return describeErrorWithFallback(regionsResponse, LocalizedStringUtils.getString(R.string.failed_to_load_regions));
    }

    /**
     * Describes {@link WebInfoResponse} response's error.
     *
     * @param webInfoResponse {@link WebInfoResponse} whose error should be described
     * @return web info error description
     */
    public String describeWebInfoError(WebInfoResponse webInfoResponse) {
        return describeErrorWithFallback(webInfoResponse, LocalizedStringUtils.getString(R.string.failed_to_load_web_page_url));
    }

    /**
     * Describes {@link CheckAvailabilityResponse} response's error.
     *
     * @param checkAvailabilityResponse {@link CheckAvailabilityResponse} whose error should be described
     * @return check availability error description
     */
    public String describeAvailabilityError(CheckAvailabilityResponse checkAvailabilityResponse) {
        // Uses the same fallback text as describeWebInfoError.
        return describeErrorWithFallback(checkAvailabilityResponse, LocalizedStringUtils.getString(R.string.failed_to_load_web_page_url));
    }

    /**
     * Describes eligibility error specified by {@link CheckBookingReferenceResponse}.
     *
     * @param response stopover eligibility {@link CheckBookingReferenceResponse}
     * @return stopover eligibility error
     */
    public String describeStopoverEligibility(CheckBookingReferenceResponse response) {
        // getPropertiesOptional() is an Optional. The server message is used only when it is present.
        String errorMessage = response.getPropertiesOptional().isPresent()
                ? response.getPropertiesOptional().getOrThrow().getMessage()
                : null;

        // A null or empty server message falls back to stopover_uneligible.
        return TextUtils.isEmpty(errorMessage) ? LocalizedStringUtils.getString(R.string.stopover_uneligible) : errorMessage;
    }

    /**
     * Describes an error specified by {@link StopoverCreateOrderResponse}.
     *
     * @param stopoverCreateOrderResponse stopover application {@link StopoverCreateOrderResponse}
     * @return stopover application error description
     */
    public String describeOrderError(StopoverCreateOrderResponse stopoverCreateOrderResponse) {
        // The response is not read. The same message is returned whatever the cause.
        return LocalizedStringUtils.getString(R.string.failed_to_create_order);
    }

    /**
     * Describes {@link GetFaresDatesResponse} error.
     *
     * @param faresDatesResponse {@link GetFaresDatesResponse} whose error should be described
     * @return dates with best fares error description
     */
    public String describeFaresDatesError(GetFaresDatesResponse faresDatesResponse) {
        // The response is not read. Connection failures are not told apart here.
        return LocalizedStringUtils.getString(R.string.failed_to_load_dates_with_best_fares);
    }

    /**
     * Describes {@link LoginResponse} response's error.
     *
     * @param loginResponse {@link LoginResponse} whose error should be described
     * @return login error description
     */
    public String describeLoginError(LoginResponse loginResponse) {
        // Login and token login share the failed_to_login fallback.
        return describeErrorWithFallback(loginResponse, LocalizedStringUtils.getString(R.string.failed_to_login));
    }

    /**
     * Describes {@link LoginWithTokenResponse} response's error.
     *
     * @param loginWithTokenResponse {@link LoginWithTokenResponse} whose error should be described
     * @return user profile loading error description
     */
    public String describeTokenLoginError(LoginWithTokenResponse loginWithTokenResponse) {
        return describeErrorWithFallback(loginWithTokenResponse, LocalizedStringUtils.getString(R.string.failed_to_login));
    }

    /**
     * Describes {@link ForgotPasswordResponse} errors.
     *
     * @param forgotPasswordResponse {@link ForgotPasswordResponse} whose error should be described
     * @return forgot password error description
     */
    public String describeForgotPasswordError(ForgotPasswordResponse forgotPasswordResponse) {
        return describeErrorWithFallback(forgotPasswordResponse, LocalizedStringUtils.getString(R.string.failed_to_recover_password));
    }

    /**
     * Describes {@link ChangePasswordResponse} errors.
     *
     * @param changePasswordResponse {@link ChangePasswordResponse} whose error should be described
     * @return change password error description
     */
    public String describeChangePasswordError(ChangePasswordResponse changePasswordResponse) {
        return describeErrorWithFallback(changePasswordResponse, LocalizedStringUtils.getString(R.string.failed_to_change_password));
    }

    /**
     * Describes {@link ClaimPointsResponse} errors.
     *
     * @param claimPointsResponse {@link ClaimPointsResponse} whose error should be described
     * @return points claiming error description
     */
    public String describeClaimPointsError(ClaimPointsResponse claimPointsResponse) {
        return describeErrorWithFallback(claimPointsResponse, LocalizedStringUtils.getString(R.string.failed_to_claim_points));
    }

    /**
     * Describes {@link GetActivityDetailsWithTokenResponse } errors.
     *
     * @param getActivityDetailsResponse {@link GetActivityDetailsWithTokenResponse } whose error should be described
     * @return error message explaining request failure
     */
    public String describeActivityDetailsError(GetActivityDetailsWithTokenResponse getActivityDetailsResponse) {
        return describeErrorWithFallback(getActivityDetailsResponse, LocalizedStringUtils.getString(R.string.failed_to_load_activity_details));
    }


    /**
     * Describes {@link GetSchedulesResponse} errors.
     *
     * @param getSchedulesResponse {@link GetSchedulesResponse} whose error should be described
     * @return error message explaining request failure
     */
    public String describeSchedulesError(GetSchedulesResponse getSchedulesResponse) {
        return describeErrorWithFallback(getSchedulesResponse, LocalizedStringUtils.getString(R.string.failed_to_load_flights));
    }


    /**
     * Describes {@link GetHotelsResponse} errors.
     *
     * @param getHotelsResponse {@link GetHotelsResponse} whose error should be described
     * @return error message explaining request failure
     */
    public String describeHotelsError(GetHotelsResponse getHotelsResponse) {
        return describeErrorWithFallback(getHotelsResponse, LocalizedStringUtils.getString(R.string.failed_to_load_hotels));
    }


    /**
     * Describes error, which resulted in response's "error" state with fallback message,
     * supplied in case, if no common/known error case was determined.
     *
     * @param networkResponse   response whose errors should be described
     * @param fallbackErrorText fallback message to be used, if no known error cases were
     *                          encountered (usually event flow specific error message)
     * @return error description or fallback message (based on whether any known error case
     * was encountered)
     */
    private String describeErrorWithFallback(NetworkResponse networkResponse, String fallbackErrorText) {
        // networkResponse must not be null. A null throwable is not a connection error, so it
        // yields the fallback text.
        return isConnectionError(networkResponse.getThrowable())
                ? LocalizedStringUtils.getString(R.string.no_signal)
                : fallbackErrorText;
    }

    /**
     * Describes error case for response, which completed with an error.
     *
     * @param networkResponse {@link NetworkResponse}, which may have one of the common errors
     * @return description for connection errors, the response's own error description if present,
     * {@code null} for all other cases
     */
    public String describeNetworkResponse(NetworkResponse networkResponse) {
        // Connection failures give no_signal_description here, a different string from the
        // no_signal used by describeErrorWithFallback.
        if (isConnectionError(networkResponse.getThrowable())) {
            return LocalizedStringUtils.getString(R.string.no_signal_description);
        }

        // An empty description becomes null, so callers only need a null check.
        return TextUtils.isEmpty(networkResponse.getErrorDescription())
                ? null
                : networkResponse.getErrorDescription();
    }

    /**
     * instanceof is false for null, so a response with no throwable is never a connection error.
     */
    private boolean isConnectionError(Throwable t) {
        // SocketTimeoutException and UnknownHostException are not subclasses of SocketException,
        // so each needs its own check. A non-2xx HTTP reply is not a connection error.
        return t instanceof SocketException
                || t instanceof SocketTimeoutException
                || t instanceof UnknownHostException;
    }

}
