package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.main.content.MainContentFragment;
import com.ixtatro.presentation.splash.SplashActivity;

import kz.MobyDev.IxtaTro.R;
import kz.example.stubs.servers.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReachesMainScreenWithHomeTab() throws Exception {
        StubServers servers = StubServers.start().setProperties();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            SplashActivity splash = controller.get();
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
                Thread.sleep(50);
            }
            assertNotNull("splash opened no screen", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            controller.pause().stop();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment root = main.getSupportFragmentManager().findFragmentById(R.id.root_container);
            assertTrue(String.valueOf(root), root instanceof MainContentFragment);
            Fragment tab = root.getChildFragmentManager().findFragmentById(R.id.tab_container);
            assertNotNull(tab);
            assertEquals("HOME_CONTAINER_TAB", tab.getTag());
        } finally {
            servers.stop();
        }
    }
}
