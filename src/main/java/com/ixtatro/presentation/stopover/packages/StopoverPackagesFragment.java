/*
 * Shows the stopover packages in a list under a toolbar, and lets the user pick one, retry a
 * failed load or go on to the details step. The fragment forwards clicks and back navigation to
 * its presenter. It draws whatever state, progress or language change the presenter pushes through
 * the StopoverPackagesView callbacks. The recycler, its adapter and a ScrollingBehaviour are built
 * in onPostCreate, and the scroll helper then keeps the list position across pause, resume and
 * saved state, so those callbacks rely on onPostCreate having run first.
 */
package com.ixtatro.presentation.stopover.packages;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.ScrollingBehaviour;
import com.ixtatro.presentation.core.adapters.decoration.MarginItemDecoration;
import com.ixtatro.presentation.core.models.StopoverPackageModel;
import com.ixtatro.presentation.stopover.packages.adapters.StopoverPackagesAdapter;
import com.ixtatro.presentation.utils.ui.LayoutUtils;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class StopoverPackagesFragment extends ChildFragment implements StopoverPackagesView,
        ItemClickListener<StopoverPackageModel> {
    /**
     * Moxy fills this through the presenters binder; the fragment never constructs it.
     */
    @InjectPresenter StopoverPackagesPresenter presenter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.content) View content;
    @BindView(R.id.layout_no_signal) View layoutNoSignal;
    @BindView(R.id.text_view_retry) TextView textViewRetry;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.button_next) Button buttonNext;
    /**
     * These are pixel sizes read from dimension resources and used as the list's outer and
     * between-item margins.
     */
    @BindDimen(R.dimen.package_top_and_bottom_margin) int topAndBottomMargin;
    @BindDimen(R.dimen.item_package_between_margin) int betweenMargin;

    private StopoverPackagesAdapter adapter;
    private ScrollingBehaviour scrollingBehaviour;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stopover_package;
    }

    @Override public StopoverPackagesPresenter getPresenter() {
        return presenter;
    }

    @Override protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.stopover));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> presenter.goBack());
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupRecyclerView(savedInstanceState);
        // All three areas start hidden, so nothing shows until the presenter reports progress or a
        // state.
        content.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scrollingBehaviour.saveState(outState);
    }

    @Override public void onResume() {
        super.onResume();
        // Reapplies the position captured in onPause.
        scrollingBehaviour.applyScrollPosition();
    }

    @Override public void onPause() {
        super.onPause();
        scrollingBehaviour.captureScrollPosition();
    }

    private void setupRecyclerView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        adapter = new StopoverPackagesAdapter(getSafeContext(), this);
        MarginItemDecoration marginItemDecoration = new MarginItemDecoration(adapter, topAndBottomMargin, betweenMargin,
                0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(marginItemDecoration);

        scrollingBehaviour = new ScrollingBehaviour(layoutManager);
        // The bundle is from a recreated fragment, or null on a first creation, so a saved scroll
        // position can come back.
        scrollingBehaviour.restoreState(savedInstanceState);
    }

    @OnClick(R.id.text_view_retry) void onRetryClick() {
        presenter.retry();
    }

    @OnClick(R.id.button_next) void onNextClick() {
        presenter.openStopoverDetails();
    }

    @Override public void showPackages(StopoverPackagesState state) {
        if (state.isSuccess()) {
            content.setVisibility(View.VISIBLE);
            adapter.setItems(state.getStopoverPackageModels());
            adapter.setSelectedPackage(state.getSelectedPackage());
            // The index is found with indexOf, so it relies on the models' equals: for a list [A,
            // B, C] with B selected it is 1, and it is -1 when no item matches.
            scrollingBehaviour.scrollToPositionOnce(state.getStopoverPackageModels().indexOf(state.getSelectedPackage()));
        } else {
            // On failure the list area is hidden, and the state is then handed to the no-signal
            // layout.
            content.setVisibility(View.GONE);
        }
        LayoutUtils.bindNoSignalState(layoutNoSignal, state);
        // Next is enabled only when the presenter found a package in the stopover parameters.
        buttonNext.setEnabled(state.isButtonNextEnabled());
    }

    @Override public void showProgress() {
        // Progress replaces both the content and the no-signal layout; hideProgress hides only the
        // spinner, so showPackages decides which area reappears.
        content.setVisibility(View.GONE);
        layoutNoSignal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override public void onUserLanguageChanged() {
        // The texts are read again so they follow the newly chosen language.
        buttonNext.setText(LocalizedStringUtils.getString(R.string.next));
        textViewRetry.setText(LocalizedStringUtils.getString(R.string.retry));
    }

    @Override public void onItemClick(StopoverPackageModel data) {
        // The pick goes to the presenter, which stores it in the stopover parameters.
        presenter.selectPackage(data);
    }
}
