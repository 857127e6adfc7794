/*
 * Drives the home container screen: on first attach it runs the push-then-resident question chain
 * and starts the region, airport, language-driven region and partition streams, pushing each
 * partition's toolbar and button state to the view. Best-fare banners are mapped from the region
 * response, rotated so the last comes first, and written to a BehaviorSubject that both the
 * per-attach view subscription and slideBanners read. Dialog answers come back through openScreen,
 * navigateTo and onMessage, keyed by the two dialog tags. The fares, banner and slide
 * subscriptions live in fields and are replaced on attach and disposed on detach; the others go
 * through addDisposable.
 */
package com.ixtatro.presentation.home.container;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.bestfares.BestFaresInteractor;
import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.banners.AdBanner;
import com.ixtatro.domain.core.pojo.banners.Banner;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.responses.network.GetBannersByRegionResponse;
import com.ixtatro.domain.core.types.HomePartition;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.home.HomeInteractor;
import com.ixtatro.domain.initialization.InitializationInteractor;
import com.ixtatro.domain.location.regions.CurrentRegionInteractor;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.core.PlayServicesAvailabilityPresenter;
import com.ixtatro.presentation.core.mappers.AirportModelMapper;
import com.ixtatro.presentation.core.mappers.AirportToModelMapper;
import com.ixtatro.presentation.core.mappers.BookingParametersToStateMapper;
import com.ixtatro.presentation.core.models.AirportModel;
import com.ixtatro.presentation.core.models.BannerModel;
import com.ixtatro.presentation.home.booking.BookingState;
import com.ixtatro.presentation.utils.strings.DialogQuestionHelper;
import com.ixtatro.presentation.utils.strings.FormatHelper;
import com.ixtatro.presentation.utils.ui.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import moxy.InjectViewState;

/**
 * Moxy pairs this presenter with HomeContainerPresenter$$ViewStateProvider, so getViewState()
 * hands back a HomeContainerView$$State.
 */
@InjectViewState
public class HomeContainerPresenter extends PlayServicesAvailabilityPresenter<HomeContainerView> {

    /**
     * Each tag is passed when its dialog is shown and matched again in openScreen, navigateTo and
     * onMessage; a tag matching neither constant falls through to the superclass handler.
     */
    private static final String DIALOG_TAG_RESIDENT_QUESTION = "DIALOG_TAG_RESIDENT_QUESTION";
    private static final String DIALOG_TAG_PUSH_QUESTION = "DIALOG_TAG_PUSH_QUESTION";

    @Inject
    InitializationInteractor initializationInteractor;

    @Inject
    BookingInteractor bookingInteractor;

    @Inject
    HomeInteractor homeInteractor;

    @Inject
    CurrentRegionInteractor currentRegionInteractor;

    @Inject
    BestFaresInteractor bestFaresInteractor;

    @Inject
    BookingParametersToStateMapper bookingParametersToStateMapper;

    @Inject
    DialogQuestionHelper dialogQuestionHelper;

    @Inject
    AirportModelMapper airportModelMapper;

    @Inject
    AirportToModelMapper airportToModelMapper;

    @Inject
    FormatHelper formatHelper;

    /**
     * Holds the latest banner list; observeBestFares and slideBanners write to it, observeBanners
     * reads it, and because it is a BehaviorSubject a new reader gets the current list at once.
     */
    private final Subject<BannersModels> bannersSubject = BehaviorSubject.create();

    /**
     * These start as non-disposed empty disposables, so the first dispose on attach or detach has
     * nothing real to cancel.
     */
    private Disposable bestFaresDisposable = Disposables.empty();
    private Disposable bannersDisposable = Disposables.empty();
    private Disposable slideDisposable = Disposables.empty();

    /**
     * Runs once for the presenter; the push check goes first because it is the one that leads on
     * to the resident check.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        checkPushPermission();
        loadInitialData();
        loadCurrentRegion();
        observePartitionNavigation();
        observeLanguage();
    }

    @Override
    public void attachView(HomeContainerView view) {
        super.attachView(view);

        // Old subscriptions are cancelled before new ones are made, so a re-attached view does not
        // receive each banner list twice.
        disposeIfActive(bestFaresDisposable);
        disposeIfActive(bannersDisposable);

        // Every attach fetches fares again, while observeBanners immediately shows whatever list
        // the subject already holds.
        bestFaresDisposable = observeBestFares();
        bannersDisposable = observeBanners();
    }

    @Override
    public void detachView(HomeContainerView view) {
        super.detachView(view);

        // The subject keeps its last list across detach, so the next attach can show it before the
        // fresh fetch returns.
        disposeIfActive(bestFaresDisposable);
        disposeIfActive(bannersDisposable);

        disposeSlideSubscription();
    }

    @Override
    protected void onAutoLanguageChanged(String language) {
        super.onAutoLanguageChanged(language);

        // Uses the same tags as the alert versions, so answers to these dialogs route through the
        // same three callbacks.
        showDialog(DIALOG_TAG_RESIDENT_QUESTION, dialogQuestionHelper.createResidentQuestionDialog());
        showDialog(DIALOG_TAG_PUSH_QUESTION, dialogQuestionHelper.createPushQuestionDialog());
    }

    @Override
    public void openScreen(String tag) {
        // A positive answer: resident means resident true, push means close the dialog and go on
        // to the resident check and Play Services check.
        switch (tag) {
            case DIALOG_TAG_RESIDENT_QUESTION:
                onResidentQuestionConfirmed();
                break;
            case DIALOG_TAG_PUSH_QUESTION:
                onPushQuestionConfirmed();
                break;
            default:
                super.openScreen(tag);
        }
    }

    @Override
    public void navigateTo(String tag) {
        // Resident maps to the "not resident" answer with the dialog closed; push maps to the
        // dismissed path that also stores push as disabled.
        switch (tag) {
            case DIALOG_TAG_RESIDENT_QUESTION:
                onResidentQuestionDeclined();
                break;
            case DIALOG_TAG_PUSH_QUESTION:
                onPushQuestionDismissed();
                break;
            default:
                super.navigateTo(tag);
        }
    }

    @Override
    public void onMessage(String tag) {
        // Unlike navigateTo, neither branch here calls closeDialog; both still store a negative
        // answer.
        switch (tag) {
            case DIALOG_TAG_RESIDENT_QUESTION:
                onResidentDialogDismissed();
                break;
            case DIALOG_TAG_PUSH_QUESTION:
                onPushQuestionDeclined();
                break;
            default:
                super.onMessage(tag);
        }
    }

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        // Fills the ten @Inject fields from the component; every stream method below reads at
        // least one of them.
        appComponent.inject(this);
    }

    void onBannerClicked(BannerModel banner) {
        // A banner with a link opens the web view; only banners without a link can change the
        // saved route.
        if (!TextUtils.isEmpty(banner.getLink())) {
            Bundle arguments = createBundle(banner.getText(), banner.getLink());

            router.navigateTo("WEB_VIEW", arguments);
        } else {
            // A banner with neither a link nor a departure airport does nothing on click.
            if (banner.getFromAirport() != null) {
                addDisposable(bookingInteractor
                        .loadDefaults()
                        .map(parameters -> {
                            AirportModel fromAirportModel = banner.getFromAirport();
                            AirportModel toAirportModel = banner.getToAirport();

                            Airport fromAirport = airportModelMapper.map(fromAirportModel);
                            Airport toAirport = airportModelMapper.map(toAirportModel);

                            BookingParameters.BookingParametersBuilder builder = parameters.toBuilder();
                            builder.setFromAirport(fromAirport);
                            builder.setToAirport(toAirport);

                            return builder.build();
                        })
                        .flatMap(bookingInteractor::save)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::consume,
                                this::showUnexpectedError
                        )
                );
            }
        }
    }

    void navigateToPartition() {
        HomePartition partition = homeInteractor.getPartition();
        // Switch has no default, so any partition other than the two listed does nothing.
        switch (partition) {
            case BOOKING:
                // If the mapped state has the search button disabled, filter drops it and the
                // stream completes without opening web info.
                addDisposable(
                        bookingInteractor
                                .loadDefaults()
                                .map(bookingParametersToStateMapper::map)
                                .filter(BookingState::isSearchFlightButtonEnabled)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        bookingState -> openWebInfo(WebInfoType.BOOKING),
                                        this::showUnexpectedError
                                )
                );
                break;
            case TICKETS:
                // Only stores the new partition; nothing is opened here.
                homeInteractor.setPartition(HomePartition.BOOKING);
                break;
        }
    }

    void openRegions() {
        router.navigateTo("REGIONS");
    }

    void openRecentSearch() {
        router.navigateTo("RECENT_SEARCH");
    }

    void slideBanners(boolean left) {
        // Cancels an earlier slide whose result has not yet reached the subject, so only the
        // newest slide is published.
        disposeSlideSubscription();

        // firstElement takes the current list, or waits for the first one if none exists yet, then
        // completes.
        slideDisposable = bannersSubject
                .firstElement()
                .map(bannersModels -> {
                    List<BannerModel> bannerModels = bannersModels.getBannerModels();

                    // Example: [A, B, C] becomes [B, C, A] for left and [C, A, B] for right; a
                    // one-item list is unchanged, and an empty list makes get throw, which reaches
                    // showUnexpectedError.
                    if (left) {
                        BannerModel bannerModel = bannerModels.get(0);
                        bannerModels.remove(0);
                        bannerModels.add(bannerModel);
                    } else {
                        int lastIndex = bannerModels.size() - 1;

                        BannerModel bannerModel = bannerModels.get(lastIndex);
                        bannerModels.remove(lastIndex);
                        bannerModels.add(0, bannerModel);
                    }

                    BannersModels.BannersModelsBuilder builder = BannersModels.builder();
                    builder.bannerModels(bannerModels);
                    // Only fresh lists from mapBannersResponse can request the initial scroll; a
                    // slid list never does.
                    builder.initialScrollRequired(false);

                    return builder.build();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bannersSubject::onNext,
                        this::showUnexpectedError
                );
    }

    private void loadInitialData() {
        // Region and airport are observed independently, and each emitted value is handed to
        // consume.
        addDisposable(
                initializationInteractor
                        .observeRegion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::consume,
                                this::showUnexpectedError
                        )
        );

        addDisposable(
                initializationInteractor
                        .observeAirport()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::consume,
                                this::showUnexpectedError
                        )
        );
    }

    private void loadCurrentRegion() {
        // Each language emission starts a new region fetch; flatMap keeps earlier fetches running,
        // and every result reaches updateRegion.
        addDisposable(
                languageInteractor
                        .observeLanguage()
                        .flatMap(language -> currentRegionInteractor.getCurrentRegion())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                getViewState()::updateRegion,
                                this::showUnexpectedError
                        )
        );
    }

    /**
     * Shows the resident question only while the stored status is false and the question has not
     * been answered.
     */
    private void checkResidentStatus() {
        // withLatestFrom emits only when observeIsResident emits after getResidentQuestion has
        // produced a value, and each call adds another subscription.
        addDisposable(
                settingsInteractor
                        .observeIsResident()
                        .withLatestFrom(settingsInteractor.getResidentQuestion(), (resident, answered) -> resident || answered)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                residentOrAnswered -> {
                                    if (!residentOrAnswered) {
                                        showResidentQuestion();
                                    }
                                },
                                this::showUnexpectedError
                        )
        );
    }

    private void checkPushPermission() {
        // Example: push disabled and unanswered shows the push question; push enabled or already
        // answered goes straight on to the resident check.
        addDisposable(
                settingsInteractor
                        .observePushEnabled()
                        .withLatestFrom(settingsInteractor.getPushQuestion(), (pushEnabled, answered) -> pushEnabled || answered)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                pushEnabledOrAnswered -> {
                                    if (!pushEnabledOrAnswered) {
                                        showPushQuestion();
                                    } else {
                                        checkResidentStatus();
                                    }
                                },
                                this::showUnexpectedError
                        )
        );
    }

    private void observePartitionNavigation() {
        addDisposable(
                homeInteractor
                        .observePartition()
                        .observeOn(Schedulers.io())
                        .flatMap(this::createPartitionState)
                        .doOnNext(homeContainerState -> logger.debug("navigate to " + homeContainerState))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                getViewState()::updateContent,
                                this::showUnexpectedError
                        )
        );
    }

    private Disposable observeBestFares() {
        // mapBannersResponse runs in map before observeOn, so it runs on the io scheduler.
        return bestFaresInteractor
                .getBannersByRegion()
                .map(this::mapBannersResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // A slide still pending was made from the older list and must not replace this one.
                .doOnNext(bannersModels -> disposeSlideSubscription())
                .subscribe(
                        bannersSubject::onNext,
                        this::showUnexpectedError
                );
    }

    private void loadBanners(boolean resident) {
        // Stores the resident answer, then calls setResidentQuestion(true) only once setIsResident
        // emits.
        addDisposable(
                settingsInteractor
                        .setIsResident(resident)
                        .doOnNext(aVoid -> settingsInteractor.setResidentQuestion(true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::consume,
                                this::showUnexpectedError
                        )
        );
    }

    private void loadCachedBanners() {
        // Only stores push as disabled; both negative push paths call it.
        addDisposable(
                settingsInteractor
                        .updatePushEnabled(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::consume,
                                this::showUnexpectedError
                        )
        );
    }

    private Disposable observeBanners() {
        // The list and its scroll flag go to the view on the main thread; the subject replays the
        // last list to this subscription on attach.
        return bannersSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bannersModels -> getViewState().updateBanners(
                                bannersModels.getBannerModels(),
                                bannersModels.isInitialScrollRequired()
                        ),
                        this::showUnexpectedError
                );
    }

    private void showResidentQuestion() {
        showAlertDialog(DIALOG_TAG_RESIDENT_QUESTION, dialogQuestionHelper.createResidentQuestionDialog());
    }

    private void showPushQuestion() {
        showAlertDialog(DIALOG_TAG_PUSH_QUESTION, dialogQuestionHelper.createPushQuestionDialog());
    }

    /**
     * Both resident answers store the flag through loadBanners and close the dialog; dismissal in
     * onResidentDialogDismissed stores false without closing.
     */
    private void onResidentQuestionConfirmed() {
        loadBanners(true);

        closeDialog(DIALOG_TAG_RESIDENT_QUESTION);
    }

    private void onResidentQuestionDeclined() {
        loadBanners(false);

        closeDialog(DIALOG_TAG_RESIDENT_QUESTION);
    }

    private void onResidentDialogDismissed() {
        loadBanners(false);
    }

    /**
     * Only the confirmed path checks Play Services; the two negative paths store push as disabled
     * instead.
     */
    private void onPushQuestionConfirmed() {
        closeDialog(DIALOG_TAG_PUSH_QUESTION);
        checkResidentStatus();
        checkAvailability();
    }

    private void onPushQuestionDeclined() {
        checkResidentStatus();
        loadCachedBanners();
    }

    private void onPushQuestionDismissed() {
        closeDialog(DIALOG_TAG_PUSH_QUESTION);
        checkResidentStatus();
        loadCachedBanners();
    }

    private Bundle createBookingBundle(BookingState state) {
        Bundle bundle = new Bundle();
        // putSerializable needs BookingState to be Serializable; the bundle becomes the arguments
        // of the booking partition's content.
        bundle.putSerializable(ExtraConstants.STATE, state);
        return bundle;
    }

    private Observable<HomeContainerState> createPartitionState(HomePartition partition) {
        // For booking, each emission of load yields a state whose search button mirrors the
        // booking state, with the state itself passed as arguments.
        if (partition == HomePartition.BOOKING) {
            return bookingInteractor.load()
                    .map(bookingParametersToStateMapper::map)
                    .map(bookingState -> {
                        HomeContainerState.HomeContainerStateBuilder builder = HomeContainerState.builder();
                        builder.setToolbarUpButtonVisible(false);
                        builder.setSearchFlightButtonEnabled(bookingState.isSearchFlightButtonEnabled());
                        builder.setSearchFlightButtonVisible(true);
                        builder.setOneMoreTicketButtonVisible(false);
                        builder.setHomePartition(partition);
                        builder.setArguments(createBookingBundle(bookingState));
                        return builder.build();
                    });
        }
        // Any other partition gets one fixed state: search button hidden and disabled,
        // one-more-ticket shown, no arguments.
        HomeContainerState.HomeContainerStateBuilder builder = HomeContainerState.builder();
        builder.setToolbarUpButtonVisible(false);
        builder.setSearchFlightButtonEnabled(false);
        builder.setSearchFlightButtonVisible(false);
        builder.setOneMoreTicketButtonVisible(true);
        builder.setHomePartition(partition);
        builder.setArguments(null);
        return Observable.just(builder.build());
    }

    private BannersModels mapBannersResponse(GetBannersByRegionResponse response) {
        // banner text is shown only on screens taller than 505
        boolean optimalHeight = DisplayUtils.getScreenSizeDp().y > 505;

        List<Banner> banners = response.getBanners();
        List<BannerModel> bannerModels = new ArrayList<>();

        // A null entry still yields a model carrying only order, count, region, language and tag,
        // with every banner-derived value null.
        for (int i = 0, size = response.getBanners().size(); i < size; i++) {
            Banner tempBanner = response.getBanners().get(i);

            AirportModel fromAirportModel = tempBanner == null ? null : airportToModelMapper.map(tempBanner.getFromAirport());
            AirportModel toAirportModel = tempBanner == null ? null : airportToModelMapper.map(tempBanner.getToAirport());
            String title = tempBanner == null ? null : formatHelper.formatAirportRoute(tempBanner.getFromAirport(), tempBanner.getToAirport());
            String subtitle = tempBanner == null ? null : formatHelper.formatCost(tempBanner.getPrice(), tempBanner.getCurrency());
            // Region and language come from the request, so they are the same for every banner in
            // one response.
            String regionCode = response.getRequest().getRegionCode();
            String language = response.getRequest().getLanguage();

            BannerModel.BannerModelBuilder builder = BannerModel.builder();
            // Order is the index before rotation, so after the rotation below the first model
            // carries order count-1.
            builder.setOrder(i);
            builder.setCount(banners.size());
            builder.setImageUrl(tempBanner == null ? null : tempBanner.getImageUrl());
            builder.setRegionCode(regionCode);
            builder.setLanguage(language);
            builder.setFromAirport(fromAirportModel);
            builder.setToAirport(toAirportModel);
            builder.setTitle(title);
            builder.setSubtitle(subtitle);
            builder.setText(!optimalHeight || tempBanner == null ? null : tempBanner.getText());
            // Example: the second of three banners gets
            // tag_best_fare_slide_prefix_<region>_<language>_3_1, distinct per region, language,
            // count and index.
            builder.setTag(String.format(Locale.US, "tag_best_fare_slide_prefix_%s_%s_%d_%d", regionCode, language, banners.size(), i));

            // Only AdBanner entries carry a link, and the link is what makes onBannerClicked open
            // the web view.
            if (tempBanner instanceof AdBanner) {
                builder.setLink(((AdBanner) tempBanner).getLink());
            }

            bannerModels.add(builder.build());
        }

        // Example: [A, B, C] becomes [C, A, B]; lists of zero or one items are left as they are.
        if (bannerModels.size() > 1) {
            int lastIndex = bannerModels.size() - 1;

            BannerModel bannerModel = bannerModels.get(lastIndex);
            bannerModels.remove(lastIndex);
            bannerModels.add(0, bannerModel);
        }

        BannersModels.BannersModelsBuilder builder = BannersModels.builder();
        builder.bannerModels(bannerModels);
        // The initial scroll is requested only when there are at least two banners, that is, when
        // the rotation above has run.
        builder.initialScrollRequired(bannerModels.size() > 1);
        return builder.build();
    }

    private void disposeSlideSubscription() {
        // Disposing twice does no harm, since an already disposed subscription is skipped.
        if (!slideDisposable.isDisposed()) {
            slideDisposable.dispose();
        }
    }

    boolean onBackPressed() {
        // Always returns false, whatever the state.
        return false;
    }
}
