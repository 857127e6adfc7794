/*
 * Handles navigation for the help screen. Essential information moves the router to the
 * "ESSENTIAL_INFORMATION" screen key, while FAQ, survey and online consultant each pass their
 * WebInfoType to openWebInfo from BasePresenter. goBack exits the router, and dependencies come
 * from ApplicationComponent.inject.
 */
package com.ixtatro.presentation.help;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public class HelpPresenter extends BasePresenter<HelpView> {

    void openOnlineConsultant() {
        openWebInfo(WebInfoType.ONLINE_CONSULTANT);
    }

    void openEssentialInformation() {
        router.navigateTo("ESSENTIAL_INFORMATION");
    }

    void openFaq() {
        openWebInfo(WebInfoType.FAQ);
    }

    void openCustomerSatisfactionSurvey() {
        openWebInfo(WebInfoType.CUSTOMER_SATISFACTION_SURVEY);
    }

    void goBack() {
        router.exit();
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }
}
