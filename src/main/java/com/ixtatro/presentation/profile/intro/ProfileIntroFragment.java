/*
 * Shows the profile intro as three swipeable slides, with a row of dot indicators and login and
 * register links. After creation the fragment builds the pager, then the dots, then colours them.
 * Each page change stores the new index in currentlySelectedItem and recolours the dots. Clicks go
 * to the presenter, and language changes reload the link texts through LocalizedStringUtils.
 */
package com.ixtatro.presentation.profile.intro;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.mvp.BaseMvpFragment;
import com.ixtatro.presentation.profile.intro.slides.CardsSlideFragment;
import com.ixtatro.presentation.profile.intro.slides.PartnersSlideFragment;
import com.ixtatro.presentation.profile.intro.slides.ProfitSlideFragment;
import com.ixtatro.presentation.profile.intro.slides.adapters.SlidesAdapter;

import icepick.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ProfileIntroFragment extends BaseMvpFragment implements ProfileIntroView {

    /**
     * Index of the visible slide. It starts at 0, is saved and restored with instance state, and
     * picks both the starting page and the highlighted dot.
     */
    @State
    int currentlySelectedItem;

    @InjectPresenter
    ProfileIntroPresenter presenter;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.text_view_login)
    TextView textViewLogin;
    @BindView(R.id.text_view_register)
    TextView textViewRegister;

    @BindView(R.id.dots_container)
    LinearLayout dotsContainer;

    private SlidesAdapter adapter;

    /**
     * The list is built once per fragment instance. Its size sets the dot count and the pager's
     * off-screen limit.
     */
    private final List<Fragment> slides = Arrays.asList(
            new ProfitSlideFragment(),
            new CardsSlideFragment(),
            new PartnersSlideFragment()
    );

    private final List<ImageView> dotViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_intro;
    }

    @Override
    public ProfileIntroPresenter getPresenter() {
        return presenter;
    }

    /**
     * Paints every dot, giving the selected drawable only to index currentlySelectedItem. For
     * example, with index 1, dots 0 and 2 get the plain dot. Without a context each dot is set to
     * null instead.
     */
    private void updateDots() {
        for (int i = 0; i < dotViews.size(); i++) {
            int id = i == currentlySelectedItem ? R.drawable.dot_selected : R.drawable.dot;
            Drawable dotDrawable = getContext() == null ? null : ContextCompat.getDrawable(getContext(), id);
            dotViews.get(i).setImageDrawable(dotDrawable);
        }
    }

    private void setupViewPager() {
        // The child fragment manager is used because the slides are fragments nested inside this
        // one.
        adapter = new SlidesAdapter(getChildFragmentManager());
        for (Fragment slide : slides) {
            adapter.addFragment(slide);
        }

        viewPager.setAdapter(adapter);
        // Passing false skips the scroll animation, so a restored index shows at once.
        viewPager.setCurrentItem(currentlySelectedItem, false);
        // With three slides the limit is 2, so from either end the other two pages stay alive
        // while swiping.
        viewPager.setOffscreenPageLimit(slides.size() - 1);
        // The listener is added after setCurrentItem, so the initial position does not fire it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentlySelectedItem = position;
                updateDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void createDots() {
        // Clearing both the list and the container keeps a repeat call from doubling the dots.
        dotViews.clear();
        dotsContainer.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            ImageView view = new ImageView(getContext());
            dotViews.add(view);
            dotsContainer.addView(view);
        }
    }

    @OnClick(R.id.text_view_login)
    void onLoginClick() {
        presenter.openLogin();
    }

    @OnClick(R.id.text_view_register)
    void onRegisterClick() {
        presenter.openRegister();
    }

    @Override
    public void onUserLanguageChanged() {
        textViewLogin.setText(LocalizedStringUtils.getString(R.string.login));
        textViewRegister.setText(LocalizedStringUtils.getString(R.string.register));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViewPager();
        // createDots must run before updateDots, which only paints views already held in dotViews.
        createDots();
        updateDots();
    }
}
