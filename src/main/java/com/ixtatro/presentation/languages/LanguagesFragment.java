/*
 * Screen that lists the available languages and lets the user choose one. LanguagesPresenter
 * drives it through the LanguagesView methods: showProgress swaps the list for a spinner, and
 * showLanguages fills the adapter, marks the selected language and scrolls to it. A tap on a row
 * goes back to presenter.saveLanguage. The adapter and ScrollingBehaviour are created in
 * onPostCreate, and the view-state and lifecycle methods that use them depend on that having run
 * first.
 */
package com.ixtatro.presentation.languages;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.RootFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.ScrollingBehaviour;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.models.LanguageModel;
import com.ixtatro.presentation.languages.adapters.LanguagesAdapter;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class LanguagesFragment extends RootFragment implements LanguagesView, ItemClickListener<LanguageModel> {

    @InjectPresenter
    LanguagesPresenter presenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private LanguagesAdapter adapter;
    private ScrollingBehaviour scrollingBehaviour;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_languages;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupRecyclerView(savedInstanceState);
        // Both views start hidden; neither appears until the presenter calls showProgress or
        // showLanguages.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerView(Bundle savedInstanceState) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new LanguagesAdapter(getSafeContext(), this);
        // Draws the item_divider drawable at the bottom of each row.
        final SimpleItemDecoration itemDecoration =
                new SimpleItemDecoration(getSafeContext(), BaseItemDecoration.Location.BOTTOM, 0, 0,
                        R.drawable.item_divider, R.dimen.base_margin, 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);

        // ScrollingBehaviour needs the same layout manager the RecyclerView uses, so it can read
        // and set the list position.
        scrollingBehaviour = new ScrollingBehaviour(layoutManager);
        // Restores any position written by saveState into this bundle by an earlier instance of
        // the fragment.
        scrollingBehaviour.restoreState(savedInstanceState);
    }

    @Override
    public LanguagesPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.change_language));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // The close icon does not leave the screen itself; it asks the presenter, which exits
        // through its router.
        toolbar.setNavigationOnClickListener(view -> presenter.close());
    }

    @Override
    public void showProgress() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // The list is not made visible here; only showLanguages does that. After a load error the
        // presenter calls only hideProgress, so the list stays hidden.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLanguages(LanguagesState languagesState) {
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(languagesState.getLanguageModels());
        adapter.setSelectedLanguage(languagesState.getSelectedLanguage());
        // indexOf relies on LanguageModel.equals. For example, if the selected language is the
        // third item, position 2 is requested; if it is not in the list, -1 is passed on
        // unchanged.
        scrollingBehaviour.scrollToPositionOnce(languagesState.getLanguageModels().indexOf(languagesState.getSelectedLanguage()));
    }

    @Override
    public void onItemClick(LanguageModel languageModel) {
        presenter.saveLanguage(languageModel, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the position recorded in onPause, so the two calls work as a pair.
        scrollingBehaviour.applyScrollPosition();
    }

    @Override
    public void onPause() {
        super.onPause();
        scrollingBehaviour.captureScrollPosition();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scrollingBehaviour.saveState(outState);
    }

    @Override
    public void onUserLanguageChanged() {
        // Re-reads the title string so that it appears in the newly chosen language.
        setToolbarTitle(LocalizedStringUtils.getString(R.string.change_language));
    }
}
