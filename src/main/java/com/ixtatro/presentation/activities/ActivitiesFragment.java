/*
 * Displays the user's activity list together with tier and points progress, switching between
 * loading, content and no-signal panels. onPostCreate builds the list and hides every panel. The
 * presenter then drives the screen through the ActivitiesView calls: showProgress before each
 * load, then hideProgress and showActivities once the loaded state arrives. Toolbar back and retry
 * clicks go to the presenter, and so does the unauthorized case, so navigation stays there.
 */
package com.ixtatro.presentation.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.activities.adapters.ActivitiesAdapter;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.utils.ui.LayoutUtils;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ActivitiesFragment extends ChildFragment implements ActivitiesView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.layout_no_signal)
    View layoutNoSignal;
    @BindView(R.id.text_view_retry)
    TextView textViewRetry;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Moxy fills this field through ActivitiesFragment$$PresentersBinder, which creates it with a
     * plain constructor.
     */
    @InjectPresenter
    ActivitiesPresenter presenter;
    @BindView(R.id.text_view_total_points_title)
    TextView textViewTotalPointsTitle;
    @BindView(R.id.text_view_total_points)
    TextView textViewTotalPoints;
    @BindView(R.id.text_view_points_for_next_tier_title)
    TextView textViewPointsForNextTierTitle;
    @BindView(R.id.text_view_points_for_next_tier)
    TextView textViewPointsForNextTier;
    @BindView(R.id.text_view_tier)
    TextView textViewTier;
    @BindView(R.id.text_view_next_tier)
    TextView textViewNextTier;
    @BindView(R.id.text_view_points_progress)
    TextView textViewPointsProgress;
    @BindView(R.id.progress_left_view)
    View progressLeftView;
    @BindView(R.id.progress_right_view)
    View progressRightView;
    @BindView(R.id.view_max_level)
    View viewMaxLevel;
    @BindView(R.id.text_view_max_level)
    TextView textViewMaxLevel;
    @BindView(R.id.text_view_have_max_level)
    TextView textViewHaveMaxLevel;

    private ActivitiesAdapter adapter;

    /**
     * Each item gets a bottom divider using base_margin spacing. The adapter is kept in a field so
     * that showActivities can replace its items later.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new ActivitiesAdapter(getSafeContext());
        BaseItemDecoration itemDecoration = new SimpleItemDecoration(getSafeContext(),
                BaseItemDecoration.Location.BOTTOM, 0, R.dimen.base_margin,
                R.drawable.item_divider, R.dimen.base_margin, R.dimen.base_margin);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void hideProgress() {
        // Only the spinner is hidden here; content stays hidden until showActivities makes it
        // visible on success.
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_retry)
    void onRetryClick() {
        presenter.retry();
    }

    @Override
    public void onUserLanguageChanged() {
        // Only static labels are re-localized; the values set in showActivities come from the
        // state and are not refreshed here.
        textViewPointsForNextTierTitle.setText(LocalizedStringUtils.getString(R.string.points_for_next_tier));
        textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
        textViewHaveMaxLevel.setText(LocalizedStringUtils.getString(R.string.you_have_the_maximum_level));
        textViewTotalPointsTitle.setText(LocalizedStringUtils.getString(R.string.total_points));
    }

    @Override
    public void showProgress() {
        // Hiding content and the no-signal panel first means a retry starts from a clean loading
        // screen, not from stale data or the error panel.
        content.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.activity));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation goes through the presenter, which exits the router.
        toolbar.setNavigationOnClickListener(view -> presenter.goBack());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The recycler view must be set up before any showActivities call, because that call
        // dereferences adapter.
        setupRecyclerView();
        // All three panels start hidden, so nothing shows until the presenter's first
        // showProgress.
        content.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public ActivitiesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showActivities(ActivitiesState activitiesState) {
        // On failure the list keeps its old items but stays hidden; the no-signal binding below
        // decides whether the error panel shows.
        if (activitiesState.isSuccess()) {
            content.setVisibility(View.VISIBLE);
            adapter.setItems(activitiesState.getActivityModels());
        } else {
            content.setVisibility(View.GONE);
        }
        LayoutUtils.bindNoSignalState(layoutNoSignal, activitiesState);

        // The tier and points fields are filled on success and on failure alike, straight from the
        // state.
        textViewTotalPoints.setText(activitiesState.getTotalPoints());
        textViewPointsForNextTier.setText(activitiesState.getPointsForNextTier());
        textViewTier.setText(activitiesState.getTierLevel());
        textViewNextTier.setText(activitiesState.getNextTierLevel());
        textViewPointsProgress.setText(activitiesState.getPointsProgress());

        // The two weights split the row's free space in proportion; for example, 3 and 1 give the
        // left view three quarters of it.
        setWeight(progressLeftView, activitiesState.getLeftWeight());
        setWeight(progressRightView, activitiesState.getRightWeight());

        // The same tier label is also shown inside the max-level overlay, which is visible only
        // when the state reports the maximum level.
        viewMaxLevel.setVisibility(activitiesState.isMaxLevel() ? View.VISIBLE : View.GONE);
        textViewMaxLevel.setText(activitiesState.getTierLevel());
    }

    /**
     * The cast requires the view's parent to be a LinearLayout, otherwise it throws
     * ClassCastException. Only the weight field is changed; nothing else is set on the view.
     */
    private void setWeight(View view, float leftWeight) {
        ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = leftWeight;
    }

    @Override
    public void showUnAuthorized() {
        // The view only forwards the event, and the presenter routes to the login screen.
        presenter.navigateToLogin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }
}
