/*
 * Package-private view contract for the essential-information screen that adds nothing to
 * BaseView.
 */
package com.ixtatro.presentation.essentialinfo;

import com.ixtatro.presentation.core.mvp.BaseView;

interface EssentialInfoView extends BaseView {
}
