/*
 * View contract for the services tab that adds nothing; all its methods come from TabView.
 */
package com.ixtatro.presentation.services.tab;

import com.ixtatro.presentation.core.TabView;

public interface ServicesTabView extends TabView {
}
