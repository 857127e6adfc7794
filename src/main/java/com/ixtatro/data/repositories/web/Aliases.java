/*
 * Maps web-info types to the alias strings sent to the server, which turns each alias into a page
 * URL; WebDataRepository.getAlias reads this map and treats a missing entry as
 * NoAliasSpecifiedException.
 */
package com.ixtatro.data.repositories.web;

import com.ixtatro.domain.core.types.WebInfoType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.ixtatro.domain.core.types.WebInfoType.*;

public class Aliases {

    /**
     * Entries are added in the anonymous HashMap's initializer before it is wrapped, so writes
     * through this public view throw UnsupportedOperationException. Types that fetchWebInfo serves
     * from fixed URLs, such as BOOKING, need no entry; a new alias-resolved type needs a put line
     * here.
     */
    public static final Map<WebInfoType, String> webInfoAliases = Collections.unmodifiableMap(new HashMap<WebInfoType, String>() {{
        put(CUSTOMER_SATISFACTION_SURVEY, "survey");
        put(ONLINE_CONSULTANT, "online chat");
        put(FAQ, "faq");
        put(FARE_RULES, "fares and fare rules");
        put(BAGGAGE_ALLOWANCE, "baggage allowance");
        put(EXCESS_BAGGAGE_RATES, "excess baggage rates");
        put(DANGEROUS_GOODS, "dangerous goods");
        put(EXPECTANT_MOTHERS, "expectant mothers");
        put(PASSENGER_BEHAVIOR_RULES, "passenger behavior rules");
        put(TICKETING_OFFICES, "ticket offices");
        put(IDS_VALID_WITHIN_KAZAKHSTAN, "ids valid within kazakhstan");
        put(TERMS_AND_CONDITIONS, "online booking terms and conditions");
        put(PROFILE_REGISTER, "nomad club register");
        put(PROFILE_UPDATE, "nomad club update profile");
        put(MY_UPGRADE, "myUpgrade");
        put(ONLINE_REDEMPTIONS, "redemptions");
        put(PURCHASE_POINTS, "buypoints");
        put(AWARD_UPGRADE, "nomadupgrade");
        put(CHECK_IN_BOOKING, "URLMobileCheckInAlteaBooking");
        put(CHECK_IN_TICKET, "URLMobileCheckInAlteaETicket");
        put(CHECK_IN_NOMAD, "URLMobileCheckInAlteaFFP");
        put(STOPOVER, "stopoverAndroid");
    }});

}
