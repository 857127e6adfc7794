/*
 * Shows and hides a progress dialog fragment identified by a tag in a FragmentManager.
 * showProgress adds a dialog only when no fragment already has that tag, so repeated calls show
 * just one. hideProgress dismisses the dialog if it finds one.
 */
package com.ixtatro.presentation.utils.dialogs;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatro.presentation.core.dialogs.ProgressDialogArguments;
import com.ixtatro.presentation.core.dialogs.ProgressDialogFragment;

public class ProgressUtils {
    public static void showProgress(String tag, FragmentManager fragmentManager) {
        ProgressDialogFragment fragmentByTag = findProgressFragment(tag, fragmentManager);
        if (fragmentByTag == null) {
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.showFragment(fragmentManager, tag, ProgressDialogArguments.builder().build());
        }
    }

    private static ProgressDialogFragment findProgressFragment(String tag, FragmentManager fragmentManager) {
        // The cast assumes any fragment under this tag is a ProgressDialogFragment; a fragment of
        // another type throws ClassCastException.
        return (ProgressDialogFragment) fragmentManager.findFragmentByTag(tag);
    }

    public static void hideProgress(String tag, FragmentManager fragmentManager) {
        DialogFragment fragmentByTag = findProgressFragment(tag, fragmentManager);
        if (fragmentByTag != null) {
            // Allowing state loss lets the dismissal go through even after the host's instance
            // state has been saved.
            fragmentByTag.dismissAllowingStateLoss();
        }
    }
}
