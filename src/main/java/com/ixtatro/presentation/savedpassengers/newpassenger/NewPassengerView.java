/*
 * Contract for the new-passenger screen, adding no methods to BaseView.
 */
package com.ixtatro.presentation.savedpassengers.newpassenger;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface NewPassengerView extends BaseView {
}
