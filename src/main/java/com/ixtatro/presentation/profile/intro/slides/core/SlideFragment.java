/*
 * Base for intro slides that show one image, a title and a subtitle in a shared layout. After the
 * layout is set up, onPostCreate asks the subclass for three resource ids and writes them into the
 * bound views. The two texts are resolved through LocalizedStringUtils, not through the fragment's
 * own resources.
 */
package com.ixtatro.presentation.profile.intro.slides.core;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.mvp.BaseMvpFragment;

import kz.MobyDev.IxtaTro.R;

public abstract class SlideFragment extends BaseMvpFragment {

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.text_view_subtitle)
    TextView textViewSubtitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slide;
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // This runs after super.onPostCreate and relies on the three bound fields already being
        // set. The subclass getters are read on every creation, so they should return fixed ids.
        imageView.setImageResource(getImageRes());
        textViewTitle.setText(LocalizedStringUtils.getString(getTitleRes()));
        textViewSubtitle.setText(LocalizedStringUtils.getString(getSubtitleRes()));
    }

    /**
     * Each of these must return a valid resource id, because setImageResource and
     * LocalizedStringUtils.getString receive it unchecked.
     */
    protected abstract int getTitleRes();

    protected abstract int getSubtitleRes();

    protected abstract int getImageRes();
}
