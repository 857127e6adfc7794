/*
 * Loads the current member once the first view attaches and pushes it to the view as a
 * ProfileCardState. Back clicks exit through the router. The interactor and mapper come through
 * injectDependencies and must be set before onFirstViewAttach uses them.
 */
package com.ixtatro.presentation.profile.card;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.presentation.core.mappers.MemberToProfileCardStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.utils.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class ProfileCardPresenter extends BasePresenter<ProfileCardView> {

    NomadClubInteractor nomadClubInteractor;
    MemberToProfileCardStateMapper mapper;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadCard();
    }

    private void loadCard() {
        // An empty Optional is filtered out, so the view gets neither an update nor an error. The
        // work runs on io and the result lands on the main thread. Failures go to
        // showUnexpectedError, and addDisposable keeps the subscription.
        addDisposable(nomadClubInteractor.fetchMember()
                .filter(Optional::isPresent)
                .map(Optional::getOrThrow)
                .map(mapper::map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::updateData,
                        this::showUnexpectedError));
    }

    @SuppressWarnings("WeakerAccess")
    void onBackClick() {
        router.exit();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

}
