/*
 * Adds a throwable, overall success and an error description to the server status checks.
 */
package com.ixtatro.domain.core.responses.network.core;

public interface NetworkResponse extends ServerResponse {

     Throwable getThrowable();
     boolean isSuccess();
     String getErrorDescription();
}
