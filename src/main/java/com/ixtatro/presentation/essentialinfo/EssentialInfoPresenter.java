/*
 * Presenter for the essential-information screen. Each open method passes one WebInfoType to
 * BasePresenter's openWebInfo, and goBack leaves the screen through router.exit. The methods are
 * package-private and are called from EssentialInfoFragment's click handlers. Dependencies are
 * supplied through injectDependencies.
 */
package com.ixtatro.presentation.essentialinfo;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public class EssentialInfoPresenter extends BasePresenter<EssentialInfoView> {
    void openExpectantMothers(){
        openWebInfo(WebInfoType.EXPECTANT_MOTHERS);
    }

    void openDangerousGoods(){
        openWebInfo(WebInfoType.DANGEROUS_GOODS);
    }

    void openExcessBaggageRates(){
        openWebInfo(WebInfoType.EXCESS_BAGGAGE_RATES);
    }

    void openPassengerBehaviorRules(){
        openWebInfo(WebInfoType.PASSENGER_BEHAVIOR_RULES);
    }

    void openBaggageAllowance(){
        openWebInfo(WebInfoType.BAGGAGE_ALLOWANCE);
    }

    void goBack(){
        router.exit();
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        // Passes this presenter to the application component so its injected members are filled.
        component.inject(this);
    }

    void openFareRules(){
        openWebInfo(WebInfoType.FARE_RULES);
    }

    void openIdsValidWithinKazakhstan(){
        // The fragment's KAZAKHSTAN_VALID_IDS row leads here and maps to
        // WebInfoType.IDS_VALID_WITHIN_KAZAKHSTAN.
        openWebInfo(WebInfoType.IDS_VALID_WITHIN_KAZAKHSTAN);
    }

    void openTermsAndConditions(){
        openWebInfo(WebInfoType.TERMS_AND_CONDITIONS);
    }

    void openTicketingOffices(){
        openWebInfo(WebInfoType.TICKETING_OFFICES);
    }
}
