/*
 * Hosts the profile screen: a toolbar, a two-entry menu list and a content area that shows either
 * an intro or an info child fragment. The presenter pushes a ProfileContainerState into
 * updateContent. That call recolours the status bar and toolbar, toggles the tier label,
 * navigation icon and options menu, and swaps the child fragment. User actions (menu taps, the
 * toolbar icon and menu, back, and the settings-dialog callbacks) go back to the presenter as
 * navigation or logout calls. The menu list is built in onPostCreate, while onToolbarReady sets
 * defaults that updateContent later overwrites.
 */
package com.ixtatro.presentation.profile.container;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ChildFragment;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapterWithHeadersAndFooters;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.presentation.profile.container.adapters.MenuAdapter;
import com.ixtatro.presentation.profile.container.adapters.MenuItemType;
import com.ixtatro.presentation.profile.container.dialogs.NomadClubSettingsDialogArguments;
import com.ixtatro.presentation.profile.container.dialogs.NomadClubSettingsDialogFragment;
import com.ixtatro.presentation.profile.info.ProfileInfoFragment;
import com.ixtatro.presentation.profile.intro.ProfileIntroFragment;

import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class ProfileContainerFragment extends ChildFragment implements ProfileContainerView,
        EnumItemClickListener<MenuItemType>, NomadClubSettingsDialogFragment.Listener {

    /**
     * Assigned by the Moxy presenters binder, which writes this field directly, so it must not
     * become private.
     */
    @InjectPresenter
    ProfileContainerPresenter presenter;

    /**
     * These three views are set by the view binding class and reset to null on unbind, so touch
     * them only while the view is bound.
     */
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.text_view_tier_level)
    TextView textViewTierLevel;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Builds a vertical list with a divider drawable between items; the adapter reports taps back
     * through this fragment's onItemClick.
     */
    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        BaseRecyclerViewAdapterWithHeadersAndFooters adapter = new MenuAdapter(getSafeContext(), this);
        adapter.setItems(getMenuItems());
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(
                getSafeContext(), BaseItemDecoration.Location.BETWEEN, 0, 0,
                R.drawable.item_divider, 0, 0
        );
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Arrays.asList returns a fixed-size list. Each entry carries the MenuItemType that
     * onItemClick switches on.
     */
    private List<MenuItem<MenuItemType>> getMenuItems() {
        return Arrays.asList(
                MenuItem.<MenuItemType>builder()
                        .setItemType(MenuItemType.INFORMATION_AND_HELP)
                        .setDrawableId(R.drawable.ic_information)
                        .setTitle(LocalizedStringUtils.getString(R.string.information_and_help))
                        .build(),
                MenuItem.<MenuItemType>builder()
                        .setItemType(MenuItemType.SETTINGS)
                        .setDrawableId(R.drawable.ic_settings)
                        .setTitle(LocalizedStringUtils.getString(R.string.settings))
                        .build()
        );
    }

    /**
     * Settings-dialog callback; it triggers logout through the presenter's checkAuthorization.
     */
    @Override
    public void onLogout() {
        presenter.checkAuthorization();
    }

    @Override
    public void onUpdateProfile() {
        presenter.openProfileUpdate();
    }

    @Override
    public void onChangePassword() {
        presenter.openPasswordChange();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_container;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the base class's onPostCreate, so the adapter and decoration are attached
        // once per call.
        initRecyclerView();
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        // Sets defaults until the first state arrives: the tier label is hidden and empty, and the
        // title shows the club string.
        textViewTierLevel.setVisibility(View.GONE);
        toolbar.getBackground().setTint(getResources().getColor(R.color.primary));
        textViewTierLevel.setText(null);
        textViewTitle.setText(LocalizedStringUtils.getString(R.string.nomad_club));
        // The navigation icon, which updateContent sets to the QR drawable, opens the virtual
        // card.
        toolbar.setNavigationOnClickListener(v -> presenter.openVirtualCard());
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Only the popup id is handled. It opens the settings dialog under a fixed tag
                // with empty arguments; any other id returns false, so the tap is not consumed.
                case R.id.menu_popup:
                    NomadClubSettingsDialogFragment dialogFragment = new NomadClubSettingsDialogFragment();
                    dialogFragment.showFragment(getChildFragmentManager(),
                            "DIALOG_TAG_NOMAD_CLUB_SETTINGS",
                            NomadClubSettingsDialogArguments.builder().build());
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Trace: for a present member the presenter sends showTierLevel true, so the tier label is
     * shown and the title is cleared. With no member the label is hidden and the title reverts to
     * the club string. A false icon or menu flag passes resource id 0 instead of the QR drawable
     * or menu resource.
     */
    @Override
    public void updateContent(ProfileContainerState state) {
        setStatusBarColor(state.getStatusBarColor());
        setToolbarBackgroundColor(state.getToolbarColor());
        textViewTierLevel.setVisibility(state.isShowTierLevel() ? View.VISIBLE : View.GONE);
        textViewTierLevel.setText(state.getTierLevel());
        textViewTitle.setText(state.isShowTierLevel() ? null : LocalizedStringUtils.getString(R.string.nomad_club));
        setNavigationIconRes(state.isShowNavigationIcon() ? R.drawable.ic_qr : 0);
        inflateToolbarMenu(state.isOptionsMenuEnabled() ? R.menu.nomad_club : 0);
        showPartition(state.getProfilePartition(), state.getArguments());
    }

    /**
     * Reuses a child fragment already registered under the partition's name as its tag, or creates
     * one. It then always resets the arguments and replaces the content container with that tag,
     * so the next lookup finds the same instance.
     */
    private void showPartition(ProfilePartition partition, Bundle arguments) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(partition.toString());
        if (fragment == null) {
            fragment = createFragment(partition);
        }
        fragment.setArguments(arguments);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment, partition.toString());
        transaction.commit();
    }

    /**
     * Only INTRO and INFO map to a fragment.
     */
    private Fragment createFragment(ProfilePartition profilePartition) {
        switch (profilePartition) {
            case INTRO:
                return new ProfileIntroFragment();

            case INFO:
                return new ProfileInfoFragment();

            default:
                return null;
        }
    }

    @Override
    public void onItemClick(MenuItemType item) {
        // Handles only the two types built in getMenuItems; any other value is ignored.
        switch (item) {
            case INFORMATION_AND_HELP:
                presenter.openInformationAndHelp();
                break;

            case SETTINGS:
                presenter.openSettings();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back always routes to the home partition and reports the press as handled.
        presenter.openHome();
        return true;
    }

    @Override
    public ProfileContainerPresenter getPresenter() {
        return presenter;
    }

}
