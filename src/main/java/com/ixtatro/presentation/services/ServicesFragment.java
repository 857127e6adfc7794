/*
 * Shows the services menu as a vertical RecyclerView list and turns taps into navigation. The
 * presenter pushes a ServicesState through showServices, which rebuilds the whole item list.
 * onItemClick hands each item type to a presenter navigation method, except KC_TV, which starts
 * BlueBoxLaunchActivity directly. The adapter is created in onPostCreate, so showServices relies
 * on setupRecyclerView having run first. Back presses are consumed and turned into a switch to the
 * home partition.
 */
package com.ixtatro.presentation.services;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.presentation.services.adapters.ServicesAdapter;
import com.ixtatro.presentation.services.adapters.ServicesItemType;
import com.ixtatro.sdk.bluebox.BlueBoxLaunchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ServicesFragment extends ChildFragment implements ServicesView,
        EnumItemClickListener<ServicesItemType> {

    /**
     * Filled by ServicesFragment_ViewBinding from R.id.recycler_view; binding throws if the layout
     * lacks that view.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Package-private because the presenter binder assigns it directly from outside the class.
     */
    @InjectPresenter
    ServicesPresenter presenter;

    /**
     * Null until setupRecyclerView runs in onPostCreate.
     */
    private ServicesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_services;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupRecyclerView();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        // Tints the toolbar's existing background drawable in place with the primary color instead
        // of replacing it.
        toolbar.getBackground().setTint(getResources().getColor(R.color.primary));
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.services));
    }

    @Override
    public ServicesPresenter getPresenter() {
        return presenter;
    }

    // region ServicesView callbacks
    @Override
    public void showServices(ServicesState state) {
        // Each state replaces the adapter's full item list.
        adapter.setItems(createMenuItems(state));
    }

    @Override
    public void onItemClick(ServicesItemType id) {
        // Any item type without a case here is ignored. KC_TV has no break, but as the last case
        // nothing follows it.
        switch (id) {
            case MY_BOOKING:
                presenter.openMyBooking();
                break;

            case MY_UPGRADE:
                presenter.openMyUpgrade();
                break;

            case TIMETABLE:
                presenter.openTimetable();
                break;

            case MARKET:
                presenter.openMarket();
                break;

            case MY_PRESS:
                presenter.openMyPress();
                break;

            case KC_TV:
                // Launched from the fragment itself rather than through the presenter's router.
                startActivity(new Intent(requireContext(), BlueBoxLaunchActivity.class));
        }
    }

    /**
     * Builds the menu in display order: five fixed entries, then KC_TV last.
     */
    private List<MenuItem<ServicesItemType>> createMenuItems(ServicesState state) {
        MenuItem<ServicesItemType> myBooking = MenuItem.<ServicesItemType>builder().setItemType(ServicesItemType.MY_BOOKING)
                .setDrawableId(R.drawable.ic_services_my_booking)
                .setTitle(LocalizedStringUtils.getString(R.string.my_booking))
                .build();

        MenuItem<ServicesItemType> myUpgrade = MenuItem.<ServicesItemType>builder().setItemType(ServicesItemType.MY_UPGRADE)
                .setDrawableId(R.drawable.ic_services_my_upgrade)
                .setTitle(LocalizedStringUtils.getString(R.string.my_upgrade))
                .build();

        MenuItem<ServicesItemType> timetable = MenuItem.<ServicesItemType>builder().setItemType(ServicesItemType.TIMETABLE)
                .setDrawableId(R.drawable.ic_services_timetable)
                .setTitle(LocalizedStringUtils.getString(R.string.timetable))
                .build();

        MenuItem<ServicesItemType> market = MenuItem.<ServicesItemType>builder().setItemType(ServicesItemType.MARKET)
                .setDrawableId(R.drawable.ic_services_market)
                .setTitle(LocalizedStringUtils.getString(R.string.market))
                .build();

        MenuItem<ServicesItemType> myPress = MenuItem.<ServicesItemType>builder().setItemType(ServicesItemType.MY_PRESS)
                .setDrawableId(R.drawable.ic_my_press)
                .setTitle(LocalizedStringUtils.getString(R.string.my_press))
                .build();

        // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list, and the KC_TV
        // entry is appended below.
        List<MenuItem<ServicesItemType>> menuItems = new ArrayList<>(Arrays.asList(
                myBooking,
                myUpgrade,
                timetable,
                market,
                myPress));

        // The only entry given a header, taken from R.string.aboard.
        menuItems.add(MenuItem.<ServicesItemType>builder()
                .setItemType(ServicesItemType.KC_TV)
                .setDrawableId(R.drawable.ic_services_kc_tv)
                .setTitle(LocalizedStringUtils.getString(R.string.kc_tv_stream))
                .setHeader(LocalizedStringUtils.getString(R.string.aboard))
                .build());

        return menuItems;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after asking the presenter to switch to the home partition, so the press
        // counts as handled.
        presenter.navigateHome();
        return true;
    }
    // endregion

    // region Private Methods
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // The fragment passes itself as the click listener, so taps on rows reach onItemClick.
        adapter = new ServicesAdapter(getSafeContext(), this);
        // Draws R.drawable.item_divider below each item, with R.dimen.base_margin as one spacing
        // value and zeros for the other offsets.
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(
                getSafeContext(),
                BaseItemDecoration.Location.BOTTOM,
                0,
                R.dimen.base_margin,
                R.drawable.item_divider,
                0,
                0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(simpleItemDecoration);
    }
    // endregion
}
