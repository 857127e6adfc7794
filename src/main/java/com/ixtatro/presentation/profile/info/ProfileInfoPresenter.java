/*
 * Loads the signed-in member's profile for ProfileInfoView and carries out navigation requested by
 * the fragment. Dependencies come from the application component, and the first view attach starts
 * one subscription that reloads the member each time the member token emits and pushes a
 * ProfileInfoState to the view state. The open methods send router keys or web info types.
 */
package com.ixtatro.presentation.profile.info;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.responses.network.GetMemberWithTokenResponse;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.MemberToProfileInfoStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.utils.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class ProfileInfoPresenter extends BasePresenter<ProfileInfoView> {

    @Inject
    NomadClubInteractor interactor;

    @Inject
    MemberToProfileInfoStateMapper memberMapper;

    @Override
    protected void injectDependencies(ApplicationComponent graph) {
        graph.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadProfile();
    }

    private void loadProfile() {
        // Each token emission starts getMemberWithToken on the io thread, and switchMap drops the
        // previous request's result if a new token arrives first. An unauthorized response
        // triggers showUnAuthorized on the main thread and still continues; responses without a
        // member are filtered out, the rest are mapped off the main thread and delivered to update
        // on it. Any error ends the subscription through showUnexpectedError.
        addDisposable(interactor.observeMemberToken()
                .observeOn(Schedulers.io())
                .switchMap(ignored -> interactor.getMemberWithToken())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(getMemberResponse -> {
                    if (getMemberResponse.unauthorized())
                        getViewState().showUnAuthorized();
                })
                .observeOn(Schedulers.io())
                .map(GetMemberWithTokenResponse::getMemberOptional)
                .filter(Optional::isPresent)
                .map(Optional::getOrThrow)
                .map(memberMapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError)
        );
    }

    void openActivity() {
        router.navigateTo("ACTIVITY");
    }

    void openOnlineRedemptions() {
        openWebInfo(WebInfoType.ONLINE_REDEMPTIONS);
    }

    void openPurchasePoints() {
        openWebInfo(WebInfoType.PURCHASE_POINTS);
    }

    void openClaimPoints() {
        router.navigateTo("CLAIM_POINTS");
    }

    void openAwardUpgrade() {
        openWebInfo(WebInfoType.AWARD_UPGRADE);
    }

    void openLogin() {
        router.navigateTo("PROFILE_LOGIN");
    }
}
