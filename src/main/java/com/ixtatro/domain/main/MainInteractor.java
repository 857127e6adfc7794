/*
 * Coordinates the main screen's shared state, which is held in value repositories for partition
 * options, a pending navigation action and three Boolean flags. The Wi-Fi and services-visible
 * setters keep the highlighted flag consistent. Highlighting turns on only while connected with
 * services hidden, and showing services clears it. The Boolean streams pass through
 * distinctUntilChanged, so writing the same value again does not re-emit.
 */
package com.ixtatro.domain.main;

import com.ixtatro.data.repositories.main.IxtaTroWiFiConnectedDataRepository;
import com.ixtatro.data.repositories.main.MainDataRepository;
import com.ixtatro.data.repositories.main.NavigationDataRepository;
import com.ixtatro.data.repositories.main.ServicesHighlightedDataRepository;
import com.ixtatro.data.repositories.main.ServicesVisibleDataRepository;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.types.NavigationAction;
import com.ixtatro.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

public class MainInteractor {

    private final MainRepository mainRepository;
    private final NavigationRepository navigationRepository;
    private final IxtaTroWiFiConnectedRepository wifiConnectedRepository;
    private final ServicesHighlightedRepository servicesHighlightedRepository;
    private final ServicesVisibleRepository servicesVisibleRepository;

    public MainInteractor(MainDataRepository mainRepository,
                          NavigationDataRepository navigationRepository,
                          IxtaTroWiFiConnectedDataRepository wifiConnectedRepository,
                          ServicesHighlightedDataRepository servicesHighlightedRepository,
                          ServicesVisibleDataRepository servicesVisibleRepository) {
        this.mainRepository = mainRepository;
        this.navigationRepository = navigationRepository;
        this.wifiConnectedRepository = wifiConnectedRepository;
        this.servicesHighlightedRepository = servicesHighlightedRepository;
        this.servicesVisibleRepository = servicesVisibleRepository;
    }

    /**
     * Emits only present actions, so an empty Optional is filtered out and getOrThrow never
     * receives one.
     */
    public Observable<NavigationAction> getNavigationAction() {
        return navigationRepository
                .observeValue()
                .filter((Predicate<Optional<NavigationAction>>) Optional::isPresent)
                .map(Optional::getOrThrow);
    }

    public Observable<AppPartitionOptions> getAppPartitionOptions() {
        return mainRepository.observeValue();
    }

    public Observable<AppPartitionOptions> saveAppPartitionOptions(AppPartitionOptions options) {
        return mainRepository.updateValue(options);
    }

    public Observable<Boolean> getServicesHighlighted() {
        return servicesHighlightedRepository.observeValue()
                .distinctUntilChanged();
    }

    /**
     * Wrapping with ofNullable lets a caller pass null to clear the pending action.
     */
    public void setNavigationAction(NavigationAction action) {
        navigationRepository.setValue(Optional.ofNullable(action));
    }

    public Observable<Boolean> getIxtaTroWiFiConnected() {
        return wifiConnectedRepository.observeValue()
                .distinctUntilChanged();
    }

    /**
     * Only showing services touches the highlight; hiding them leaves it as it was until the next
     * Wi-Fi update.
     */
    public void setServicesVisible(boolean visible) {
        servicesVisibleRepository.setValue(visible);
        if (visible) {
            servicesHighlightedRepository.setValue(false);
        }
    }

    /**
     * Recomputes the highlight from the new connection state and the stored visibility. For
     * example, connected=true with services hidden gives true, while connected=false gives false
     * either way.
     */
    public void setIxtaTroWiFiConnected(boolean connected) {
        wifiConnectedRepository.setValue(connected);
        // The stored Boolean is unboxed here, so the visibility repository must already hold a
        // value.
        boolean servicesVisible = servicesVisibleRepository.getValue();
        servicesHighlightedRepository.setValue(connected && !servicesVisible);
    }
}
