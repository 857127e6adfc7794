/*
 * Fragment side of the Play Services check. The presenter reports an error code, and this class
 * shows either Google's resolution dialog or a plain alert. A successful resolution then starts a
 * fresh check through the presenter that the subclass supplies via getPlayServicesPresenter.
 */
package com.ixtatro.presentation.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;
import com.ixtatro.presentation.core.dialogs.AlertDialogFragment;
import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;

import kz.MobyDev.IxtaTro.R;

public abstract class PlayServicesAvailabilityFragment extends ChildFragment implements
                                                                     PlayServicesAvailabilityView {
    /**
     * Request code that links Google's resolution dialog to onActivityResult; both places must use
     * this same value.
     */
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 9000;
    private static final String DIALOG_TAG_CONNECT_PLAY_SERVICES_FAILED
            = "DIALOG_TAG_CONNECT_PLAY_SERVICES_FAILED";

    protected abstract PlayServicesAvailabilityPresenter getPlayServicesPresenter();

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful resolution runs the check again. A cancelled dialog, or any other
        // request code, leaves things as they are.
        if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES && resultCode == Activity.RESULT_OK) {
            getPlayServicesPresenter().checkAvailability();
        }
    }

    @Override
    public void showPlayServicesErrorDialog(final int errorCode) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Errors the user can resolve get Google's own dialog, whose result comes back through
        // onActivityResult. Every other error falls through to a fixed message.
        if (googleAPI.isUserResolvableError(errorCode)) {
            Dialog dialog = googleAPI.getErrorDialog(getActivity(),
                    errorCode, REQUEST_GOOGLE_PLAY_SERVICES);
            dialog.show();

        } else {
            // Shows a non-cancelable alert with no title and only an OK button, in the child
            // fragment manager under a fixed tag.
            BaseMvpDialogFragment<AlertDialogArguments> dialogFragment = new AlertDialogFragment();
            dialogFragment.showFragment(
                    getChildFragmentManager(),
                    DIALOG_TAG_CONNECT_PLAY_SERVICES_FAILED,
                    AlertDialogArguments.builder()
                                        .setMessage(LocalizedStringUtils.getString(R.string.failed_to_connect_play_services))
                                        .setTitle(null)
                                        .setPositiveButtonText(LocalizedStringUtils.getString(R.string.ok))
                                        .setNegativeButtonText(null)
                                        .setCancelable(false)
                                        .build()
            );
        }
    }
}
