/*
 * Network response carrying authentication info wrapped in the project's own Optional type.
 */
package com.ixtatro.domain.core.responses.network.core;

import com.ixtatro.domain.core.pojo.AuthInfo;
import com.ixtatro.utils.Optional;

public interface AuthInfoResponse extends NetworkResponse {

    Optional<AuthInfo> getAuthInfoOptional();
}
