/*
 * Drives the home screen: a region toolbar whose background fades in as the page scrolls, a
 * horizontally paged banner carousel that auto-advances every five seconds and pauses while
 * touched, and a content area that swaps in the booking or tickets child fragment. The presenter
 * pushes data in through updateRegion, updateBanners and updateContent, and taps are passed back
 * to it. onPostCreate sets up the toolbar, the bottom spacer and the carousel; onDestroyView
 * undoes the carousel wiring, cancels pending handler messages and stops the auto-scroll timer.
 */
package com.ixtatro.presentation.home.container;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.SnapHelperUtils;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.domain.core.pojo.Region;
import com.ixtatro.domain.core.types.HomePartition;
import com.ixtatro.presentation.core.PlayServicesAvailabilityFragment;
import com.ixtatro.presentation.core.models.BannerModel;
import com.ixtatro.presentation.home.booking.BookingFragment;
import com.ixtatro.presentation.home.container.adapters.BestFareAdapter;
import com.ixtatro.presentation.home.tickets.TicketsFragment;
import com.ixtatro.presentation.utils.ui.DisplayUtils;

import icepick.State;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class HomeContainerFragment extends PlayServicesAvailabilityFragment implements HomeContainerView {

    @InjectPresenter HomeContainerPresenter presenter;

    @BindView(R.id.toolbar_with_region) View toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar_navigation_icon) ImageView toolbarNavigationIcon;
    @BindView(R.id.toolbar_menu_icon) ImageView toolbarMenuIcon;

    @BindView(R.id.scroll_view) NestedScrollView scrollView;
    @BindView(R.id.content) View content;
    @BindView(R.id.layout_best_fare) RecyclerView bestFare;
    @BindView(R.id.bottom_view) View bottomView;
    @BindView(R.id.text_view_search_flight) TextView textViewSearchFlight;
    @BindView(R.id.text_view_one_more_ticket) TextView textViewOneMoreTicket;
    @BindView(R.id.frame_layout_one_more_ticket) FrameLayout frameLayoutOneMoreTicket;

    @BindColor(R.color.primary) int primaryColor;
    @BindDimen(R.dimen.toolbar_height) int toolbarHeight;
    @BindDimen(R.dimen.home_content_height) int homeContentHeight;
    @BindDimen(R.dimen.bottom_bar_delimiter_height) int bottomBarDelimiterHeight;
    @BindDimen(R.dimen.bottom_bar_height) int bottomBarHeight;

    /**
     * Saved and restored across recreation by HomeContainerFragment$$Icepick.
     */
    @State String currentTag;

    private SnapHelper snapHelper;
    private BestFareAdapter bestFareAdapter;

    /**
     * Created with the current thread's looper; it defers carousel work to a later message, so
     * onDestroyView can cancel all of it at once.
     */
    private Handler handler = new Handler();

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkScrollEdges();
        }
    };

    /**
     * Starts as an already disposed instance, so stopAutoScroll works before the first timer has
     * been started.
     */
    private Disposable autoScrollDisposable = Disposables.disposed();

    @Override
    public HomeContainerPresenter getPlayServicesPresenter() {
        return presenter;
    }

    @Override
    public HomeContainerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted rather than run now, so the snap happens after the current message;
        // attachSnapHelper skips it if setupBestFare has not yet created snapHelper.
        handler.post(() -> attachSnapHelper());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setMenuIcon();
        setupToolbarScrollFade();
        resizeBottomView();
        setupBestFare();
    }

    @Override
    public void onDestroyView() {
        // Nulling snapHelper turns any still-queued attachSnapHelper into a no-op, and
        // removeCallbacksAndMessages(null) drops every pending post, including the initial banner
        // scroll.
        snapHelper = null;
        handler.removeCallbacksAndMessages(null);

        bestFare.setOnTouchListener(null);
        bestFare.removeOnScrollListener(scrollListener);
        // Disposing the timer keeps later ticks from scrolling the RecyclerView of a destroyed
        // view.
        stopAutoScroll();

        bestFareAdapter = null;
        super.onDestroyView();
    }

    private void setMenuIcon() {
        toolbarMenuIcon.setImageResource(R.drawable.ic_recent_24dp);
    }

    private void setupToolbarScrollFade() {
        if (scrollView == null) {
            return;
        }
        // Example: with an opaque primaryColor and endFade 200, scrollY 100 gives fraction 0.5, a
        // fourth power of 0.0625 and alpha (int) 15.9375 = 15, so the toolbar is still almost
        // transparent halfway; from scrollY 200 on, the full primaryColor is used.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX,
                scrollY, oldScrollX, oldScrollY) -> {
            int alpha = 0xff;
            int startFade = primaryColor;
            // endFade is the scroll distance at which the content's top reaches the toolbar's
            // bottom.
            int endFade = content.getTop() - toolbar.getBottom();
            if (scrollY < endFade) {
                float fraction = scrollY / ((float) endFade);
                float fractionSquared = fraction * fraction;
                alpha = (int) (fractionSquared * fractionSquared * alpha);
                // The mask keeps the colour's RGB and ANDs its alpha byte with the computed one,
                // so an opaque primary colour ends up with exactly that alpha.
                startFade &= alpha << 24 | 0x00FFFFFF;
            }
            toolbar.setBackgroundColor(startFade);
        });

    }

    private void setupBestFare() {
        LinearLayoutManager layoutManager =
            new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        bestFare.setLayoutManager(layoutManager);

        bestFareAdapter = new BestFareAdapter(requireActivity(), bannerModel -> {
            presenter.onBannerClicked(bannerModel);
        });

        bestFare.setAdapter(bestFareAdapter);

        // PagerSnapHelper makes each fling settle on a single banner.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(bestFare);

        // Every touch event stops the timer, and only ACTION_UP or ACTION_CANCEL starts a new one,
        // so auto-scroll resumes five seconds after the finger lifts; returning false lets the
        // RecyclerView still handle the touch.
        bestFare.setOnTouchListener((v, event) -> {
            stopAutoScroll();

            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    autoScrollDisposable = startAutoScroll();
            }
            return false;
        });

        bestFare.addOnScrollListener(scrollListener);
    }

    /**
     * The first tick fires five seconds after subscription and then every five seconds, counted on
     * the computation scheduler and handled on the main thread. Each tick scrolls to the item
     * after the first visible one and stops at the end: with 4 items and item 3 first visible, 3 <
     * 3 fails and nothing moves. The caller must store the returned Disposable in
     * autoScrollDisposable so stopAutoScroll can cancel it.
     */
    private Disposable startAutoScroll() {
        return Observable.interval(5L, 5L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(interval -> {
                logger.debug("interval " + interval);

                LinearLayoutManager lm = (LinearLayoutManager)bestFare.getLayoutManager();
                if (lm == null) {
                    return;
                }

                int lastScrollPosition = lm.findFirstVisibleItemPosition();
                if (lastScrollPosition < lm.getItemCount() - 1) {
                    bestFare.smoothScrollToPosition(lastScrollPosition + 1);
                }
            }, this::onUnexpectedError);
    }

    private void stopAutoScroll() {
        if (!autoScrollDisposable.isDisposed()) {
            autoScrollDisposable.dispose();
        }
    }

    private void attachSnapHelper() {
        if (snapHelper != null) {
            SnapHelperUtils.snapToTargetExistingView(snapHelper);
        }
    }

    // With exactly two banners, appends copies of both with the following orders.
    private static void padBanners(List<BannerModel> banners) {
        // Example: banners A with order 1 and B with order 4 become A, B, then a copy of A with
        // order 5 and a copy of B with order 6. The list is changed in place, so it must accept
        // add.
        if (banners.size() == 2) {
            BannerModel secondBanner = banners.get(1);

            BannerModel firstBanner = banners.get(0);
            BannerModel.BannerModelBuilder firstBannerCopy = firstBanner.toBuilder();
            firstBannerCopy.setOrder(secondBanner.getOrder() + 1);
            banners.add(firstBannerCopy.build());

            BannerModel.BannerModelBuilder secondBannerCopy = secondBanner.toBuilder();
            secondBannerCopy.setOrder(secondBanner.getOrder() + 2);
            banners.add(secondBannerCopy.build());
        }
    }

    private void resizeBottomView() {
        if (bottomView == null) {
            return;
        }

        int screenHeight = DisplayUtils.getDisplaySizePx().y;

        // Example: a 2000 px screen minus a 60 px status bar, 150 toolbar, 1200 content, 2
        // delimiter and 160 bottom bar leaves 428 px for the spacer.
        int heightLeft = screenHeight
            - DisplayUtils.getStatusBarHeight()
            - toolbarHeight
            - homeContentHeight
            - bottomBarDelimiterHeight
            - bottomBarHeight;

        // When no height is left, the spacer keeps the height from its layout.
        if (heightLeft <= 0) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
        layoutParams.height = heightLeft;
    }

    private void checkScrollEdges() {
                // Runs on every carousel scroll; it asks the presenter to slide the banners when
                // the first or last item becomes fully visible, and does nothing with fewer than
                // two items.
                RecyclerView.LayoutManager lm = bestFare.getLayoutManager();
                if (lm == null) {
                    return;
                }

                // The cast holds because setupBestFare installs a LinearLayoutManager.
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                int itemCount = llm.getItemCount();

                if (itemCount > 1) {
                    int firstCompletelyVisiblePosition = llm.findFirstCompletelyVisibleItemPosition();

                    if (firstCompletelyVisiblePosition == 0) {
                        presenter.slideBanners(false);
                    }

                    // Example: with 4 items, a fully visible item 3 calls slideBanners(true), and
                    // a fully visible item 0 calls slideBanners(false).
                    if (firstCompletelyVisiblePosition == (itemCount - 1)) {
                        presenter.slideBanners(true);
                    }
                }
    }

    /*
    view
     */

    @Override
    public void onUserLanguageChanged() {
        textViewSearchFlight.setText(LocalizedStringUtils.getString(R.string.search_flight));
        textViewOneMoreTicket.setText(LocalizedStringUtils.getString(R.string.one_more_ticket));
    }

    @Override
    public void updateRegion(Region region) {
        toolbarTitle.setText(region.getName());
    }

    @Override
    public void updateBanners(List<BannerModel> bannerModels, boolean initialScrollRequired) {
        // The timer is stopped before the items change and restarted afterwards, so its next tick
        // comes five seconds after the update.
        stopAutoScroll();

        // Padding mutates the presenter's list, so the size check below sees the padded count: two
        // banners become four.
        padBanners(bannerModels);
        bestFareAdapter.setItems(bannerModels);
        autoScrollDisposable = startAutoScroll();

        if (initialScrollRequired && bannerModels.size() > 1) {
            // Posted so the jump to the second item runs after the current message, once the new
            // items are in the adapter.
            handler.post(() -> {
                bestFare.scrollToPosition(1);
            });
        }
    }

    @Override
    public void updateContent(HomeContainerState state) {
        // A resource id of 0 clears the image, which hides the up arrow.
        toolbarNavigationIcon.setImageResource(
            state.isToolbarUpButtonVisible() ? R.drawable.ic_up_arrow : 0);

        textViewSearchFlight.setEnabled(state.isSearchFlightButtonEnabled());
        textViewSearchFlight.setVisibility(
            state.isSearchFlightButtonVisible() ? View.VISIBLE : View.GONE);

        frameLayoutOneMoreTicket.setVisibility(
            state.isOneMoreTicketButtonVisible() ? View.VISIBLE : View.GONE);

        showPartition(state.getHomePartition(), state.getArguments());
    }

    private void showPartition(HomePartition homePartition, Bundle arguments) {
        // Fragments are tagged with the partition's toString, so an existing one is reused instead
        // of rebuilt.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(homePartition.toString());
        if (fragment == null) {
            // When no tagged fragment exists, the partition must be BOOKING or TICKETS, since any
            // other value gives null here.
            fragment = createPartitionFragment(homePartition);
        }

        fragment.setArguments(arguments);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment,
            homePartition.toString());
        // commit is asynchronous; the replacement happens when the child FragmentManager next runs
        // its pending transactions.
        fragmentTransaction.commit();
    }

    private Fragment createPartitionFragment(HomePartition homePartition) {
        switch (homePartition) {
            case BOOKING:
                return new BookingFragment();
            case TICKETS:
                return new TicketsFragment();
            default:
                return null;
        }
    }

    /*
    listeners
     */

    @OnClick(R.id.toolbar_navigation_icon)
    void onToolbarNavigationIconClick() {
        // The boolean result of onBackPressed is not used here.
        presenter.onBackPressed();
    }

    @OnClick(R.id.toolbar_title)
    void onToolbarTitleClick() {
        presenter.openRegions();
    }

    @OnClick(R.id.toolbar_menu_icon)
    void onMenuIconClick() {
        presenter.openRecentSearch();
    }

    /**
     * Both action buttons trigger the same presenter call.
     */
    @OnClick({R.id.frame_layout_one_more_ticket, R.id.text_view_search_flight})
    void onActionButtonClick() {
        presenter.navigateToPartition();
    }

}
