/*
 * Immutable description of one permission request, built through a builder: the permission name,
 * the rationale dialog's title and text, and the code echoed back to the listener.
 */
package com.ixtatro.presentation.core.permissions;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
public class RequestPermissionInfo {

    @NonNull
    String permission;

    @NonNull
    String title;

    @NonNull
    String text;

    int requestCode;
}
