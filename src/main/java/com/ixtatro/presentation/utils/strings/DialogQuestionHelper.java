/*
 * Builds yes/no question dialogs, one about push notifications and one about resident status. Both
 * share the change_option message, yes and no buttons, non-cancelable but back-pressable behavior,
 * and left gravity, and differ only in their titles.
 */
package com.ixtatro.presentation.utils.strings;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;

import kz.MobyDev.IxtaTro.R;

public class DialogQuestionHelper {

    public AlertDialogArguments createPushQuestionDialog() {
        AlertDialogArguments.AlertDialogArgumentsBuilder builder = AlertDialogArguments.builder();
        builder.setTitle(LocalizedStringUtils.getString(R.string.push_question));
        builder.setMessage(LocalizedStringUtils.getString(R.string.change_option));
        builder.setPositiveButtonText(LocalizedStringUtils.getString(R.string.yes));
        builder.setNegativeButtonText(LocalizedStringUtils.getString(R.string.no));
        builder.setCancelable(false);
        builder.setBackPressable(true);
        builder.setGravityLeft(true);
        return builder.build();
    }

    public AlertDialogArguments createResidentQuestionDialog() {
        AlertDialogArguments.AlertDialogArgumentsBuilder builder = AlertDialogArguments.builder();
        // Unlike the push dialog, this title is built from two string resources combined through
        // getStringLines rather than one getString call.
        builder.setTitle(LocalizedStringUtils.getStringLines(new int[]{R.string.resident_question_1,
                R.string.resident_question_2}));
        builder.setMessage(LocalizedStringUtils.getString(R.string.change_option));
        builder.setPositiveButtonText(LocalizedStringUtils.getString(R.string.yes));
        builder.setNegativeButtonText(LocalizedStringUtils.getString(R.string.no));
        builder.setCancelable(false);
        builder.setBackPressable(true);
        builder.setGravityLeft(true);
        return builder.build();
    }
}
