/*
 * Drives the web screen: for a given WebInfoType it fetches page info, maps each response to a
 * BaseWebViewState and passes it to the view's loadWebPage, showing progress around each fetch.
 * loadWebInfo reads the type once, on first view attach, so setWebInfoType must run before then; a
 * null type means the fragment loads its own link and nothing is fetched. retry emits a new
 * counter value into the subject, which restarts the fetch. The presenter also handles back
 * navigation, router exit, and a flight search that saves booking parameters and then switches the
 * app partition to HOME.
 */
package com.ixtatro.presentation.web.core;

import com.ixtatro.domain.booking.BookingInteractor;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.pojo.parameters.BookingParameters;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.WebInfoType;
import com.ixtatro.domain.nomadclub.NomadClubInteractor;
import com.ixtatro.domain.timetable.TimetableInteractor;
import com.ixtatro.domain.web.WebInteractor;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseWebViewPresenter<V extends BaseWebViewView> extends BasePresenter<V> {

    /**
     * Filled in by the members injector and null until then, like the other interactor fields.
     */
    WebInteractor webInteractor;

    NomadClubInteractor nomadClubInteractor;

    BookingInteractor bookingInteractor;

    TimetableInteractor timetableInteractor;

    // region Fields
    private final BehaviorSubject<Integer> retrySubject = BehaviorSubject.createDefault(0);

    private WebInfoType webInfoType;
    // endregion

    // region Actions
    void retry() {
        // After two retries the value is 2. Only the fact of an emission matters; the count itself
        // is never read.
        retrySubject.onNext(retrySubject.getValue() + 1);
    }
    // endregion

    // region BasePresenter
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        loadWebInfo();
    }
    // endregion

    // region Private methods
    private void loadWebInfo() {
        if (webInfoType == null) {
            logger.debug("type is null");

            return;
        }

        // Progress is shown on the main thread, the request and mapping run on io, and the state
        // returns to the main thread for the view.
        addDisposable(retrySubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> getViewState().showProgress())
                .observeOn(Schedulers.io())
                .switchMap(it -> webInteractor.getWebInfo(webInfoType))
                .map(response -> {
                    BaseWebViewState.BaseWebViewStateBuilder builder = BaseWebViewState.builder();

                    builder.success(response.isSuccess());

                    // The title and message come from the error helper's descriptions of the
                    // response, and the success flag decides whether the fragment loads the URL.
                    builder.title(stringErrorHelper.describeWebInfoError(response));

                    String message = stringErrorHelper.describeNetworkResponse(response);
                    builder.message(message);

                    String link = response.getWebInfo().getUrl();
                    builder.url(link);

                    String postData = response.getWebInfo().getPostData();
                    builder.postData(postData);

                    return builder.build();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> getViewState().hideProgress())
                .doOnError(it -> getViewState().hideProgress())
                .subscribe(
                        getViewState()::loadWebPage,
                        this::logIgnoredError
                )
        );
    }

    /**
     * Saves the member token for the three listed types, then returns false, so the fragment's
     * back press is never reported as consumed.
     */
    boolean handleBackNavigation() {
        WebInfoType webInfoType = this.webInfoType;

        if (webInfoType == WebInfoType.ONLINE_REDEMPTIONS ||
                webInfoType == WebInfoType.PURCHASE_POINTS ||
                webInfoType == WebInfoType.AWARD_UPGRADE) {
            nomadClubInteractor.saveMemberToken();
        }

        return false;
    }

    void exitWebView() {
        router.exit();
    }
    // endregion

    // region Package API
    WebInfoType getWebInfoType() {
        return webInfoType;
    }

    void setWebInfoType(WebInfoType webInfoType) {
        this.webInfoType = webInfoType;
    }
    // endregion

    public void searchFlights(Airport fromAirport, Airport toAirport) {
        // zip pairs each timetable update with the loaded defaults. The defaults get the chosen
        // airports and cleared dates, are saved, and then the app partition is set to HOME with
        // clearTabTop.
        addDisposable(Observable.zip(timetableInteractor.getTimetableParametersUpdates(), bookingInteractor.loadDefaults(), (timetableParameters, defaultParameters) -> {


            BookingParameters.BookingParametersBuilder bookingParametersBuilder = defaultParameters.toBuilder();
            bookingParametersBuilder.setFromAirport(fromAirport);
            bookingParametersBuilder.setToAirport(toAirport);
            bookingParametersBuilder.setStartDate(null);
            bookingParametersBuilder.setEndDate(null);

            return bookingParametersBuilder.build();
        }).flatMap(bookingParameters -> {
            return bookingInteractor.save(bookingParameters);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(bookingParameters -> {
            AppPartitionOptions.AppPartitionOptionsBuilder appPartitionOptionsBuilder = AppPartitionOptions.builder();
            appPartitionOptionsBuilder.appPartition(AppPartition.HOME);
            appPartitionOptionsBuilder.data(null);
            appPartitionOptionsBuilder.clearTabTop(true);
            return appPartitionOptionsBuilder.build();
        }).flatMap(mainInteractor::saveAppPartitionOptions).subscribe(o -> {
            consume(o);
        }, this::showUnexpectedError));
    }
}
