/*
 * View type that bounds TabPresenter and TabFragment; it adds no methods to BaseView.
 */
package com.ixtatro.presentation.core;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface TabView extends BaseView {
}
