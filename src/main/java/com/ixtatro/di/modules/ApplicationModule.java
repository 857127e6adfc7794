/*
 * Exposes objects owned by the application instance for the factory classes to hand out: the
 * Context is the application object itself, preferences and router come from its getters, and
 * RxSharedPreferences wraps whatever SharedPreferences the caller passes in.
 */
package com.ixtatro.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.presentation.core.navigation.ExtendedRouter;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * This makes things from the Application class available for injection.
 */
public class ApplicationModule {

  private final IxtaTroApplication application;

  public ApplicationModule(IxtaTroApplication application) {
    this.application = application;
  }

  public SharedPreferences getPreferences() {
    return application.getPreferences();
  }

  public Context getContext() {
    return application;
  }

  public ExtendedRouter getRouter(){
    return application.getRouter();
  }

  public RxSharedPreferences createRxPreferences(SharedPreferences preferences) {
    return RxSharedPreferences.create(preferences);
  }
}
