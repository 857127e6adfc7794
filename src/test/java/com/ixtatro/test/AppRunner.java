/*
 * Shared driver for the app tests: it starts the stub servers once, boots the app through the
 * splash into MainActivity, and offers helpers that find screens, wait for results and operate
 * views as a user does. Most helpers end in waitFor, which alternates running the main looper with
 * short sleeps so replies from background threads can land. It polls until the value is non-null
 * and not false. Screens are found by walking the fragment manager tree, and lists are laid out by
 * hand at phone width so their rows exist.
 */
package com.ixtatro.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.presentation.core.widgets.ExtendedEditTextWrapper;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.services.ServicesFragment;
import com.ixtatro.presentation.splash.SplashActivity;
import com.ixtatro.presentation.web.WebViewFragment;

import kz.MobyDev.IxtaTro.R;

import kz.example.stubs.device.PlayServicesPackage;
import kz.example.stubs.keystore.AndroidKeyStoreProvider;
import kz.example.stubs.servers.StubServers;

import moxy.MvpPresenter;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

/**
 * Runs the app as a user starts it, against the stub servers: the splash, then the main screen.
 */
public final class AppRunner {

    /**
     * Static so the servers outlast a single test; null until the first call to servers().
     */
    private static StubServers servers;

    private AppRunner() {
    }

    /** Starts the stub servers once per test JVM and points the app's hosts at them. */
    public static StubServers servers() {
        if (servers == null) {
            try {
                // The IOException is wrapped unchecked so callers need no throws clause.
                servers = StubServers.start().setProperties();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return servers;
    }

    /**
     * Google Play services on the device, as on a phone. Their maps can't be had here (the map screen would fail to
     * load them), so only the tests of the Play services check install them, before startApp.
     */
    public static void installPlayServices() {
        for (PackageInfo playPackage : PlayServicesPackage.packages()) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playPackage);
        }
    }

    /** Launches the splash with the location permission granted and follows it to the main screen. */
    public static MainActivity startApp() {
        servers();
        // Done before any view is tapped in this test; reopenButterKnifeClicks explains why.
        reopenButterKnifeClicks();
        // The device's part: its keystore, empty as on a new device.
        AndroidKeyStoreProvider.install();
        // Granted before the splash is built, so the splash finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Robolectric records the intent with which the splash starts the main screen instead of
        // launching it.
        Intent next = waitFor(() -> shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash is paused and stopped, as it would be when the main screen comes to the
        // front.
        splash.pause().stop();
        // Built from the recorded intent so its extras reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Runs the main looper and lets background work (network, timers) finish, until the value is there. */
    public static <T> T waitFor(Supplier<T> value) {
        // 400 rounds with a 50 ms sleep give about 20 seconds of waiting, plus looper time, before
        // the test fails.
        for (int i = 0; i < 400; i++) {
            idle();
            T result = value.get();
            // A Boolean supplier ends the wait only on true; any other non-null value ends it,
            // even an empty String, which is why shownText maps empty to null.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
        // Never reached because fail throws; the return only satisfies the compiler.
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible fragment of the given class in the manager or below it, or null. */
    public static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        List<Fragment> fragments = manager.getFragments();
        // Searches from the last-added fragment back, so the topmost screen of the type wins when
        // several exist.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
            // Child managers are searched only for added fragments, because
            // getChildFragmentManager throws on a fragment that is not attached.
            T child = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The dialog fragment with the tag in the manager or below it, or null. */
    public static DialogFragment findDialog(FragmentManager manager, String tag) {
        for (Fragment fragment : manager.getFragments()) {
            // Unlike findFragment, visibility is not checked: the first dialog fragment with the
            // tag, in added order, is returned.
            if (fragment instanceof DialogFragment && tag.equals(fragment.getTag())) {
                return (DialogFragment) fragment;
            }
            DialogFragment child = fragment.isAdded() ? findDialog(fragment.getChildFragmentManager(), tag) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits until the dialog fragment with the tag shows its dialog, and returns that dialog. */
    public static Dialog waitForDialog(MainActivity activity, String tag) {
        return waitFor(() -> {
            DialogFragment fragment = findDialog(activity.getSupportFragmentManager(), tag);
            // Null until the dialog exists and is showing, so waitFor keeps polling.
            return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing() ? fragment.getDialog() : null;
        });
    }

    /** Waits until a fragment of the class shows in the activity. */
    public static <T extends Fragment> T waitForFragment(MainActivity activity, Class<T> type) {
        T fragment = waitFor(() -> findFragment(activity.getSupportFragmentManager(), type));
        assertNotNull(fragment);
        return fragment;
    }

    /** Waits until the web view screen shows and its web view has loaded a page, and returns the page's URL. */
    public static String waitForPage(MainActivity activity) {
        WebView webView = waitForFragment(activity, WebViewFragment.class).requireView().findViewById(R.id.web_view);
        return waitFor(() -> shadowOf(webView).getLastLoadedUrl());
    }

    /** Waits until the web view screen shows and its web view has posted (postUrl sets the URL and the data), and returns that web view. */
    public static ShadowPostingWebView waitForPost(MainActivity activity) {
        // Shadow.extract yields a ShadowPostingWebView only in tests that register that shadow
        // through @Config, as StopoverTest does.
        ShadowPostingWebView webView = Shadow.extract(waitForFragment(activity, WebViewFragment.class).requireView().findViewById(R.id.web_view));
        // postedUrl stays null until postUrl is called, which ends the wait.
        waitFor(() -> webView.postedUrl);
        return webView;
    }

    /** The text of the text view with the id below root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the text view with the id below root shows a text, and returns that text. */
    public static String shownText(View root, int id) {
        // An empty text is turned into null so waitFor keeps polling instead of returning "".
        return waitFor(() -> text(root, id).isEmpty() ? null : text(root, id));
    }

    /**
     * Waits until the screen's presenter has given its view the command of the name (Moxy keeps the commands that a
     * view has been given): a form that its stored state fills keeps what is typed into it only after that.
     */
    public static void waitForCommand(Fragment screen, String command) {
        waitFor(() -> {
            try {
                // The screen's class varies, so its public getPresenter is found reflectively. The
                // private viewCommands field of MvpViewState is then read the same way.
                Object viewState = ((MvpPresenter<?>) screen.getClass().getMethod("getPresenter").invoke(screen)).getViewState();
                Field commands = MvpViewState.class.getDeclaredField("viewCommands");
                commands.setAccessible(true);
                // getCurrentState lists the commands kept for the view, each compared by its tag
                // with the given name.
                for (ViewCommand<?> given : ((ViewCommands<?>) commands.get(viewState)).getCurrentState()) {
                    if (command.equals(given.getTag())) {
                        return true;
                    }
                }
                return false;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Types the text into the input field with the id below root. */
    public static void type(View root, int id, String text) {
        ((ExtendedEditTextWrapper) root.findViewById(id)).setText(text);
    }

    /** Waits until the button with the id below root is enabled, then taps it. */
    public static void tapWhenEnabled(View root, int id) {
        View button = root.findViewById(id);
        // The method reference acts as a Supplier<Boolean>, so the wait ends only when the button
        // is enabled.
        waitFor(button::isEnabled);
        button.performClick();
    }

    /** Types the text into the search field of the airport picker that opens and taps the one airport left. */
    public static void pickAirport(MainActivity activity, Class<? extends Fragment> picker, String text) {
        View view = waitForFragment(activity, picker).requireView();
        // The search field is the action view of the search item in the screen's toolbar menu.
        SearchView search = (SearchView) ((Toolbar) view.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // false sets the query without submitting it; the list filters as the text changes.
        search.setQuery(text, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        // The tap waits until exactly one airport matches, so a query matching several never taps
        // the wrong one.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(item(list, 0));
    }

    /** Taps the view and runs the main looper. */
    public static void click(View view) {
        // A missing view fails as an assertion instead of a NullPointerException.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The item view at the position of the laid-out list, or null while the list has no such item. */
    public static View item(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = layOut(list).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Lays the list out as on a phone screen. */
    public static RecyclerView layOut(RecyclerView list) {
        // Exactly 1080 px wide and up to 5000 px tall, so many rows are bound in one pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        // Laid out at its measured height; after this, findViewHolderForAdapterPosition finds the
        // bound rows.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Lays the list out and taps the row at the position where a user does: its content view, if it has one. */
    public static void tapItem(RecyclerView list, int position) {
        // The position must be among the rows this layout binds; a position outside them has no
        // holder.
        tapRow(layOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    private static void tapRow(View row) {
        // Rows with an R.id.content child get the tap there, since the user taps that part of the
        // row.
        View content = row.findViewById(R.id.content);
        (content != null ? content : row).performClick();
        idle();
    }

    /** Taps the services tab, then the item at the position of its menu. */
    public static void openServiceItem(MainActivity main, int position) {
        main.findViewById(R.id.nav_services).performClick();
        RecyclerView list = waitForFragment(main, ServicesFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > position);
        tapItem(list, position);
    }

    /** A test that ends on a tap leaves ButterKnife's debouncing shut: its re-opening post dies with that test's looper queue. */
    private static void reopenButterKnifeClicks() {
        try {
            // The static enabled field is set through reflection, with null as the target because
            // it is static.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays the list out and taps the text in the first row that shows it: the tap goes to the nearest view that listens. */
    public static void tapItemWithText(RecyclerView list, String text) {
        // Scrolling to each position before layout binds row i even when it lies beyond the first
        // screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            View row = layOut(list).findViewHolderForAdapterPosition(i).itemView;
            View target = withText(row, text);
            // Climbs from the matching view to the first ancestor with a click listener, stopping
            // at the row, so a title inside a clickable card taps the card. When nothing listens
            // below it, the row itself is tapped.
            while (target != null && target != row && !target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            // target is null only when this row does not show the text; the search then moves on
            // to the next row.
            if (target != null) {
                target.performClick();
                idle();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /** The view below root that shows the text, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares the characters, so styled or spanned text matches the plain
        // String as well.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first in child order, so the first match in layout order is
        // returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
