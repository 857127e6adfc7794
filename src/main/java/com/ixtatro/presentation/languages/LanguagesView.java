/*
 * Contract for the language screen, adding a list update to BaseView.
 */
package com.ixtatro.presentation.languages;

import com.ixtatro.presentation.core.mvp.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface LanguagesView extends BaseView {

    /**
     * Only the latest languages state is kept for replay.
     */
    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void showLanguages(LanguagesState languagesState);
}
