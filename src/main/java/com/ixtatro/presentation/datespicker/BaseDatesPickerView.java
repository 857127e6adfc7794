/*
 * Dates-picker view contract that adds nothing to BaseView.
 */
package com.ixtatro.presentation.datespicker;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface BaseDatesPickerView extends BaseView
{
}
