/*
 * Starts the whole app under Robolectric and checks that, once start-up is done, the root
 * container holds MainContentFragment and its tab container shows the fragment tagged
 * HOME_CONTAINER_TAB.
 */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.main.content.MainContentFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReachesMainScreenWithHomeTab() {
        MainActivity main = AppRunner.startApp();
        Fragment root = main.getSupportFragmentManager().findFragmentById(R.id.root_container);
        // The fragment's string form is the failure message, so a wrong screen names itself.
        assertTrue(String.valueOf(root), root instanceof MainContentFragment);
        Fragment tab = root.getChildFragmentManager().findFragmentById(R.id.tab_container);
        assertEquals("HOME_CONTAINER_TAB", tab.getTag());
    }
}
