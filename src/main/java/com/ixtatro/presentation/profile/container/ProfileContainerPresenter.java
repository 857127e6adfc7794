/*
 * Drives the profile container screen. On first attach it fetches the member, maps it to a
 * ProfileContainerState and sends it to the view. The other methods are called by the fragment and
 * become router navigation, a member lookup for the virtual card, or a logout. Each of the three
 * Rx chains subscribes on the io scheduler, observes on the main thread, is registered through
 * addDisposable and sends errors to showUnexpectedError.
 */
package com.ixtatro.presentation.profile.container;

import android.os.Bundle;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.authorization.AuthorizationInteractor;
import com.ixtatro.domain.core.pojo.Member;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.TierLevel;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.mappers.MemberToProfileCardStateMapper;
import com.ixtatro.presentation.core.mappers.MemberToProfileInfoStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.presentation.profile.info.ProfileInfoState;
import com.ixtatro.utils.Optional;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class ProfileContainerPresenter extends BasePresenter<ProfileContainerView> {

    @Inject
    NomadClubInteractor nomadClubInteractor;

    @Inject
    AuthorizationInteractor authorizationInteractor;

    @Inject
    MemberToProfileInfoStateMapper memberToProfileInfoStateMapper;

    @Inject
    MemberToProfileCardStateMapper memberToProfileCardStateMapper;

    /**
     * Moxy calls this only for the first view attached, so the state loads once per presenter and
     * not on each re-attach.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadProfileState();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    /**
     * The Optional from fetchMember is mapped to state off the main thread. An empty Optional
     * still produces a state, the logged-out one, rather than being skipped.
     */
    private void loadProfileState() {
        addDisposable(nomadClubInteractor.fetchMember()
                .map(this::mapToState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::updateContent,
                        this::showUnexpectedError));
    }

    /**
     * Unlike the other openers, this goes through openWebInfo with a WebInfoType instead of a
     * router path.
     */
    void openProfileUpdate() {
        openWebInfo(WebInfoType.PROFILE_UPDATE);
    }

    void openPasswordChange() {
        router.navigateTo("PASSWORD_CHANGE");
    }

    /**
     * Builds the card state from the member, wraps it in a Bundle under ExtraConstants.STATE, and
     * navigates to the VIRTUAL_CARD route with that bundle.
     */
    void openVirtualCard() {
        // Empty values are skipped, so navigation happens only for a present member. Only the
        // first such value the stream emits navigates.
        addDisposable(nomadClubInteractor.observeMember()
                .filter(Optional::isPresent)
                .take(1)
                .map(Optional::getOrThrow)
                .map(memberToProfileCardStateMapper::map)
                .map(state -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ExtraConstants.STATE, state);
                    return bundle;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> router.navigateTo("VIRTUAL_CARD", bundle),
                        this::showUnexpectedError));
    }

    /**
     * Switches the app partition instead of pushing a screen; the fragment calls this on back.
     */
    void openHome() {
        loadPartition(AppPartition.HOME);
    }

    void openInformationAndHelp() {
        openPath("INFORMATION_AND_HELP");
    }

    void openSettings() {
        openPath("SETTINGS");
    }

    /**
     * Runs the interactor's logout. The success value is handed to consume.
     */
    void checkAuthorization() {
        addDisposable(authorizationInteractor.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::consume, this::showUnexpectedError));
    }

    private void openPath(String path) {
        router.navigateTo(path);
    }

    /**
     * Trace: an absent member gives isAuthorized false and a null tierLevel. The colours then come
     * from the mapper's null-tier values, the icon and menu are off, the tier label is hidden,
     * INTRO is chosen and the arguments are null. A present member instead selects INFO, with a
     * Bundle holding its mapped ProfileInfoState.
     */
    private ProfileContainerState mapToState(Optional<Member> optionalMember) {
        boolean isAuthorized = optionalMember.isPresent();

        // getOrThrow is reached only when isAuthorized is true, here and in the arguments line
        // below.
        TierLevel tierLevel = isAuthorized ? optionalMember.getOrThrow().getTierLevel() : null;

        return ProfileContainerState.builder()
                .setStatusBarColor(memberToProfileInfoStateMapper
                        .getTierStatusBarColorValue(tierLevel))
                .setToolbarColor(memberToProfileInfoStateMapper.getTierTopColorValue(tierLevel))
                .setShowNavigationIcon(isAuthorized)
                .setOptionsMenuEnabled(isAuthorized)
                .setTierLevel(tierLevel != null ? tierLevel.toString() : null)
                .setShowTierLevel(tierLevel != null)
                .setProfilePartition(isAuthorized ? ProfilePartition.INFO : ProfilePartition.INTRO)
                .setArguments(isAuthorized ? toBundle(memberToProfileInfoStateMapper
                        .map(optionalMember.getOrThrow())) : null)
                .build();
    }

    /**
     * Uses the same ExtraConstants.STATE key as the virtual-card bundle.
     */
    private Bundle toBundle(ProfileInfoState state) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ExtraConstants.STATE, state);
        return bundle;
    }

}
