/*
 * Dagger factory for GetMemberWithTokenDataRepository; create() returns the shared static
 * instance, and get() constructs a new repository each call.
 */
package com.ixtatro.data.repositories.nomadclub;

import dagger.internal.Factory;

public final class GetMemberWithTokenDataRepository_Factory implements Factory<GetMemberWithTokenDataRepository> {
  private static final GetMemberWithTokenDataRepository_Factory INSTANCE = new GetMemberWithTokenDataRepository_Factory();

  @Override
  public GetMemberWithTokenDataRepository get() {
    return new GetMemberWithTokenDataRepository();
  }

  public static GetMemberWithTokenDataRepository_Factory create() {
    return INSTANCE;
  }
}
