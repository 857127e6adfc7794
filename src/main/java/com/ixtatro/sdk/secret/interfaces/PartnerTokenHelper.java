/*
 * Contract for obtaining a partner token string from an implementation.
 */
package com.ixtatro.sdk.secret.interfaces;

public interface PartnerTokenHelper {

    String getPartnerToken();
}
