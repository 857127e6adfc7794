/*
 * Shows the recent searches as a list and offers a delete mode. The toolbar's delete item switches
 * the adapter into selection mode; the done item sends the selected ids to the presenter and
 * leaves selection mode. The presenter supplies the list through showRecentSearchList and receives
 * item clicks, close and delete requests. onSaveInstanceState copies the mode flag and checked ids
 * from the adapter into @State fields, and onPostCreate applies them again after building the
 * list, so selection mode survives recreation.
 */
package com.ixtatro.presentation.recentsearch;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.RootFragment;
import com.ixtatro.presentation.core.adapters.ItemClickListener;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.models.RecentSearchModel;
import com.ixtatro.presentation.recentsearch.adapters.RecentSearchAdapter;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class RecentSearchFragment extends RootFragment implements RecentSearchView, ItemClickListener<RecentSearchModel> {

    /**
     * Shared empty list, used as the default for checkedIds and whenever selection mode starts or
     * ends with nothing checked.
     */
    private static final ArrayList<Long> NO_CHECKED_IDS = new ArrayList<>();
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @InjectPresenter RecentSearchPresenter presenter;
    /**
     * Filled from the adapter only at save time; between saves it keeps the last restored value,
     * so read the adapter to get the live selection.
     */
    @State ArrayList<Long> checkedIds = NO_CHECKED_IDS;
    @State boolean isActionModeStarted;
    private RecentSearchAdapter adapter;

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new RecentSearchAdapter(getSafeContext(), this);
        final SimpleItemDecoration itemDecoration = new SimpleItemDecoration(getSafeContext(), BaseItemDecoration.Location.BOTTOM, 0,
                0, R.drawable.item_divider, 0, 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public boolean onBackPressed() {
        // While in selection mode, back leaves that mode and consumes the press; otherwise it
        // returns false so the caller handles back as usual.
        if (adapter.isActionMode()) {
            setActionMode(false, NO_CHECKED_IDS);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both fields are set before the super call, so any state saving from there on sees the
        // current selection; the ids are wrapped in an ArrayList to match the field's type.
        isActionModeStarted = adapter.isActionMode();
        checkedIds = new ArrayList<>(adapter.getSelectedIds());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // setActionMode calls into the adapter, so setupRecyclerView must run first. On a first
        // creation the fields hold false and the empty list, so the screen starts outside
        // selection mode.
        setupRecyclerView();
        setActionMode(isActionModeStarted, checkedIds);
    }

    @Override
    public RecentSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_search;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.recent_searches));
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // The close icon asks the presenter to exit through the router.
        toolbar.setNavigationOnClickListener(v -> presenter.goBack());
        toolbar.inflateMenu(R.menu.action_mode);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_delete:
                    // Delete only enters selection mode with nothing checked; nothing is removed
                    // yet.
                    setActionMode(true, NO_CHECKED_IDS);
                    return true;
                case R.id.menu_done:
                    // The ids are read before leaving selection mode, because setActionMode then
                    // passes the empty list to the adapter; the presenter ignores an empty list.
                    presenter.deleteRecentSearches(adapter.getSelectedIds());
                    setActionMode(false, NO_CHECKED_IDS);
                    return true;
            }
            // Menu items other than delete and done are not handled here.
            return false;
        });
    }

    @Override
    public void showRecentSearchList(RecentSearchState state) {
        adapter.setItems(state.getRecentSearchModels());
    }

    @Override
    public void onItemClick(RecentSearchModel item) {
        presenter.bookRecentSearch(item);
    }

    private void setActionMode(boolean actionMode, List<Long> checkedIds) {
        // Example: setActionMode(true, ids) sets the title to the delete string, shows menu_done,
        // hides menu_delete and passes ids to the adapter; false reverses each of these.
        setToolbarTitle(LocalizedStringUtils.getString(actionMode ? R.string.delete : R.string.recent_searches));
        setMenuItemVisible(R.id.menu_done, actionMode);
        setMenuItemVisible(R.id.menu_delete, !actionMode);
        adapter.setActionMode(actionMode, checkedIds);
    }
}
