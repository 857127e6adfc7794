/*
 * Declares the help screen's view, which adds nothing beyond the BaseView calls that
 * HelpView$$State relays.
 */
package com.ixtatro.presentation.help;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface HelpView extends BaseView {
}
