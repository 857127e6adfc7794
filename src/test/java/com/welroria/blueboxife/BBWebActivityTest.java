/*
 * Robolectric tests of BBWebActivity's web view: each builds the activity through setup(), takes
 * the WebViewClient or DownloadListener it put on mainWebview, and calls it as the web view would.
 * Pages, files and the playlog come from AppRunner's stub servers, and results that arrive later
 * are awaited with AppRunner.waitFor.
 */
package com.welroria.blueboxife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtatro.test.AppRunner;
import com.welroria.blueboxife.contenthandler.BBVideoActivity;
import com.welroria.blueboxife.util.BBPdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BBWebActivityTest {

    /** The portal page's film link opens the player, its magazine the PDF viewer; leaving a film sends the playlog. */
    @Test
    public void portalLinksOpenPlayerAndMagazineAndPlaylogReachesPortal() throws Exception {
        BBWebActivity web = Robolectric.buildActivity(BBWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBWebActivity.class)).setup().get();
        WebView webView = web.findViewById(R.id.mainWebview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String page;
        try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
            // The delimiter \A matches only at the start of input, so next() returns the whole
            // page as one token; an empty page makes it throw NoSuchElementException.
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }

        client.shouldOverrideUrlLoading(webView, link(page, "film"));
        // getNextStartedActivity gives null until an activity starts and removes what it returns,
        // so the magazine step below gets only its own intent.
        Intent video = AppRunner.waitFor(() -> shadowOf(web).getNextStartedActivity());
        assertEquals(BBVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("The Steppe", video.getStringExtra("VideoTitle"));

        // The magazine link goes to onLoadResource, not as a navigation; the asserts expect it
        // saved as magazine.pdf in the files directory and opened in the PDF viewer.
        client.onLoadResource(webView, link(page, "magazine"));
        Intent pdf = AppRunner.waitFor(() -> shadowOf(web).getNextStartedActivity());
        assertEquals(BBPdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        File magazine = new File(web.getFilesDir(), "magazine.pdf");
        // US-ASCII is enough because only an ASCII marker inside the PDF is sought.
        assertTrue(new String(Files.readAllBytes(magazine.toPath()), StandardCharsets.US_ASCII).contains("(Tengri Magazine)"));

        // A device has an id; Robolectric leaves it unset.
        Settings.Secure.putString(web.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The player is built from the exact intent the film link produced, so it carries the
        // VideoTitle extra and whatever else the activity put there.
        BBVideoActivity player = Robolectric.buildActivity(BBVideoActivity.class, video).setup().get();
        player.onBackPressed();
        // Yields null while the stub portal holds no playlog, then the first one; its expected
        // form is the android id set above, a colon, and PlayLog XML naming the-steppe.mpd.
        String playlog = AppRunner.waitFor(() -> AppRunner.servers().portal.playlogs().isEmpty() ? null : AppRunner.servers().portal.playlogs().get(0));
        assertTrue(playlog, playlog.startsWith("a1b2c3d4e5f60718: <PlayLog") && playlog.contains("filename=\"the-steppe.mpd\""));
    }

    /** A link is loaded once, by the client itself, with the app flag, also one shorter than the portal's address. */
    @Test
    public void linksAreLoadedOnceWithTheAppFlag() {
        BBWebActivity web = Robolectric.buildActivity(BBWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBWebActivity.class)).setup().get();
        WebView webView = web.findViewById(R.id.mainWebview);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://a.b/"));
        assertEquals("http://a.b/?app=true", shadowOf(webView).getLastLoadedUrl());
    }

    /** A file whose name the header gives unquoted is saved under its own name, and the page is freed once it is done. */
    @Test
    public void downloadWithAnUnquotedNameIsSavedAndFreesThePage() {
        BBWebActivity web = Robolectric.buildActivity(BBWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BBWebActivity.class)).setup().get();
        WebView webView = web.findViewById(R.id.mainWebview);
        // Arguments as a web view passes them: a file URL on the stub portal, a user agent, a
        // Content-Disposition whose filename has no quotes, the mime type and a length of 10.
        shadowOf(webView).getDownloadListener().onDownloadStart(AppRunner.servers().portalUrl + "/files/guide-2030.pdf", "ua",
                "attachment; filename=guide-2030.pdf", "application/pdf", 10);
        DownloadManager downloads = (DownloadManager) web.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals("guide-2030.pdf", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_TITLE)));
        // Marks that request as finished in Robolectric's download manager; the activity must then
        // hide loadingBlocker.
        shadowOf(shadowOf(downloads).getRequest(queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID)))).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        AppRunner.waitFor(() -> web.findViewById(R.id.loadingBlocker).getVisibility() == View.GONE);
    }

    /**
     * Needs class and href adjacent in that order with one space: class="film" href="/v/1" gives
     * /v/1; a page without such a link fails the assertion, which prints the page.
     */
    private static String link(String page, String cssClass) {
        Matcher m = Pattern.compile("class=\"" + cssClass + "\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }
}
