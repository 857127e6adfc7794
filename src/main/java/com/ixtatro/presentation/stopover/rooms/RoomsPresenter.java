/*
 * Picks a room from the stopover's hotel by combining the chosen RoomType, which starts at DOUBLE,
 * with the hotel to look up a room. After the first view attach, each match becomes a RoomsState
 * for the view. Booking adds the current room to the parameters, saves them and exits.
 */
package com.ixtatro.presentation.stopover.rooms;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.domain.core.pojo.Hotel;
import com.ixtatro.domain.core.pojo.Room;
import com.ixtatro.domain.core.pojo.parameters.StopoverParameters;
import com.ixtatro.domain.core.types.RoomType;
import com.ixtatro.domain.stopover.StopoverInteractor;
import com.ixtatro.presentation.core.mappers.RoomToStateMapper;
import com.ixtatro.presentation.core.mvp.BasePresenter;
import com.ixtatro.utils.Optional;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import moxy.InjectViewState;

@InjectViewState
public class RoomsPresenter extends BasePresenter<RoomsView> {

    @Inject
    StopoverInteractor interactor;
    @Inject
    RoomToStateMapper roomToStateMapper;

    /**
     * A BehaviorSubject replays its latest value, so each new combineLatest starts with the
     * current choice; selectDouble, selectSingle and selectTwin only push a new value.
     */
    private final Subject<RoomType> roomTypeSubject = BehaviorSubject.createDefault(RoomType.DOUBLE);

    private void subscribeState() {
        // An empty Optional, from findRoom or from the mapper, is dropped, so the view keeps its
        // last state. Work runs on the io scheduler and results are delivered on the main thread.
        addDisposable(getSelectedRoom()
                .map(roomToStateMapper::mapOptional)
                .filter(Optional::isPresent)
                .map(Optional::getOrThrow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getViewState()::update, this::showUnexpectedError)
        );
    }

    void selectTwin() {
        setRoomType(RoomType.TWIN);
    }

    void selectDouble() {
        setRoomType(RoomType.DOUBLE);
    }

    void selectSingle() {
        setRoomType(RoomType.SINGLE);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeState();
    }

    void onBackClick() {
        router.exit();
    }

    /**
     * first(Optional.empty()) takes the room chosen now and completes, so zip emits at most once;
     * if no room is found, zip emits nothing and the screen stays open.
     */
    void onBookClick() {
        // The combining function adds the selected room to the parameters. A room of the chosen
        // type has to be present for the step to go ahead.
        addDisposable(Observable.zip(
                interactor.observeStopoverParameters(),
                getSelectedRoom()
                        .first(Optional.empty())
                        .toObservable()
                        .filter(Optional::isPresent)
                        .map(Optional::getOrThrow),
                (p, t) -> p.addRoom(t)
                )
                .flatMap(interactor::setStopoverParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        parameters -> {
                            // Leaves the screen only after setStopoverParameters has emitted.
                            router.exit();
                        },
                        this::showUnexpectedError
                ));
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    private void setRoomType(RoomType roomType) {
        roomTypeSubject.onNext(roomType);
    }

    private Observable<Optional<Room>> getSelectedRoom() {
        // Hotel::findRoom receives the hotel and the current type; parameters without a hotel are
        // skipped, so nothing is emitted until one is set.
        return Observable.combineLatest(
                interactor.getStopoverParameters()
                        .filter(p -> p.getHotel() != null)
                        .map(StopoverParameters::getHotel),
                roomTypeSubject,
                Hotel::findRoom
        );
    }

}
