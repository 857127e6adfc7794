/*
 * Immutable recovery-screen state whose Lombok builder rejects a null membership number.
 */
package com.ixtatro.presentation.profile.password.recovery;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
class PasswordRecoveryState {

    @NonNull
    String membershipNumber;
}
