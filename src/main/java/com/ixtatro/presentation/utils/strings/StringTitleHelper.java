/*
 * Maps each WebInfoType to a localized title string and returns it inside an Observable, so the
 * resource lookup runs on subscription and not when getWebInfoTitle is called. Each subscription
 * runs the switch again. The same Observable can therefore emit different text if the strings that
 * LocalizedStringUtils resolves change between subscriptions. The helper keeps no state of its
 * own, and the captured enum value is its only input.
 */
package com.ixtatro.presentation.utils.strings;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.types.WebInfoType;

import io.reactivex.Observable;

import kz.MobyDev.IxtaTro.R;

/**
 * Provides localized labels "convertor" methods.
 */
public class StringTitleHelper {

    /**
     * Provides {@link Observable} which builds a {@link String} description for {@link WebInfoType} item.
     *
     * @param webInfoType {@link WebInfoType}
     * @return {@link Observable} which builds a {@link String} description for {@link WebInfoType} item
     */
    public Observable<String> getWebInfoTitle(WebInfoType webInfoType) {
        //We wrap everything into "fromCallable"
        // to provide real-time resolution of localized strings at current locale,
        // when title will actually be requested
        return Observable.fromCallable(() -> {
            // A null webInfoType makes this switch throw a NullPointerException inside the
            // callable, so subscribers receive it through onError and getWebInfoTitle itself does
            // not throw.
            switch (webInfoType) {
                case BOOKING:
                    return LocalizedStringUtils.getString(R.string.booking);

                case MY_BOOKING:
                    return LocalizedStringUtils.getString(R.string.my_booking);

                case FAQ:
                    return LocalizedStringUtils.getString(R.string.faq);

                case CUSTOMER_SATISFACTION_SURVEY:
                    return LocalizedStringUtils.getString(R.string.customer_satisfaction_survey);

                case ONLINE_CONSULTANT:
                    return LocalizedStringUtils.getString(R.string.online_consultant);

                case FARE_RULES:
                    return LocalizedStringUtils.getString(R.string.fare_rules);

                case BAGGAGE_ALLOWANCE:
                    return LocalizedStringUtils.getString(R.string.baggage_allowance);

                case EXCESS_BAGGAGE_RATES:
                    return LocalizedStringUtils.getString(R.string.excess_baggage_rates);

                case DANGEROUS_GOODS:
                    return LocalizedStringUtils.getString(R.string.dangerous_goods);

                case EXPECTANT_MOTHERS:
                    return LocalizedStringUtils.getString(R.string.expectant_mothers);

                case PASSENGER_BEHAVIOR_RULES:
                    return LocalizedStringUtils.getString(R.string.passenger_behavior_rules);

                case TICKETING_OFFICES:
                    return LocalizedStringUtils.getString(R.string.ticketing_offices);

                // The resource name here does not match the enum constant's name, so look it up by
                // kazakhstan_valid_ids when editing this title.
                case IDS_VALID_WITHIN_KAZAKHSTAN:
                    return LocalizedStringUtils.getString(R.string.kazakhstan_valid_ids);

                // This uses the same resource as StringHelper.describeTermsTitle, so editing that
                // string changes both titles together.
                case TERMS_AND_CONDITIONS:
                    return LocalizedStringUtils.getString(R.string.terms_and_conditions);

                case PROFILE_REGISTER:
                    return LocalizedStringUtils.getString(R.string.profile_register);

                case PROFILE_UPDATE:
                    return LocalizedStringUtils.getString(R.string.update_profile);

                // This shares the my_upgrade resource with
                // StringHelper.describeAvailabilitySuccess, so both places show the same text.
                case MY_UPGRADE:
                    return LocalizedStringUtils.getString(R.string.my_upgrade);

                // All three check-in variants fall through to one shared title, so the returned
                // text alone cannot tell them apart.
                case CHECK_IN_BOOKING:
                case CHECK_IN_TICKET:
                case CHECK_IN_NOMAD:
                    return LocalizedStringUtils.getString(R.string.check_in);

                case ONLINE_REDEMPTIONS:
                    return LocalizedStringUtils.getString(R.string.online_redemptions);

                case PURCHASE_POINTS:
                    return LocalizedStringUtils.getString(R.string.purchase_points);

                case AWARD_UPGRADE:
                    return LocalizedStringUtils.getString(R.string.award_upgrade);

                case STOPOVER:
                    return LocalizedStringUtils.getString(R.string.stopover);

                case MARKET:
                    return LocalizedStringUtils.getString(R.string.market);

                // Any WebInfoType constant without its own case above gets the application name as
                // its title and never an error, so a missing mapping shows up only as a generic
                // label.
                default:
                    return LocalizedStringUtils.getString(R.string.app_name);
            }
        });
    }

}
