/*
 * Terms screen contract, adding nothing to the base web view contract.
 */
package com.ixtatro.presentation.stopover.terms;

import com.ixtatro.presentation.web.core.BaseWebViewView;

public interface StopoverTermsView extends BaseWebViewView
{

}
