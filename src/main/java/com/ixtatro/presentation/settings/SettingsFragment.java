/*
 * Settings screen that shows a list of menu rows built from the SettingsState the presenter pushes
 * to showSettings, and routes row taps back to that presenter. The adapter is created in
 * onPostCreate, so showSettings and showPlayServicesErrorDialog rely on that step having run. The
 * single Moxy-injected SettingsPresenter serves both as the screen presenter and as the base
 * class's Play Services presenter.
 */
package com.ixtatro.presentation.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.PlayServicesAvailabilityFragment;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.settings.adapters.SettingsAdapter;
import com.ixtatro.presentation.settings.adapters.SettingsItemType;

import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class SettingsFragment extends PlayServicesAvailabilityFragment
    implements SettingsView, EnumItemClickListener<SettingsItemType> {

  @InjectPresenter
  SettingsPresenter presenter;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Created in setupRecyclerView and null until onPostCreate has run.
   */
  private SettingsAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings;
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // The fragment itself is passed as the click listener, so row taps arrive at onItemClick.
    adapter = new SettingsAdapter(getSafeContext(), this);

    // Dividers use the item_divider drawable and the base_margin dimension and are placed between
    // rows.
    SimpleItemDecoration decoration = new SimpleItemDecoration(getSafeContext(),
        BaseItemDecoration.Location.BETWEEN,
        0, 0, R.drawable.item_divider, R.dimen.base_margin, 0);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(decoration);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // The list is set up only after the base class has finished its own post-create work.
    setupRecyclerView();
  }

  @Override
  public BasePresenter getPresenter() {
    // Returns the same SettingsPresenter as getPlayServicesPresenter, typed as BasePresenter for
    // the base fragment.
    return getPlayServicesPresenter();
  }

  @Override
  protected void onToolbarReady(final Toolbar toolbar) {
    toolbar.setTitle(LocalizedStringUtils.getString(R.string.settings));
    toolbar.setNavigationIcon(R.drawable.ic_back);
    // Back navigation goes through the presenter, which calls router.exit.
    toolbar.setNavigationOnClickListener(v -> presenter.goBack());
  }

  /**
   * Maps one state to five rows in a fixed order. The language and region rows show the current
   * names as subtitles. Push notifications and residency are the only rows that set isChecked. The
   * version row's subtitle is a literal string, not read from state.
   */
  private List<MenuItem<SettingsItemType>> buildMenuItems(final SettingsState state) {
    return Arrays.asList(MenuItem.<SettingsItemType>builder()
            .setItemType(SettingsItemType.LANGUAGES)
            .setDrawableId(R.drawable.ic_language)
            .setTitle(LocalizedStringUtils.getString(R.string.change_language))
            .setSubtitle(state.getLanguage())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .setItemType(SettingsItemType.REGIONS)
            .setDrawableId(R.drawable.ic_region)
            .setTitle(LocalizedStringUtils.getString(R.string.region))
            .setSubtitle(state.getRegionName())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .setItemType(SettingsItemType.PUSH_NOTIFICATION)
            .setTitle(LocalizedStringUtils.getString(R.string.setting_push_notification))
            .setIsChecked(state.isPushEnabled())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .setItemType(SettingsItemType.KZ_RESIDENT)
            .setTitle(LocalizedStringUtils.getString(R.string.setting_kz_resident_title))
            .setSubtitle(LocalizedStringUtils.getString(R.string.setting_kz_resident_subtitle))
            .setIsChecked(state.isKazakhstanResident())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .setItemType(SettingsItemType.APP_VERSION)
            .setTitle(LocalizedStringUtils.getString(R.string.app_version))
            .setSubtitle("6.0.26")
            .build()
    );
  }

  @Override
  public SettingsPresenter getPlayServicesPresenter() {
    return presenter;
  }

  @Override
  public void showSettings(final SettingsState settingsState) {
    // Each new state rebuilds the whole row list and replaces the adapter's items.
    adapter.setItems(buildMenuItems(settingsState));
  }

  @Override
  public void onItemClick(final SettingsItemType itemType) {
    // APP_VERSION and any other type fall to default and do nothing; the KZ_RESIDENT row calls
    // openRegionsOnSelection, which flips the stored residency flag.
    switch (itemType) {
      case LANGUAGES:
        this.presenter.openLanguages();
        break;
      case REGIONS:
        this.presenter.openRegions();
        break;
      case PUSH_NOTIFICATION:
        this.presenter.togglePushNotifications();
        break;
      case KZ_RESIDENT:
        this.presenter.openRegionsOnSelection();
        break;
      default:
        break;
    }
  }

  @Override
  public void showPlayServicesErrorDialog(final int errorCode) {
    // Rebinds every row from the adapter's current items before the base class shows the dialog.
    adapter.notifyDataSetChanged();
    super.showPlayServicesErrorDialog(errorCode);
  }
}
