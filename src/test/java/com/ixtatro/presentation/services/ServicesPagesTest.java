package com.ixtatro.presentation.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.web.WebViewFragment;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesPagesTest {

    @Test
    public void marketAndPressOpenTheirPages() {
        MainActivity main = AppRunner.startApp();
        assertEquals("https://market.airline.example/en", openedPage(main, 3));
        main.onBackPressed();
        assertEquals("https://airline.example/kaz/en-us/Book-Manage/Experience-Airline/MyPress/MyPress-Mobile", openedPage(main, 4));
    }

    private static String openedPage(MainActivity main, int item) {
        AppRunner.openServiceItem(main, item);
        WebView webView = AppRunner.waitForFragment(main, WebViewFragment.class).getView().findViewById(R.id.web_view);
        return AppRunner.waitFor(() -> shadowOf(webView).getLastLoadedUrl());
    }
}
