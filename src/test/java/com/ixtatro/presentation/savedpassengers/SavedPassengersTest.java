/*
 * Checks that the saved passengers list shows the stub server's passengers, and that its last row
 * opens the new-passenger form. The profile tab is opened first; the screen is then pushed through
 * the router by its key. Three rows are expected: two passengers followed by a row holding the add
 * action, which is tapped.
 */
package com.ixtatro.presentation.savedpassengers;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.savedpassengers.newpassenger.NewPassengerFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedPassengersTest {

    @Test
    public void listShowsAndNewPassengerOpens() {
        MainActivity main = AppRunner.startApp();
        main.findViewById(R.id.nav_profile).performClick();
        // Lets the profile tab finish opening before the router navigates on top of it.
        AppRunner.idle();
        // No menu item leads here: the screen is reached by its navigator key.
        IxtaTroApplication.getInstance().getRouter().navigateTo("SAVED_PASSENGERS");
        RecyclerView list = AppRunner.waitForFragment(main, SavedPassengersFragment.class).getView().findViewById(R.id.recycler_view);
        // Three rows: the passengers at positions 0 and 1, and the add row at position 2.
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Doe John", AppRunner.text(AppRunner.item(list, 0), R.id.text_view));
        assertEquals("Ivanov Ivan", AppRunner.text(AppRunner.item(list, 1), R.id.text_view));

        AppRunner.item(list, 2).findViewById(R.id.text_view_add).performClick();
        AppRunner.waitForFragment(main, NewPassengerFragment.class);
    }
}
