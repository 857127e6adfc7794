/*
 * Runs the recent-search and flight-subscription database services against a fresh store, built
 * through DbModule exactly as the app builds it, before each test. openStore and saveSubscription
 * are public and static so other tests can seed the same database. Results are read with
 * blockingFirst, so every check runs after the service's work is done.
 */
package com.ixtatro.data.db.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtatro.data.db.core.DbUtils;
import com.ixtatro.data.db.entities.FlightSubscriptionEntity;
import com.ixtatro.data.db.mappers.FlightSubscriptionEntityMapper;
import com.ixtatro.data.db.mappers.RecentSearchEntityMapper;
import com.ixtatro.di.modules.DbModule;
import com.ixtatro.domain.core.pojo.Airport;
import com.ixtatro.domain.core.pojo.FlightSubscription;
import com.ixtatro.domain.core.pojo.RecentSearch;
import com.ixtatro.domain.core.requests.db.DeleteEntitiesRequest;
import com.ixtatro.domain.core.responses.db.DeleteEntitiesResponse;
import com.ixtatro.domain.core.types.FlightClass;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The app's database services on SQLite, with the store built as the app's DI builds it. */
@RunWith(RobolectricTestRunner.class)
public class DbServicesTest {

    private final LocalDate today = LocalDate.now();
    private ReactiveEntityStore<Persistable> store;

    /** The app's store, built as the app's DI builds it. */
    public static ReactiveEntityStore<Persistable> openStore() {
        DbModule module = new DbModule();
        // createDatabaseSource is given the Robolectric application, so this only works inside a
        // Robolectric test.
        return module.createDataStore(module.createDatabaseSource(RuntimeEnvironment.getApplication()));
    }

    /** Saves a subscription of this device to the flight on the date. */
    public static void saveSubscription(ReactiveEntityStore<Persistable> store, String flightNumber, LocalDate date) {
        // Every subscription saved here has mobile id device, so only flight number and date tell
        // them apart.
        DbUtils.upsertMapped(store.toBlocking(), FlightSubscription.builder().mobileId("device")
                .flightNumber(flightNumber).flightDate(date).build(), new FlightSubscriptionEntityMapper());
    }

    @Before
    public void openDatabase() {
        store = openStore();
    }

    /**
     * A null id builds an unsaved search; passing the id that save returned builds the value the
     * saved copy should equal. Airport ids are always 1 and 2 whatever the codes.
     */
    private RecentSearch search(Long id, String from, String to, LocalDate returnDate) {
        return RecentSearch.builder().id(id).flightClass(FlightClass.ECONOMY)
                .fromAirport(Airport.builder().iataCode(from).language("EN").name(from + " city").id(1L).build())
                .toAirport(Airport.builder().iataCode(to).language("EN").name(to + " city").id(2L).build())
                .startDate(today.plusDays(3)).endDate(returnDate).adultsNumber(2).infantsNumber(1).build();
    }

    @Test
    public void recentSearchesAreSavedOnceListedNewestFirstAndDeleted() {
        RecentSearchDbService service = new RecentSearchDbService(store, new RecentSearchEntityMapper());
        service.save(search(null, "ALA", "NQZ", null)).blockingFirst();
        RecentSearch roundTrip = service.save(search(null, "NQZ", "IST", today.plusDays(9))).blockingFirst();
        RecentSearch again = service.save(search(null, "ALA", "NQZ", null)).blockingFirst();
        // Saving ALA to NQZ a second time leaves two searches, not three: the repeat stands in for
        // the first save and is listed first, ahead of roundTrip.
        assertEquals(Arrays.asList(again, roundTrip), service.loadAll().blockingFirst());
        // Apart from the id set on save, the returned search equals what was built.
        assertEquals(search(again.getId(), "ALA", "NQZ", null), again);

        // Id 999 was never saved, so only one row is deleted, and theRestCount of 1 matches the
        // single search still listed afterwards.
        DeleteEntitiesResponse deleted = service.deleteEntities(
                DeleteEntitiesRequest.newBuilder().setIds(Arrays.asList(again.getId(), 999L)).build()).blockingFirst();
        assertEquals(1, deleted.getCount());
        assertEquals(1, deleted.getTheRestCount());
        assertEquals(Collections.singletonList(roundTrip), service.loadAll().blockingFirst());
    }

    @Test
    public void deleteExpiredRemovesFlightsBeforeYesterday() {
        FlightSubscriptionEntityMapper mapper = new FlightSubscriptionEntityMapper();
        // Offsets -30, -2, -1, 0 and 7 give flights KC70, KC98, KC99, KC100 and KC107 on those
        // days from today.
        for (int day : new int[]{-30, -2, -1, 0, 7}) {
            saveSubscription(store, "KC" + (100 + day), today.plusDays(day));
        }
        // Only the -30 and -2 flights are older than yesterday, so 2 are deleted and yesterday's
        // flight stays.
        assertEquals(2, (int) new FlightSubscriptionDbService(store, mapper).deleteExpired().blockingFirst());
        List<LocalDate> left = new ArrayList<>();
        // Reads the entities straight from the store, not through the service, to see what
        // deleteExpired left.
        store.toBlocking().select(FlightSubscriptionEntity.class).get().forEach(e -> left.add(e.getFlightDate()));
        assertEquals(Arrays.asList(today.minusDays(1), today, today.plusDays(7)), left);
        // A second run finds nothing left to expire and returns 0.
        assertTrue(new FlightSubscriptionDbService(store, mapper).deleteExpired().blockingFirst() == 0);
    }
}
