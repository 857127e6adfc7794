/*
 * Marker view for the splash screen; it adds nothing to BaseView's methods.
 */
package com.ixtatro.presentation.splash;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface SplashView extends BaseView {

}
