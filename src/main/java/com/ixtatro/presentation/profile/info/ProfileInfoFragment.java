/*
 * Shows a loyalty member's profile and turns taps on its action list into presenter navigation
 * calls. Values arrive through update, either from a ProfileInfoState passed in the arguments on
 * first creation or from the presenter once it loads the member. onPostCreate makes this fragment
 * the action list's click listener, and onItemClick maps each item type to one presenter method.
 * showUnAuthorized also hands off to the presenter, which routes to login.
 */
package com.ixtatro.presentation.profile.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtatro.app.LocalizedStringUtils;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.adapters.enumitem.EnumItemClickListener;
import com.ixtatro.presentation.core.models.MenuItem;
import com.ixtatro.presentation.core.mvp.BaseMvpFragment;
import com.ixtatro.presentation.core.widgets.NomadClubActionListView;
import com.ixtatro.presentation.profile.info.adapters.NomadClubActionItemType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kz.MobyDev.IxtaTro.R;

import moxy.presenter.InjectPresenter;

/**
 * Profile screen for a Nomad Club member. It shows the values from ProfileInfoState, and taps on
 * the action list come back through onItemClick.
 */
public class ProfileInfoFragment extends BaseMvpFragment implements ProfileInfoView, EnumItemClickListener<NomadClubActionItemType> {

    /**
     * Filled in by ProfileInfoFragment$$PresentersBinder.bind, which casts the framework's
     * presenter to ProfileInfoPresenter.
     */
    @InjectPresenter
    ProfileInfoPresenter presenter;

    @BindView(R.id.profile_info_content)
    View content;

    @BindView(R.id.text_view_user_greeting)
    TextView textViewUserGreeting;

    @BindView(R.id.text_view_card_number)
    TextView textViewCardNumber;

    @BindView(R.id.text_view_total_points_title)
    TextView textViewTotalPointsTitle;

    @BindView(R.id.text_view_total_points)
    TextView textViewTotalPoints;

    @BindView(R.id.text_view_segments_title)
    TextView textViewSegmentsTitle;

    @BindView(R.id.text_view_segments)
    TextView textViewSegments;

    @BindView(R.id.view_action_list)
    NomadClubActionListView viewActionList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_info;
    }

    @Override
    public void onDestroyView() {
        // Runs before super while viewActionList is still set;
        // ProfileInfoFragment_ViewBinding.unbind sets that field to null.
        viewActionList.detachLayoutListener();
        super.onDestroyView();
    }

    @Override
    public void onUserLanguageChanged() {
        // Only the two title labels are re-read from localized strings; the values in the other
        // views come from ProfileInfoState and are left as they are.
        textViewTotalPointsTitle.setText(LocalizedStringUtils.getString(R.string.total_points));
        textViewSegmentsTitle.setText(LocalizedStringUtils.getString(R.string.flight_segments));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Registers this fragment so taps on the items reach onItemClick.
        viewActionList.setListener(this);
        viewActionList.setActionList(buildActionItems());

        // Without arguments, or when STATE holds something other than a ProfileInfoState, the
        // instanceof check fails and nothing is shown until the presenter delivers.
        Serializable restoredState = getArguments() == null ?
                null : getArguments().getSerializable(ExtraConstants.STATE);

        // The savedInstanceState check limits this to the first creation; after recreation the
        // arguments are not applied again.
        if (savedInstanceState == null && restoredState instanceof ProfileInfoState) {
            update((ProfileInfoState) restoredState);
        }
    }

    @Override
    public ProfileInfoPresenter getPresenter() {
        return presenter;
    }

    // Icons are raw drawable resource ids.
    private List<MenuItem<NomadClubActionItemType>> buildActionItems() {
        // Builds five items, each pairing a NomadClubActionItemType with its icon and a title
        // localized at build time; the type is what onItemClick receives back.
        return Arrays.asList(
                MenuItem.<NomadClubActionItemType>builder()
                        .setItemType(NomadClubActionItemType.ACTIVITY)
                        .setDrawableId(R.drawable.ic_activity)
                        .setTitle(LocalizedStringUtils.getString(R.string.activity_button_title))
                        .build(),
                MenuItem.<NomadClubActionItemType>builder()
                        .setItemType(NomadClubActionItemType.ONLINE_REDEMPTIONS)
                        .setDrawableId(R.drawable.ic_online_redemptions)
                        .setTitle(LocalizedStringUtils.getString(R.string.online_redemptions))
                        .build(),
                MenuItem.<NomadClubActionItemType>builder()
                        .setItemType(NomadClubActionItemType.PURCHASE_POINTS)
                        .setDrawableId(R.drawable.ic_purchase_points)
                        .setTitle(LocalizedStringUtils.getString(R.string.purchase_points))
                        .build(),
                MenuItem.<NomadClubActionItemType>builder()
                        .setItemType(NomadClubActionItemType.CLAIM_POINTS)
                        .setDrawableId(R.drawable.ic_claim_points)
                        .setTitle(LocalizedStringUtils.getString(R.string.claim_points))
                        .build(),
                MenuItem.<NomadClubActionItemType>builder()
                        .setItemType(NomadClubActionItemType.AWARD_UPGRADE)
                        .setDrawableId(R.drawable.ic_award_upgrade)
                        .setTitle(LocalizedStringUtils.getString(R.string.award_upgrade))
                        .build()
        );
    }

    @Override
    public void update(ProfileInfoState state) {
        // background is an int resource id, so it is applied with setBackgroundResource.
        content.setBackgroundResource(state.getBackground());
        // Each text is set as it is; any formatting happens before the state arrives, for example
        // in MemberToProfileInfoStateMapper on the presenter side.
        textViewUserGreeting.setText(state.getGreeting());
        textViewCardNumber.setText(state.getCardNumber());
        textViewTotalPoints.setText(state.getTotalPoints());
        textViewSegments.setText(state.getSegments());
    }

    @Override
    public void showUnAuthorized() {
        // The presenter responds by navigating to "PROFILE_LOGIN".
        presenter.openLogin();
    }

    @Override
    public void onItemClick(NomadClubActionItemType itemType) {
        // A null itemType throws NullPointerException at the switch, and a type without a case
        // here does nothing.
        switch (itemType) {
            case ACTIVITY:
                // ACTIVITY and CLAIM_POINTS open screens by router key; the other three go through
                // openWebInfo with a matching WebInfoType.
                presenter.openActivity();
                break;
            case ONLINE_REDEMPTIONS:
                presenter.openOnlineRedemptions();
                break;
            case PURCHASE_POINTS:
                presenter.openPurchasePoints();
                break;
            case CLAIM_POINTS:
                presenter.openClaimPoints();
                break;
            case AWARD_UPGRADE:
                presenter.openAwardUpgrade();
                break;
        }
    }

}
