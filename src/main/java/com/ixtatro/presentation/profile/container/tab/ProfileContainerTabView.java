/*
 * Declares nothing of its own; every command comes from TabView.
 */
package com.ixtatro.presentation.profile.container.tab;

import com.ixtatro.presentation.core.TabView;

public interface ProfileContainerTabView extends TabView {
}
