/*
 * Shows a centered dialog that lists three account actions, passes the chosen one to a Listener
 * and then closes. onAttach finds the listener, preferring the parent fragment over the host
 * context, and onDetach drops it. initView runs setupRecyclerView, which fills the adapter from
 * buildMenuItems and registers this fragment as the item click callback, so onItemClick receives
 * the clicked item's type.
 */
package com.ixtatro.presentation.profile.container.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.adapters.BaseRecyclerViewAdapterWithHeadersAndFooters;
import com.ixtatro.presentation.core.adapters.decoration.BaseItemDecoration;
import com.ixtatro.presentation.core.adapters.decoration.SimpleItemDecoration;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.presentation.core.mvp.BaseMvpDialogFragment;
import com.ixtatro.presentation.profile.container.dialogs.adapters.NomadClubSettingsAdapter;
import com.ixtatro.presentation.profile.container.dialogs.adapters.NomadClubSettingsItemType;

import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class NomadClubSettingsDialogFragment extends
        BaseMvpDialogFragment<NomadClubSettingsDialogArguments> implements
        NomadClubSettingsDialogView, EnumItemClickListener<NomadClubSettingsItemType> {

    @InjectPresenter
    NomadClubSettingsDialogPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null when neither the parent fragment nor the context implements Listener.
     */
    private Listener listener;

    @Override
    protected Dialog createDialogView(View view, Bundle savedInstanceState) {
        // The dialog theme is applied here; view may be null, in which case the dialog gets no
        // content view.
        Dialog dialog = new Dialog(getContext(), R.style.BaseDialogTheme);
        if (view != null) {
            dialog.setContentView(view);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and content height, with a transparent window background so that only the
            // layout's own drawing shows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nomad_club_settings;
    }

    @Override
    public void onItemClick(NomadClubSettingsItemType itemType) {
        // Without a listener the click is only logged and the dialog stays open, because the
        // return skips close().
        if (listener == null) {
            logger.error("listener is null");
            return;
        }

        // Any other item type calls no listener method but still falls through to close().
        switch (itemType) {
            case UPDATE_PROFILE:
                listener.onUpdateProfile();
                break;
            case CHANGE_PASSWORD:
                listener.onChangePassword();
                break;
            case LOGOUT:
                listener.onLogout();
                break;
        }

        close();
    }

    public void close() {
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment is checked first, so when both it and the context implement
        // Listener, only the parent gets the callbacks.
        if (getParentFragment() instanceof Listener) {
            this.listener = (Listener) getParentFragment();

        } else if (context instanceof Listener) {
            this.listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference stops callbacks to a host that is no longer attached.
        listener = null;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        BaseRecyclerViewAdapterWithHeadersAndFooters adapter =
                new NomadClubSettingsAdapter(getSafeContext(), this);
        // The adapter is held as its base type; the list order from buildMenuItems fixes the row
        // order: update profile, change password, log out.
        adapter.setItems(buildMenuItems());

        // BETWEEN places the item_divider drawable between adjacent rows.
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(getSafeContext(),
                BaseItemDecoration.Location.BETWEEN, 0, 0,
                R.drawable.item_divider, 0, 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(simpleItemDecoration);
    }

    @SuppressWarnings("unchecked")
    private List<MenuItem<NomadClubSettingsItemType>> buildMenuItems() {
        MenuItem<NomadClubSettingsItemType> updateProfile = MenuItem
                .<NomadClubSettingsItemType>builder()
                .setItemType(NomadClubSettingsItemType.UPDATE_PROFILE)
                .setTitle(LocalizedStringUtils.getString(R.string.update_profile))
                .build();

        MenuItem<NomadClubSettingsItemType> changePassword = MenuItem
                .<NomadClubSettingsItemType>builder()
                .setItemType(NomadClubSettingsItemType.CHANGE_PASSWORD)
                .setTitle(LocalizedStringUtils.getString(R.string.change_password))
                .build();

        MenuItem<NomadClubSettingsItemType> logout = MenuItem
                .<NomadClubSettingsItemType>builder()
                .setItemType(NomadClubSettingsItemType.LOGOUT)
                .setTitle(LocalizedStringUtils.getString(R.string.logout))
                .build();

        // Arrays.asList returns a fixed-size list; adding to or removing from it throws
        // UnsupportedOperationException.
        return Arrays.asList(updateProfile, changePassword, logout);
    }

    public interface Listener {
        void onUpdateProfile();

        void onChangePassword();

        void onLogout();
    }
}
