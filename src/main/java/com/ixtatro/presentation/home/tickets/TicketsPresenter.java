/*
 * Presenter for the tickets screen. On the first view attach it builds the ticket list on an io
 * thread and delivers it on the main thread as a successful TicketsState through the view state.
 * Errors go to showUnexpectedError. checkIn opens the check-in partition through BasePresenter's
 * loadPartition. The subscription is handed to addDisposable from BasePresenter.
 */
package com.ixtatro.presentation.home.tickets;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.presentation.core.models.AirportModel;
import com.ixtatro.presentation.core.models.TicketModel;
import com.ixtatro.presentation.core.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import moxy.InjectViewState;

@InjectViewState
public class TicketsPresenter extends BasePresenter<TicketsView> {

    private void loadTickets() {
        // Emits ids 1 to 4 and maps each id to a TicketModel with the same airports, date, time
        // and status. It collects them into one list, so a successful load always gives the view
        // four tickets with ids 1, 2, 3 and 4.
        addDisposable(Observable.range(1, 4)
                .map(it -> TicketModel.builder()
                        .setId(it)
                        .setFromAirportModel(AirportModel.builder()
                                .setName("Almaty")
                                .setLanguage("")
                                .setIataCode("")
                                .setId(0L)
                                .build())
                        .setToAirportModel(AirportModel.builder()
                                .setName("Amsterdam")
                                .setLanguage("")
                                .setIataCode("")
                                .setId(0L)
                                .build())
                        .setDate("16 november")
                        .setTime("07:00")
                        .setStatus("On Time")
                        .build())
                .toList()
                .map(it -> TicketsState.builder()
                        .setIsSuccess(true)
                        .setTitle(null)
                        .setMessage(null)
                        .setTicketModels(it)
                        .build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::showTickets, this::showUnexpectedError));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loading runs only on the first attach. A recreated view gets the last list replayed from
        // the view state instead of triggering a new load.
        loadTickets();
    }

    void checkIn() {
        // Package-private so TicketsFragment, in the same package, can call it on a ticket tap.
        loadPartition(AppPartition.CHECK_IN);
    }

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }
}
