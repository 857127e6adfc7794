/*
 * Seeds the preferences with a membership number under NcMemNumber and the store with one expired
 * and one future subscription, starts the app, then checks what the splash start-up work changed.
 * That work saves the detected region, sets the booking departure to ALA, deletes expired
 * subscriptions and moves the membership number to its new key.
 */
package com.ixtatro.domain.initialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.ixtatro.data.db.entities.FlightSubscriptionEntity;
import com.ixtatro.data.db.services.DbServicesTest;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import io.requery.Persistable;
import io.requery.reactivex.ReactiveEntityStore;

import kz.MobyDev.IxtaTro.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's start-up work against the IP lookup server: 127.0.0.1 is in Kazakhstan, near Almaty. */
@RunWith(RobolectricTestRunner.class)
public class InitializationInteractorTest {

    @Test
    public void startSavesRegionSetsDepartureClearsExpiredSubscriptionsAndMovesMembershipNumber() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the value is in place before the app starts.
        preferences.edit().putString("NcMemNumber", "100200300").commit();
        ReactiveEntityStore<Persistable> store = DbServicesTest.openStore();
        LocalDate today = LocalDate.now();
        // Ten days back is older than yesterday and so expired; tomorrow is not.
        for (LocalDate date : new LocalDate[]{today.minusDays(10), today.plusDays(1)}) {
            DbServicesTest.saveSubscription(store, "KC901", date);
        }

        MainActivity main = AppRunner.startApp();

        // The quoted code is looked for inside the stored string, and that string is also the
        // failure message.
        assertTrue(preferences.getString("KEY_AUTO_REGION", ""), preferences.getString("KEY_AUTO_REGION", "").contains("\"KZ\""));
        // waitFor is used because the view and then its code text appear only after start-up work
        // completes.
        TextView from = AppRunner.<View>waitFor(() -> main.findViewById(R.id.view_from)).findViewById(R.id.text_view_code);
        AppRunner.waitFor(() -> "ALA".contentEquals(from.getText()));
        assertEquals(1, store.toBlocking().count(FlightSubscriptionEntity.class).get().value().intValue());
        assertEquals(today.plusDays(1), store.toBlocking().select(FlightSubscriptionEntity.class).get().first().getFlightDate());
        // The old key is removed and its value kept unchanged under KEY_MEMBERSHIP_NUMBER.
        assertFalse(preferences.contains("NcMemNumber"));
        assertEquals("100200300", preferences.getString("KEY_MEMBERSHIP_NUMBER", null));
    }
}
