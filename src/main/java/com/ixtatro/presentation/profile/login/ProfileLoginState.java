/*
 * Immutable snapshot pushed to the view; Lombok's builder rejects a null membershipNumber or
 * password.
 */
package com.ixtatro.presentation.profile.login;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
class ProfileLoginState {

    @NonNull
    private String membershipNumber;
    @NonNull
    private String password;
    private boolean showFingerprintButton;
}
