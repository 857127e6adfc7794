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

  private SettingsAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings;
  }

  /**
   * Must run before showSettings or showPlayServicesErrorDialog, because adapter stays null until
   * then.
   */
  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    adapter = new SettingsAdapter(getActivityContext(), this);

    // Draws dividers only between items, not before the first or after the last.
    SimpleItemDecoration decoration = new SimpleItemDecoration(getActivityContext(),
        BaseItemDecoration.Location.BETWEEN,
        0, 0, R.drawable.item_divider, R.dimen.base_margin, 0);

    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(decoration);
  }

  @Override
  protected void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);

    setupRecyclerView();
  }

  /**
   * Returns the same presenter as getPlayServicesPresenter, so the base class and this screen use
   * one instance.
   */
  @Override
  public BasePresenter getPresenter() {
    return getPlayServicesPresenter();
  }

  @Override
  protected void setupToolbar(final Toolbar toolbar) {
    toolbar.setTitle(LocalizedStringUtils.getString(R.string.settings));
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(v -> presenter.goBack());
  }

  /**
   * List order is display order. Only the language and region rows set an icon, and only the push
   * and resident rows set a checked state.
   */
  private List<MenuItem<SettingsItemType>> buildMenuItems(final SettingsState state) {
    return Arrays.asList(MenuItem.<SettingsItemType>builder()
            .itemType(SettingsItemType.LANGUAGES)
            .drawableId(2131231076)
            .title(LocalizedStringUtils.getString(R.string.change_language))
            .subtitle(state.getLanguage())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .itemType(SettingsItemType.REGIONS)
            .drawableId(2131231127)
            .title(LocalizedStringUtils.getString(R.string.region))
            .subtitle(state.getRegionName())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .itemType(SettingsItemType.PUSH_NOTIFICATION)
            .title(LocalizedStringUtils.getString(R.string.setting_push_notification))
            .checked(state.isPushEnabled())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .itemType(SettingsItemType.KZ_RESIDENT)
            .title(LocalizedStringUtils.getString(R.string.setting_kz_resident_title))
            .subtitle(LocalizedStringUtils.getString(R.string.setting_kz_resident_subtitle))
            .checked(state.isKazakhstanResident())
            .build(),
        MenuItem.<SettingsItemType>builder()
            .itemType(SettingsItemType.APP_VERSION)
            .title(LocalizedStringUtils.getString(R.string.app_version))
            .subtitle("6.0.26")
            .build()
    );
  }

  @Override
  public SettingsPresenter getPlayServicesPresenter() {
    return presenter;
  }

  @Override
  public void showSettings(final SettingsState settingsState) {
    adapter.setItems(buildMenuItems(settingsState));
  }

  /**
   * APP_VERSION, and any other type, falls through to default and does nothing on click.
   */
  @Override
  public void onItemClick(final SettingsItemType itemType) {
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
        // Toggles the resident flag; it does not open any screen.
        this.presenter.openRegionsOnSelection();
        break;
      default:
        break;
    }
  }

  @Override
  public void showPlayServicesErrorDialog(final int errorCode) {
    // Rebinds every row from the current items before the dialog shows, so switches show the
    // stored values again.
    adapter.notifyDataSetChanged();
    super.showPlayServicesErrorDialog(errorCode);
  }
}
