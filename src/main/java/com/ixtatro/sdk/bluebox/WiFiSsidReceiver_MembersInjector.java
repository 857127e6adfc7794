/*
 * Sets WiFiSsidReceiver's interactor field directly, which relies on that field not being private.
 */
package com.ixtatro.sdk.bluebox;

import com.ixtatro.domain.main.MainInteractor;

public final class WiFiSsidReceiver_MembersInjector {

    public static void injectInteractor(WiFiSsidReceiver instance, MainInteractor interactor) {
        instance.interactor = interactor;
    }

}
