/*
 * Checks how the recent airports list is merged and trimmed. Each repository() call builds a new
 * repository over the same default preferences, so a value written through one instance is read by
 * the next, as a fresh screen would read it. Updates put the new airports in front, drop repeats
 * and keep at most three.
 */
package com.ixtatro.data.repositories.airports;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.ixtatro.data.network.mappers.AirportDtoMapper;
import com.ixtatro.data.network.mappers.AirportToDtoMapper;
import com.ixtatro.di.modules.NetworkModule;
import com.ixtatro.domain.core.pojo.Airport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The booking's recent airports, kept in the default preferences as KEY_RECENT_AIRPORTS. */
@RunWith(RobolectricTestRunner.class)
public class RecentAirportsDataRepositoryTest {

    private static RecentAirportsDataRepository repository() {
        return new RecentAirportsDataRepository(
                RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())),
                new RecentAirportsConverter(new NetworkModule().createGson(), new AirportDtoMapper(), new AirportToDtoMapper()));
    }

    private static Airport airport(String code, String name) {
        // The id is the code's first character as a number, so ALA gets 65 and any two codes with
        // the same first letter share an id.
        return Airport.builder().iataCode(code).language("EN").name(name).id((long) code.charAt(0)).build();
    }

    private static List<String> codes(List<Airport> airports) {
        List<String> codes = new ArrayList<>();
        airports.forEach(a -> codes.add(a.getIataCode()));
        return codes;
    }

    @Test
    public void savedAirportsReadBackNewestFirstAtMostThree() {
        Airport almaty = airport("ALA", "Almaty");
        repository().updateValue(Arrays.asList(almaty, airport("NQZ", "Astana"))).blockingFirst();
        repository().updateValue(Arrays.asList(airport("IST", "Istanbul"), almaty)).blockingFirst();
        // After [ALA, NQZ] and then [IST, ALA], ALA is not repeated: the newer list comes first
        // and NQZ follows, giving IST, ALA, NQZ.
        assertEquals(Arrays.asList("IST", "ALA", "NQZ"), codes(repository().getValue()));
        // The ALA read back equals the one saved, so name, language and id all survive storage
        // through the converter.
        assertEquals(almaty, repository().getValue().get(1));

        repository().updateValue(Arrays.asList(airport("DXB", "Dubai"), airport("TBS", "Tbilisi"))).blockingFirst();
        // [DXB, TBS] in front of IST, ALA, NQZ makes five, so only the first three are kept and
        // ALA and NQZ drop off.
        assertEquals(Arrays.asList("DXB", "TBS", "IST"), codes(repository().getValue()));
        // observeValue emits the same three airports in a different order from getValue, and the
        // test pins both orders.
        assertEquals(Arrays.asList("DXB", "IST", "TBS"), codes(repository().observeValue().blockingFirst()));
    }
}
