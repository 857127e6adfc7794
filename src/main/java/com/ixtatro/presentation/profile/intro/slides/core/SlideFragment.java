package com.ixtatro.presentation.profile.intro.slides.core;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.mvp.BaseMvpFragment;

import kz.MobyDev.IxtaTro.R;

public abstract class SlideFragment extends BaseMvpFragment {

    @BindView
    ImageView imageView;

    @BindView
    TextView textViewTitle;

    @BindView
    TextView textViewSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slide;
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        imageView.setImageResource(getImageRes());
        textViewTitle.setText(LocalizedStringUtils.getString2(getTitleRes()));
        textViewSubtitle.setText(LocalizedStringUtils.getString2(getSubtitleRes()));
    }

    protected abstract int getTitleRes();

    protected abstract int getSubtitleRes();

    protected abstract int getImageRes();
}
