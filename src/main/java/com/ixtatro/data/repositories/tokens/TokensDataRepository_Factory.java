/*
 * Dagger factory for TokensDataRepository holding providers for the agent id helper and the
 * partner token helper.
 */
package com.ixtatro.data.repositories.tokens;

import com.ixtatro.sdk.secret.interfaces.AgentIdHelper;
import com.ixtatro.sdk.secret.interfaces.PartnerTokenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokensDataRepository_Factory implements Factory<TokensDataRepository> {
  private final Provider<AgentIdHelper> agentIdHelperProvider;

  private final Provider<PartnerTokenHelper> partnerTokenHelperProvider;

  public TokensDataRepository_Factory(
      Provider<AgentIdHelper> agentIdHelperProvider,
      Provider<PartnerTokenHelper> partnerTokenHelperProvider) {
    this.agentIdHelperProvider = agentIdHelperProvider;
    this.partnerTokenHelperProvider = partnerTokenHelperProvider;
  }

  /**
   * Both providers are read on each get, with the agent id helper first because the constructor
   * takes it first.
   */
  @Override
  public TokensDataRepository get() {
    return new TokensDataRepository(agentIdHelperProvider.get(), partnerTokenHelperProvider.get());
  }

  /**
   * The static create method mirrors the constructor and calls neither provider.
   */
  public static TokensDataRepository_Factory create(
      Provider<AgentIdHelper> agentIdHelperProvider,
      Provider<PartnerTokenHelper> partnerTokenHelperProvider) {
    return new TokensDataRepository_Factory(agentIdHelperProvider, partnerTokenHelperProvider);
  }
}
