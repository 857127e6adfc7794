/*
 * Date picker view type that adds nothing to BaseView's methods.
 */
package com.ixtatro.presentation.datepicker;

import com.ixtatro.presentation.core.mvp.BaseView;

public interface BaseDatePickerView extends BaseView {

}
