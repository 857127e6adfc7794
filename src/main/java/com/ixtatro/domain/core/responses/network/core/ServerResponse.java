/*
 * Two status checks every server response answers: error-free, and unauthorized.
 */
package com.ixtatro.domain.core.responses.network.core;

public interface ServerResponse {

  public boolean noErrorsFromServer();
  public boolean unauthorized();
}
