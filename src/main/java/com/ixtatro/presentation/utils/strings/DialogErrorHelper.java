/*
 * Turns failed network responses and login failures into AlertDialogArguments for error popups.
 * Each response overload asks StringErrorHelper for a response-specific text, used as the title,
 * and a generic network description, used as the message, then passes both to
 * buildDialogArguments. The String overloads put the given text in the title with a null or an
 * empty message. createLoginErrorDialog uses fixed localized strings and needs no response.
 */
package com.ixtatro.presentation.utils.strings;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.responses.network.ChangePasswordResponse;
import com.ixtatro.domain.core.responses.network.CheckAvailabilityResponse;
import com.ixtatro.domain.core.responses.network.CheckBookingReferenceResponse;
import com.ixtatro.domain.core.responses.network.ClaimPointsResponse;
import com.ixtatro.domain.core.responses.network.ForgotPasswordResponse;
import com.ixtatro.domain.core.responses.network.GetFaresDatesResponse;
import com.ixtatro.domain.core.responses.network.LoginResponse;
import com.ixtatro.domain.core.responses.network.LoginWithTokenResponse;
import com.ixtatro.domain.core.responses.network.StopoverCreateOrderResponse;
import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;

import kz.MobyDev.IxtaTro.R;

public class DialogErrorHelper {
    /**
     * Source of every response-derived title and message; it is set once in the constructor.
     */
    private final StringErrorHelper stringErrorHelper;

    public DialogErrorHelper(StringErrorHelper stringErrorHelper) {
        this.stringErrorHelper = stringErrorHelper;
    }

    /**
     * Puts the text in the title with a null message. The only difference from
     * createErrorDialogWithEmptyDetails is null versus an empty message.
     */
    public AlertDialogArguments createErrorDialog(String errorMessage) {
        return buildDialogArguments(errorMessage, null);
    }

    /**
     * Same as createErrorDialog(String), except the message is an empty string instead of null.
     */
    public AlertDialogArguments createErrorDialogWithEmptyDetails(String errorMessage) {
        return buildDialogArguments(errorMessage, "");
    }

    /**
     * The title describes the specific error and the message the generic network failure.
     */
    public AlertDialogArguments createErrorDialog(CheckBookingReferenceResponse response) {
        String errorTitle = stringErrorHelper.describeBookingReferenceError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    /**
     * Follows the same title-then-generic-message pattern; only the StringErrorHelper method
     * chosen for the title differs between overloads.
     */
    public AlertDialogArguments createErrorDialog(StopoverCreateOrderResponse response) {
        String errorTitle = stringErrorHelper.describeOrderError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    public AlertDialogArguments createErrorDialog(GetFaresDatesResponse response) {
        String errorTitle = stringErrorHelper.describeFaresDatesError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    public AlertDialogArguments createErrorDialog(CheckAvailabilityResponse response) {
        String errorTitle = stringErrorHelper.describeAvailabilityError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    public AlertDialogArguments createErrorDialog(LoginResponse response) {
        String errorTitle = stringErrorHelper.describeLoginError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    /**
     * Token login has its own describer, describeTokenLoginError, separate from the
     * describeLoginError used for LoginResponse.
     */
    public AlertDialogArguments createErrorDialog(LoginWithTokenResponse response) {
        String errorTitle = stringErrorHelper.describeTokenLoginError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    /**
     * The message uses the same login_with_password text that DialogFingerprintHelper shows after
     * a new fingerprint is enrolled.
     */
    public AlertDialogArguments createLoginErrorDialog() {
        String errorTitle = LocalizedStringUtils.getString(R.string.failed_to_login);
        String errorMessage = LocalizedStringUtils.getString(R.string.login_with_password);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    public AlertDialogArguments createErrorDialog(ForgotPasswordResponse response) {
        String errorTitle = stringErrorHelper.describeForgotPasswordError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    public AlertDialogArguments createErrorDialog(ChangePasswordResponse response) {
        String errorTitle = stringErrorHelper.describeChangePasswordError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    public AlertDialogArguments createErrorDialog(ClaimPointsResponse response) {
        String errorTitle = stringErrorHelper.describeClaimPointsError(response);
        String errorMessage = stringErrorHelper.describeNetworkResponse(response);
        return buildDialogArguments(errorTitle, errorMessage);
    }

    /**
     * Every error dialog from this class shares these button and dismissal settings; only the
     * title and message vary.
     */
    private AlertDialogArguments buildDialogArguments(String title, String message) {
        AlertDialogArguments.AlertDialogArgumentsBuilder builder = AlertDialogArguments.builder();
        builder.setTitle(title);
        builder.setMessage(message);
        // The localized OK is the only button.
        builder.setPositiveButtonText(LocalizedStringUtils.getString(R.string.ok));
        // An explicit null leaves no negative button.
        builder.setNegativeButtonText(null);
        // cancelable is false while backPressable is true, the same pair that the fingerprint and
        // question helpers set.
        builder.setCancelable(false);
        builder.setBackPressable(true);
        return builder.build();
    }
}
