/*
 * Main screen contract that adds nothing beyond BaseView's methods.
 */
package com.ixtatro.presentation.main;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface MainView extends BaseView {
}
