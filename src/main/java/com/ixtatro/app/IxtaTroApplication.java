/*
 * Application entry point. In each process except LeakCanary's analyzer, onCreate installs leak
 * watching, configures logging and Joda time, creates the Cicerone router, loads the default
 * shared preferences, builds the Dagger component and starts analytics. It stores itself in a
 * static field that other classes read through getInstance, so helpers such as LocalizationUtils
 * work only after onCreate has run. Insider tracking starts only in the main process, and a
 * BBProvisionManager runs last.
 */
package com.ixtatro.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatro.di.ApplicationComponent;
import com.ixtatro.di.DaggerApplicationComponent;
import com.ixtatro.di.modules.ApplicationModule;
import com.ixtatro.presentation.core.navigation.ExtendedRouter;
import com.ixtatro.presentation.splash.SplashActivity;
import com.ixtatro.sdk.analytics.IxtaTroAnalytics;
import com.ixtatro.utils.logging.LogSystem;
import com.welroria.blueboxife.util.BBProvisionManager;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.pelteno.insider.Insider;

import net.danlew.android.joda.JodaTimeAndroid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public class IxtaTroApplication extends Application {

    private Cicerone<Router> cicerone;
    private static IxtaTroApplication instance;
    private Logger logger;
    private RefWatcher refWatcher;
    private ExtendedRouter router;
    private ApplicationComponent appComponent;
    private SharedPreferences preferences;
    /**
     * Created together with the object, so it already exists when onCreate registers it;
     * isInForeground reads its state.
     */
    private final IxtaTroActivityLifecycleCallbacks lifecycleCallbacks =
            new IxtaTroActivityLifecycleCallbacks();

    private void initInsider() {
        Insider.Instance.init(this, "YOUR_INSIDER_PARTNER_NAME");
        Insider.Instance.startTrackingGeofence();
        Insider.Instance.setSplashActivity(SplashActivity.class);
    }

    public static IxtaTroApplication getInstance() {
        return instance;
    }

    /**
     * Returns true only when this process's name equals the fixed package-style name. A name that
     * cannot be found throws, which onCreate catches and logs, and Insider is then skipped.
     */
    private Boolean isMainProcess() {
        String mainProcess = "kz.example.app";
        String process = getProcessName(this);
        if (process == null) {
            throw new IllegalStateException("Cant get a process name.");
        } else if (mainProcess.equals(process)) {
            return true;
        }
        return false;
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    public boolean isInForeground() {
        return lifecycleCallbacks.isAppInForeground();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The LeakCanary analyzer process must not initialise the app.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        refWatcher = LeakCanary.install(this);
        // Set only after the analyzer check, so getInstance returns null in the analyzer process.
        instance = this;
        LogSystem.Config.ConfigBuilder config = LogSystem.Config.builder();
        config.tag("AIRA")
                .consoleEnabled(true)
                .debugEnabled(false)
                .fileEnabled(true)
                .remoteEnabled(false);
        LogSystem.init(this, config.build());
        logger = LoggerFactory.getLogger(toString());
        logger.debug("onCreate");
        JodaTimeAndroid.init(this);

        router = new ExtendedRouter();
        // Cicerone wraps the same ExtendedRouter that getRouter returns, so both hand out one
        // router.
        cicerone = Cicerone.create(router);
        // This must be set before anything calls LocalizationUtils, which reads its preferences
        // through this instance.
        preferences = PreferencesUtils.getDefaultPreferences(this);

        appComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        IxtaTroAnalytics.startAnalytics(this);

        this.registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // Any exception from the process lookup or from Insider setup is logged, and startup
        // continues.
        try {
            if (isMainProcess()) {
                initInsider();
            }
        } catch (Exception e) {
            logger.error("Error occurred while initializing Insider.", e);
        }

        new BBProvisionManager(this).attemptProvision();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public ExtendedRouter getRouter() {
        return router;
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public Cicerone<Router> getCicerone() {
        return cicerone;
    }

    private static String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            // Picks the entry whose pid is this process. If none matches, or the activity service
            // is unavailable, null is returned and isMainProcess throws.
            for (ActivityManager.RunningAppProcessInfo runningProcess : runningProcesses) {
                if (runningProcess.pid == android.os.Process.myPid()) {
                    return runningProcess.processName;
                }
            }
        }
        return null;
    }

}
