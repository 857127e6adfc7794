/*
 * Adds nothing to BaseView, so the intro screen relies only on inherited callbacks.
 */
package com.ixtatro.presentation.profile.intro;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface ProfileIntroView extends BaseView {
}
