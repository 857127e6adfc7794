/*
 * Immutable required URL with optional post data; toBuilder copies instances for edits.
 */
package com.ixtatro.domain.core.pojo;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder(toBuilder = true)
public class WebInfo {
    @NonNull String url;
    String postData;
}
