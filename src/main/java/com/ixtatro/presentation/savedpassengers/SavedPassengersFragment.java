/*
 * Shows the saved passengers screen: a list, a progress bar and an empty-state layout, plus a
 * delete selection mode driven from the toolbar. The Moxy presenter calls showProgress,
 * hideProgress and showSavedPassengers, and each call switches which of the three views is
 * visible. The Delete menu item puts the adapter into selection mode, Done sends the selected ids
 * to the presenter and leaves the mode, and a back press also leaves it. setupRecyclerView runs in
 * onPostCreate, so the adapter exists before any toolbar, back press or data callback uses it.
 */
package com.ixtatro.presentation.savedpassengers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.models.SavedPassengerModel;
import com.ixtatro.presentation.savedpassengers.adapters.SavedPassengersAdapter;
import com.ixtatro.presentation.savedpassengers.adapters.SavedPassengersItemClickListener;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class SavedPassengersFragment extends ChildFragment implements SavedPassengersView, SavedPassengersItemClickListener {
    /**
     * One shared list, used as the default for checkedIds and as the id list each time selection
     * mode is entered or left.
     */
    private static final ArrayList<Long> emptyIds = new ArrayList<>();

    @InjectPresenter
    SavedPassengersPresenter presenter;

    @BindView(R.id.layout_no_saved_passengers)
    View layoutNoSavedPassengers;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    View progressBar;
    SavedPassengersAdapter adapter;
    @State
    ArrayList<Long> checkedIds = emptyIds;

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new SavedPassengersAdapter(getSafeContext(), this);

        // Draws the item_divider drawable at the bottom of each row.
        BaseItemDecoration simpleItemDecoration = new SimpleItemDecoration(getSafeContext(),
                BaseItemDecoration.Location.BOTTOM, 0, 0,
                R.drawable.item_divider, R.dimen.base_margin, 0);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(simpleItemDecoration);
    }

    @OnClick
    void onCreateClick() {
        presenter.onCreatePassenger();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupRecyclerView();
        // All three content views start hidden until the presenter reports progress or data.
        layoutNoSavedPassengers.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_saved_passengers;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.saved_passengers));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> presenter.onBackClick());
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_delete:
                    // Selection mode always starts with no rows checked.
                    setSelectionMode(true, emptyIds);
                    return true;
                case R.id.menu_done:
                    // The selected ids are read before setSelectionMode resets the adapter, which
                    // replaces the selection with the empty list.
                    presenter.deletePassengers(adapter.getSelectedIds());
                    setSelectionMode(false, emptyIds);
                    return true;
                default:
                    return false;
            }
        });
    }

    @Override
    public SavedPassengersPresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed only while the adapter is in selection mode; returning false
        // lets the caller handle it.
        if (adapter.isActionMode()) {
            setSelectionMode(false, emptyIds);
            return true;
        }
        return false;
    }

    @Override
    public void onAddClick() {
        // A tap on the adapter's add item goes to the same presenter call as the create button.
        presenter.onCreatePassenger();
    }

    private void setSelectionMode(boolean actionMode, List<Long> ids) {
        // The title and the two menu items switch together: in selection mode the title reads
        // Delete and only Done shows, otherwise only Delete shows.
        setToolbarTitle(LocalizedStringUtils.getString(actionMode ? R.string.delete : R.string.saved_passengers));
        setMenuItemVisible(R.id.menu_done, actionMode);
        setMenuItemVisible(R.id.menu_delete, !actionMode);

        adapter.setActionMode(actionMode, ids);
    }

    private void setActionMode(boolean actionMode) {
        // With passengers present, the action_mode menu is inflated and then reset to the
        // non-selecting state, so Delete is visible and Done hidden; without them, 0 is passed
        // instead of a menu.
        inflateToolbarMenu(actionMode ? R.menu.action_mode : 0);
        if (actionMode) {
            setSelectionMode(false, emptyIds);
        }
    }

    @Override
    public void showProgress() {
        // While loading, both content views are hidden so only the progress bar shows.
        layoutNoSavedPassengers.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSavedPassengers(SavedPassengersState state) {
        // With an empty list, the adapter's items are left unchanged and only the list is hidden
        // behind the empty-state layout.
        if (state.getSavedPassengerModels().isEmpty()) {
            setActionMode(false);
            layoutNoSavedPassengers.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            setActionMode(true);
            layoutNoSavedPassengers.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(state.getSavedPassengerModels());
        }
    }

    @Override
    public void onItemClick(SavedPassengerModel item) {

    }
}
