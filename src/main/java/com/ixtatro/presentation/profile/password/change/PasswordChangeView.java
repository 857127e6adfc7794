/*
 * Declares the password-change view calls for the two field errors and the submit button;
 * AddToEndSingleStrategy keeps only the latest call of each, so a re-attached view gets the
 * current values.
 */
package com.ixtatro.presentation.profile.password.change;

import androidx.annotation.Nullable;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PasswordChangeView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateNewPasswordAgain(@Nullable String error);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButtonState(boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void validateNewPassword(@Nullable String error);
}
