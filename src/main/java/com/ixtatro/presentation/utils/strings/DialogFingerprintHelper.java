/*
 * Maps fingerprint sensor states and authentication callbacks to AlertDialogArguments.
 * createStateDialog picks a localized title, and for some states a message, for each SensorState
 * it lists, and falls back to a not-supported dialog for any other state. The authentication
 * methods pair a fixed title with the supplied help or error text. All of them go through
 * buildDialog, whose flag selects a Cancel-only button (ready, help, failed) or an OK-only button
 * (every other case), always with left gravity.
 */
package com.ixtatro.presentation.utils.strings;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;
import com.ixtatro.sdk.fingerprint.SensorState;

import kz.MobyDev.IxtaTro.R;

public class DialogFingerprintHelper {

    public AlertDialogArguments createStateDialog(SensorState state) {
        // Enum values without a case fall out of the switch to the not-supported dialog below. A
        // null state throws NullPointerException at the switch.
        switch (state) {
            case NO_KEYGUARD: {
                String title = LocalizedStringUtils.getString(R.string.fingerprint_no_keyguard);
                String message = null;
                return buildDialog(title, message, false);
            }
            case NO_FINGERPRINTS: {
                String title = LocalizedStringUtils.getString(R.string.fingerprint_no_fingerprints_title);
                String message = LocalizedStringUtils.getString(R.string.fingerprint_no_fingerprints_text);
                return buildDialog(title, message, false);
            }
            case READY: {
                String title = LocalizedStringUtils.getString(R.string.fingerprint_start_scanning);
                String message = null;
                // READY is the only state built with the flag true, so its dialog offers Cancel
                // instead of OK.
                return buildDialog(title, message, true);
            }
            case NEW_FINGERPRINT_ENROLLED: {
                String title = LocalizedStringUtils.getString(R.string.fingerprint_new_fingerprint_enrolled);
                // After a new enrollment the message points to password login, the same text
                // createLoginErrorDialog uses.
                String message = LocalizedStringUtils.getString(R.string.login_with_password);
                return buildDialog(title, message, false);
            }
        }

        // Reached for any SensorState not handled by a case above.
        String title = LocalizedStringUtils.getString(R.string.fingerprint_not_supported);
        String message = null;
        return buildDialog(title, message, false);
    }

    /**
     * position is not used; helpString becomes the message and the dialog gets a Cancel button.
     */
    public AlertDialogArguments createAuthenticationHelpDialog(int position, String helpString) {
        String title = LocalizedStringUtils.getString(R.string.authentication_help);
        String message = helpString;
        return buildDialog(title, message, true);
    }

    /**
     * position is not used; errString becomes the message and the dialog gets an OK button.
     */
    public AlertDialogArguments createAuthenticationErrorDialog(int position, String errString) {
        String title = LocalizedStringUtils.getString(R.string.authentication_error);
        String message = errString;
        return buildDialog(title, message, false);
    }

    public AlertDialogArguments createAuthenticationFailedDialog() {
        String title = LocalizedStringUtils.getString(R.string.authentication_failed);
        String message = LocalizedStringUtils.getString(R.string.try_again);
        return buildDialog(title, message, true);
    }

    private AlertDialogArguments buildDialog(String title, String message, boolean cancelable) {
        AlertDialogArguments.AlertDialogArgumentsBuilder builder = AlertDialogArguments.builder();
        builder.setTitle(title);
        builder.setMessage(message);
        // The flag chooses the button, not setCancelable, which stays false below. True gives only
        // Cancel and false gives only OK.
        if (cancelable) {
            builder.setNegativeButtonText(LocalizedStringUtils.getString(R.string.cancel));
        } else {
            builder.setPositiveButtonText(LocalizedStringUtils.getString(R.string.ok));
        }
        builder.setCancelable(false);
        builder.setBackPressable(true);
        builder.setGravityLeft(true);
        return builder.build();
    }
}
