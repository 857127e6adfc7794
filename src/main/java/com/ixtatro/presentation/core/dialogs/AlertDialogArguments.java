/*
 * Immutable description of one alert dialog: its title, message, the two button labels and three
 * behaviour flags. Lombok builds getters, equals, hashCode and toString that also cover the
 * base-class fields, and a builder whose setters carry a "set" prefix.
 */
package com.ixtatro.presentation.core.dialogs;

import com.ixtatro.presentation.core.mvp.BaseDialogArguments;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlertDialogArguments extends BaseDialogArguments {
    private final String title;
    private final String message;
    private final String positiveButtonText;
    private final String negativeButtonText;


    /**
     * AlertDialogFragment uses this flag both for cancelling with the back key and for cancelling
     * by a tap outside the dialog.
     */
    private final boolean cancelable;
    private final boolean backPressable;
    private final boolean isGravityLeft;


    @Builder(builderMethodName = "builder", setterPrefix = "set")
    public AlertDialogArguments(String title,
                                String message,
                                String positiveButtonText,
                                String negativeButtonText,
                                boolean cancelable,
                                boolean backPressable,
                                boolean gravityLeft) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.cancelable = cancelable;
        this.backPressable = backPressable;
        // The builder setter takes its name from the parameter, so callers write setGravityLeft.
        // The Lombok getter for this boolean field is isGravityLeft().
        this.isGravityLeft = gravityLeft;
    }
}
