/*
 * Shows the user's virtual card. On a fresh start it fills the card views from a ProfileCardState
 * found in the arguments, and later updates arrive from ProfileCardPresenter through updateData.
 * onToolbarReady styles the toolbar and keeps it in a field. onPause and onResume then switch its
 * background tint between primary and white. onUserLanguageChanged reloads the localized title and
 * card text.
 */
package com.ixtatro.presentation.profile.card;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.RootFragment;

import java.io.Serializable;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ProfileCardFragment extends RootFragment implements ProfileCardView {

    @InjectPresenter
    ProfileCardPresenter presenter;

    @BindColor(R.color.nomad_club_primary)
    int toolbarColor;
    @BindColor(R.color.primary)
    int textToolbarColor;
    @BindColor(R.color.card_status_bar_silver)
    int cardStatusBarSilver;

    /**
     * Stays null until onToolbarReady runs, so onPause and onResume check it and do nothing before
     * then.
     */
    Toolbar toolbar = null;

    @Override
    public void onUserLanguageChanged() {
        setToolbarTitle(LocalizedStringUtils.getString(R.string.virtual_card));
        textViewCardText.setText(LocalizedStringUtils.getString(R.string.virtual_card_text));
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.virtual_card));
        toolbar.setTitleTextColor(getResources().getColor(R.color.icon_color_blue));
        toolbar.getBackground().setTint(getResources().getColor(R.color.exo_white));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.getNavigationIcon().setTint(getResources().getColor(R.color.icon_color_blue));
        // The close icon goes through the presenter, whose onBackClick exits through the router.
        toolbar.setNavigationOnClickListener((view) -> presenter.onBackClick());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (toolbar != null) {
            // Puts the primary tint back while paused; onResume sets white again.
            toolbar.getBackground().setTint(getResources().getColor(R.color.primary));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbar != null) {
            toolbar.getBackground().setTint(getResources().getColor(R.color.exo_white));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setStatusBarColor(cardStatusBarSilver);
        styleCardViews();

        // Arguments may be absent; serializable is then null, the instanceof check below fails,
        // and nothing is filled here.
        Serializable serializable = getArguments() == null ?
                null : getArguments().getSerializable(ExtraConstants.STATE);

        // Runs only on a fresh start. After recreation savedInstanceState is non-null, and the
        // card returns when the Moxy view state replays updateData.
        if (savedInstanceState == null) {
            if (serializable instanceof ProfileCardState) {
                updateData((ProfileCardState) serializable);
            }
        }
    }

    private void styleCardViews() {
        styleTextView(textViewName);
        styleTextView(textViewNumber);
        styleTextView(textViewValidThru);
        // Overrides the 1.12 scale that styleTextView just set, so the valid-thru label is widened
        // less than the other texts.
        textViewValidThru.setTextScaleX(1.01f);
        styleTextView(textViewCardDate);
    }

    private void styleTextView(TextView textView) {
        // Black shadow of radius 15 offset by 1,1; the 1.12 scale widens the glyphs by 12%.
        textView.setShadowLayer(15f, 1, 1, Color.BLACK);
        textView.setTextScaleX(1.12f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_card;
    }

    @Override
    public ProfileCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateData(ProfileCardState state) {
        layoutVirtualCard.setBackgroundResource(state.getBackgroundId());
        textViewName.setText(state.getFullName());
        textViewNumber.setText(state.getCardNumber());
        // The label and the date are shown or hidden together, and the date text is set even when
        // hidden.
        textViewValidThru.setVisibility(state.isExpDateVisible() ? View.VISIBLE : View.GONE);
        textViewCardDate.setVisibility(state.isExpDateVisible() ? View.VISIBLE : View.GONE);
        textViewCardDate.setText(state.getExpDate());
    }

    @BindView(R.id.card_text)
    TextView textViewCardText;
    @BindView(R.id.layout_virtual_card)
    LinearLayout layoutVirtualCard;
    @BindView(R.id.text_view_name)
    TextView textViewName;
    @BindView(R.id.text_view_number)
    TextView textViewNumber;
    @BindView(R.id.text_view_valid_thru)
    TextView textViewValidThru;
    @BindView(R.id.text_view_card_date)
    TextView textViewCardDate;
}
