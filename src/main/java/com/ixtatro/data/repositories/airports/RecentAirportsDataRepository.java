/*
 * Keeps the three most recently chosen airports in shared preferences through the base preference
 * repository, using RecentAirportsConverter for storage. setValue merges new airports ahead of the
 * stored ones, drops repeats by IATA code and caps the list at three. observeValue emits each
 * stored list sorted before subscribers see it.
 */
package com.ixtatro.data.repositories.airports;

import com.ixtatro.data.repositories.core.ValueInPreferencesRepository;
import com.ixtatro.domain.airports.RecentAirportsRepository;
import com.ixtatro.domain.core.pojo.Airport;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecentAirportsDataRepository extends ValueInPreferencesRepository<List<Airport>> implements RecentAirportsRepository {
    private final RecentAirportsConverter converter;

    @Inject
    public RecentAirportsDataRepository(RxSharedPreferences preferences, RecentAirportsConverter converter) {
        super(preferences);
        this.converter = converter;
    }

    // Appends airports not yet present (by IATA code) while the result holds fewer than three.
    private static void addDistinctUpToLimit(List<Airport> result, List<Airport> airports) {
        for(Airport a : airports) {
            if(result.size() < 3 && !containsAirport(result, a)) {
                result.add(a);
            }
        }
    }

    @Override
    protected List<Airport> initialValue() {
        return Collections.emptyList();
    }

    @Override
    protected Preference<List<Airport>> createPreference(RxSharedPreferences preferences) {
        // The whole list sits under one key as one converted string. When nothing is stored, the
        // preference falls back to the empty list from initialValue.
        return preferences.getObject("KEY_RECENT_AIRPORTS", initialValue(), converter);
    }

    private List<Airport> sortByCode(List<Airport> airports) {
        // Sorts in place by getName using String.compareTo, so ordering is case-sensitive and the
        // caller's list itself is changed.
        Collections.sort(airports, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return airports;
    }

    @Override
    public Observable<List<Airport>> observeValue() {
        return super.observeValue()
                .map((list) -> {
                    // The returned list is the same instance as the emitted one, now reordered.
                    sortByCode(list);
                    return list;
                });
    }

    @Override
    public void setValue(List<Airport> newAirports) {
        // New airports take the first slots, and stored ones fill whatever remains. For example,
        // stored [AAA, BBB, CCC] and new [DDD, AAA] give [DDD, AAA, BBB]: AAA is skipped the
        // second time, and CCC falls off once three are held.
        List<Airport> result = new ArrayList<>();
        addDistinctUpToLimit(result, newAirports);
        addDistinctUpToLimit(result, getValue());
        super.setValue(result);
    }

    private static boolean containsAirport(List<Airport> airports, Airport airport) {
        for(Airport a : airports) {
            // Matching compares IATA codes only, so two Airport objects with the same code count
            // as one entry.
            if(a.getIataCode().equals(airport.getIataCode()))
                return true;
        }
        return false;
    }
}
