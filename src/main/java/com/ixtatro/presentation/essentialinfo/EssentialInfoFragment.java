/*
 * Shows a fixed list of essential-information entries and turns each tap into a presenter
 * navigation call. onPostCreate sets up the RecyclerView with an EssentialInfoAdapter that is fed
 * by createMenuItems and uses this fragment as its click listener. onItemClick then maps each
 * EssentialInfoItemType to one presenter open method. The toolbar gets a localized title and a
 * back icon whose click calls presenter.goBack. Moxy fills presenter through the annotated field,
 * and view binding fills recyclerView, which must be bound before initRecyclerView runs.
 */
package com.ixtatro.presentation.essentialinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixtatro.presentation.essentialinfo.adapters.EssentialInfoAdapter;
import com.ixtatro.presentation.essentialinfo.adapters.EssentialInfoItemType;

import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

public class EssentialInfoFragment extends ChildFragment implements EssentialInfoView, EnumItemClickListener<EssentialInfoItemType> {

    /**
     * Package-private rather than private, because the presenters binder assigns this field
     * directly.
     */
    @InjectPresenter
    EssentialInfoPresenter presenter;

    /**
     * Package-private for the same reason: EssentialInfoFragment_ViewBinding writes it directly.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        // The layout must contain a RecyclerView with id recycler_view, because the view binding
        // treats that view as required.
        return R.layout.fragment_essential_info;
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The adapter gets this fragment as its EnumItemClickListener, so row taps come back
        // through onItemClick.
        BaseRecyclerViewAdapterWithHeadersAndFooters adapter = new EssentialInfoAdapter(getSafeContext(), this);
        // Titles are resolved to strings when the list is built, not each time a row is shown.
        adapter.setItems(createMenuItems());
        // Adds a bottom-located divider drawn with item_divider. base_margin is passed in two of
        // the offset arguments and 0 in the others.
        BaseItemDecoration itemDecoration = new SimpleItemDecoration(
                getSafeContext(),
                BaseItemDecoration.Location.BOTTOM,
                0,
                R.dimen.base_margin,
                R.drawable.item_divider,
                R.dimen.base_margin,
                0);
        // LinearLayoutManager defaults to a vertical orientation, so the entries stack top to
        // bottom.
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.setAdapter( adapter );
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * List order is display order. There are nine entries, each item type appears once, and each
     * matches one case in onItemClick. Arrays.asList returns a fixed-size list, so calling add or
     * remove on it throws.
     */
    private List<MenuItem<EssentialInfoItemType>> createMenuItems(){
        return Arrays.asList(
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.FARE_RULES)
                        .setTitle(LocalizedStringUtils.getString(R.string.fare_rules))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.BAGGAGE_ALLOWANCE)
                        .setTitle(LocalizedStringUtils.getString(R.string.baggage_allowance))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.EXCESS_BAGGAGE_RATES)
                        .setTitle(LocalizedStringUtils.getString(R.string.excess_baggage_rates))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.DANGEROUS_GOODS)
                        .setTitle(LocalizedStringUtils.getString(R.string.dangerous_goods))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.EXPECTANT_MOTHERS)
                        .setTitle(LocalizedStringUtils.getString(R.string.expectant_mothers))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.PASSENGER_BEHAVIOR_RULES)
                        .setTitle(LocalizedStringUtils.getString(R.string.passenger_behavior_rules))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.TICKETING_OFFICES)
                        .setTitle(LocalizedStringUtils.getString(R.string.ticketing_offices))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.KAZAKHSTAN_VALID_IDS)
                        .setTitle(LocalizedStringUtils.getString(R.string.kazakhstan_valid_ids))
                        .build(),
                MenuItem.<EssentialInfoItemType>builder()
                        .setItemType(EssentialInfoItemType.TERMS_AND_CONDITIONS)
                        .setTitle(LocalizedStringUtils.getString(R.string.terms_and_conditions))
                        .build()
        );
    }

    @Override
    public EssentialInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The base call runs first, then initRecyclerView, which relies on recyclerView already
        // being bound.
        super.onPostCreate(savedInstanceState);
        initRecyclerView();
    }

    @Override
    protected void onToolbarReady(@NonNull Toolbar toolbar) {
        toolbar.setTitle(LocalizedStringUtils.getString(R.string.essential_information));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation goes to the presenter, which calls router.exit, rather than being
        // handled in the fragment.
        toolbar.setNavigationOnClickListener(v->{
            presenter.goBack();
        });
    }

    @Override
    public void onItemClick(EssentialInfoItemType essentialInfoItemType) {
        // A null type throws NullPointerException at the switch. There is no default branch, so a
        // new EssentialInfoItemType without a case is ignored. Example: a tap on the "fare rules"
        // row sends FARE_RULES, which leads to presenter.openFareRules and then to
        // openWebInfo(WebInfoType.FARE_RULES).
        switch (essentialInfoItemType){
            case FARE_RULES:
                presenter.openFareRules();
                break;
            case BAGGAGE_ALLOWANCE:
                presenter.openBaggageAllowance();
                break;
            case EXCESS_BAGGAGE_RATES:
                presenter.openExcessBaggageRates();
                break;
            case DANGEROUS_GOODS:
                presenter.openDangerousGoods();
                break;
            case EXPECTANT_MOTHERS:
                presenter.openExpectantMothers();
                break;
            case PASSENGER_BEHAVIOR_RULES:
                presenter.openPassengerBehaviorRules();
                break;
            case TICKETING_OFFICES:
                presenter.openTicketingOffices();
                break;
            case KAZAKHSTAN_VALID_IDS:
                // The item type KAZAKHSTAN_VALID_IDS is handled by openIdsValidWithinKazakhstan,
                // whose name differs from the enum constant.
                presenter.openIdsValidWithinKazakhstan();
                break;
            case TERMS_AND_CONDITIONS:
                presenter.openTermsAndConditions();
                break;
        }
    }
}
