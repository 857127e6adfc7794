/*
 * Shows the help menu as a vertical list of four entries and passes each user action to
 * HelpPresenter. In onPostCreate the RecyclerView is filled with menu items built from localized
 * titles and icons. Taps come back through onItemClick, which maps the entry's HelpItemType to a
 * presenter call, and the toolbar's back arrow calls goBack. The Moxy binder fills the presenter
 * field and the ButterKnife binding fills recyclerView, so both must be set before
 * initRecyclerView runs or before a click arrives.
 */
package com.ixtatro.presentation.help;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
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
import com.ixtatro.presentation.help.adapters.HelpAdapter;
import com.ixtatro.presentation.help.adapters.HelpItemType;

import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class HelpFragment extends ChildFragment implements HelpView, EnumItemClickListener<HelpItemType> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled by the presenter binder's bind method, not by this class, and exposed to the base
     * class through getPresenter.
     */
    @InjectPresenter
    HelpPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after super.onPostCreate, and reads recyclerView, so that view must already be
        // bound at this point.
        initRecyclerView();
    }

    @Override
    public HelpPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void onToolbarReady(Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.information_and_help));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation is handed to the presenter, whose goBack exits the router.
        toolbar.setNavigationOnClickListener(v -> {
            presenter.goBack();
        });
    }

    @Override
    public void onItemClick(HelpItemType item) {
        // Each menu type maps to one presenter action: ESSENTIAL_INFORMATION moves to a named
        // screen, and the other three go through openWebInfo with a matching WebInfoType.
        switch (item) {
            case ESSENTIAL_INFORMATION:
                presenter.openEssentialInformation();
                break;
            case FAQ:
                presenter.openFaq();
                break;
            case CUSTOMER_SATISFACTION_SURVEY:
                presenter.openCustomerSatisfactionSurvey();
                break;
            case ONLINE_CONSULTANT:
                presenter.openOnlineConsultant();
                break;
            // Any other value does nothing, so a new type added to createMenuItems also needs a
            // case here.
            default:
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The fragment passes itself as the click listener, which is how taps reach onItemClick.
        BaseRecyclerViewAdapterWithHeadersAndFooters adapter = new HelpAdapter(getSafeContext(), this);

        // The adapter gets its items before it is attached, in the order that createMenuItems
        // lists them.
        adapter.setItems(createMenuItems());

        // A bottom-located divider using the item_divider drawable, with two base_margin
        // dimensions and two zeros as its numeric arguments.
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(
                getSafeContext(),
                BaseItemDecoration.Location.BOTTOM,
                0,
                R.dimen.base_margin,
                R.drawable.item_divider,
                R.dimen.base_margin,
                0
        );

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on it throws
     * UnsupportedOperationException. Each title is looked up when the list is built.
     */
    private List<MenuItem<HelpItemType>> createMenuItems() {
        return Arrays.asList(
                MenuItem.<HelpItemType>builder()
                        .setItemType(HelpItemType.ESSENTIAL_INFORMATION)
                        .setDrawableId(R.drawable.ic_essential_info)
                        .setTitle(LocalizedStringUtils.getString(R.string.essential_information))
                        .build(),

                MenuItem.<HelpItemType>builder()
                        .setItemType(HelpItemType.FAQ)
                        .setDrawableId(R.drawable.ic_faq)
                        .setTitle(LocalizedStringUtils.getString(R.string.faq))
                        .build(),

                MenuItem.<HelpItemType>builder()
                        .setItemType(HelpItemType.CUSTOMER_SATISFACTION_SURVEY)
                        .setDrawableId(R.drawable.ic_survey)
                        .setTitle(LocalizedStringUtils.getString(R.string.customer_satisfaction_survey))
                        .build(),

                MenuItem.<HelpItemType>builder()
                        .setItemType(HelpItemType.ONLINE_CONSULTANT)
                        .setDrawableId(R.drawable.ic_consultant)
                        .setTitle(LocalizedStringUtils.getString(R.string.online_consultant))
                        .build()
        );
    }
}
