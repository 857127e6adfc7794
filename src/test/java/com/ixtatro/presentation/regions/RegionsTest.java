/*
 * Tests the region picker, which opens from the toolbar title on home. The first test picks the
 * third of four regions and expects the title and the home banners to follow the choice. The other
 * two start the app with the airline API address replaced through the StubServers.ECOM system
 * property, then read the no-signal layout the regions screen shows. An address with no server
 * yields the general no-signal description; a reachable server that fails the request yields the
 * regions-failure title instead.
 */
package com.ixtatro.presentation.regions;

import static com.ixtatro.presentation.home.container.HomeBannersTest.banner;
import static com.ixtatro.test.AppRunner.click;
import static com.ixtatro.test.AppRunner.waitFor;
import static com.ixtatro.test.AppRunner.waitForFragment;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;
import kz.example.stubs.servers.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionsTest {

    @Test
    public void pickedRegionBecomesCurrentAndReloadsTheBanners() {
        MainActivity main = AppRunner.startApp();
        TextView title = main.findViewById(R.id.toolbar_title);
        waitFor(() -> "Kazakhstan".contentEquals(title.getText()));
        // The default region's banners must have loaded first, so the later wait sees a reload
        // rather than the first load.
        waitFor(() -> banner(main, "Istanbul"));

        click(title);
        RecyclerView list = waitForFragment(main, RegionsFragment.class).getView().findViewById(R.id.recycler_view);
        // The stub server returns four regions; in that order, index 2 is Europe.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View europe = AppRunner.item(list, 2);
        assertEquals("Europe", ((TextView) europe.findViewById(R.id.text_view)).getText().toString());
        click(europe);
        // The title is looked up again on every poll instead of reusing the earlier view, and a
        // missing view just keeps the wait going.
        waitFor(() -> main.findViewById(R.id.toolbar_title) != null && "Europe".contentEquals(((TextView) main.findViewById(R.id.toolbar_title)).getText()));
        waitFor(() -> banner(main, "Frankfurt - Almaty"));
    }

    @Test
    public void unreachableServerShowsItsMessage() {
        // A loopback address the test treats as having no server, so the regions request cannot
        // connect.
        View noSignal = regionsNoSignal("http://127.0.0.1:1/ecomservice.svc/json/");
        assertEquals(noSignal.getContext().getString(R.string.no_signal_description),
                ((TextView) noSignal.findViewById(R.id.text_view_no_signal_description)).getText().toString());
    }

    @Test
    public void refusedRequestShowsTheRegionsFailureNotNoSignal() {
        // The same stub server with an extra path segment. The server is reached but the request
        // fails, and the screen must show the regions failure rather than no signal.
        View noSignal = regionsNoSignal(AppRunner.servers().ecomUrl + "missing/");
        assertEquals(noSignal.getContext().getString(R.string.failed_to_load_regions),
                ((TextView) noSignal.findViewById(R.id.text_view_no_signal)).getText().toString());
    }

    /** Opens the regions with the airline API at the given address, and returns their no-signal view once it shows. */
    private static View regionsNoSignal(String ecomUrl) {
        // The normal address is saved first and put back in finally, so later tests see the stub
        // server even if a wait here throws.
        String ecom = AppRunner.servers().ecomUrl;
        System.setProperty(StubServers.ECOM, ecomUrl);
        try {
            MainActivity main = AppRunner.startApp();
            click(main.findViewById(R.id.toolbar_title));
            View noSignal = waitForFragment(main, RegionsFragment.class).getView().findViewById(R.id.layout_no_signal);
            // Returns only once the layout is visible. By then the failing request has been made,
            // and the property is restored on the way out.
            waitFor(() -> noSignal.getVisibility() == View.VISIBLE);
            return noSignal;
        } finally {
            System.setProperty(StubServers.ECOM, ecom);
        }
    }
}
