/*
 * Check-in tab view contract; adds nothing beyond the TabView methods.
 */
package com.ixtatro.presentation.checkin.tab;

import com.ixtatro.presentation.core.TabView;

public interface CheckInTabView extends TabView {
}
