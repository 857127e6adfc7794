/*
 * Supplies the profit slide's title, subtitle and image resource ids to SlideFragment, which puts
 * them into its views after creation. The slide has no presenter, so a call to getPresenter throws
 * IllegalStateException instead of returning null.
 */
package com.ixtatro.presentation.profile.intro.slides;

import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.profile.intro.slides.core.SlideFragment;

import kz.MobyDev.IxtaTro.R;

public class ProfitSlideFragment extends SlideFragment {

    @Override
    protected BasePresenter getPresenter() {
        throw new IllegalStateException("has no presenter");
    }

    @Override
    protected int getTitleRes() {
        return R.string.slide_profit_title;
    }

    @Override
    protected int getSubtitleRes() {
        return R.string.slide_profit_subtitle;
    }

    @Override
    protected int getImageRes() {
        return R.drawable.ic_slide_profit;
    }
}
