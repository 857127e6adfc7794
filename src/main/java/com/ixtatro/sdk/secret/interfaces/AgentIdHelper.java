/*
 * Contract for obtaining an agent ID string from an implementation.
 */
package com.ixtatro.sdk.secret.interfaces;

public interface AgentIdHelper {

    String getAgentId();
}
