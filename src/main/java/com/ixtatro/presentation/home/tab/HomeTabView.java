/*
 * A view contract for the home tab that adds nothing to TabView.
 */
package com.ixtatro.presentation.home.tab;

import com.ixtatro.presentation.core.TabView;

public interface HomeTabView extends TabView {
}
