/*
 * Handles notification-click broadcasts by first storing navigation parameters taken from the
 * intent extras and then opening the app. onReceive injects the interactors before
 * handleNavigation uses them. For the three supported actions, the matching interactor saves its
 * parameters, and subscribeAndNavigate chains that save into saving app-partition options and
 * setting the navigation action on mainInteractor. Only for the notification-click action does it
 * then start MainActivity when the app is in the foreground, or restart from SplashActivity
 * otherwise.
 */
package com.ixtatro.sdk.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtatro.app.IxtaTroApplication;
import com.ixtatro.domain.checkin.CheckInInteractor;
import com.ixtatro.domain.core.pojo.AppPartitionOptions;
import com.ixtatro.domain.core.pojo.parameters.CheckInParameters;
import com.ixtatro.domain.core.pojo.parameters.MyBookingParameters;
import com.ixtatro.domain.core.pojo.parameters.MyUpgradeParameters;
import com.ixtatro.domain.core.types.AppPartition;
import com.ixtatro.domain.core.types.CheckInParameterType;
import com.ixtatro.domain.core.types.NavigationAction;
import com.ixtatro.domain.main.MainInteractor;
import com.ixtatro.domain.mybooking.MyBookingInteractor;
import com.ixtatro.domain.myupgrade.MyUpgradeInteractor;
import com.ixtatro.domain.utils.TextUtils;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.presentation.splash.SplashActivity;
import com.ixtatro.utils.logging.LogSystem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationClickReceiver extends BroadcastReceiver {

    /**
     * The logger is named after this instance's toString.
     */
    private final Logger logger = LoggerFactory.getLogger(toString());

    @Inject
    MyUpgradeInteractor myUpgradeInteractor;

    @Inject
    CheckInInteractor checkInInteractor;

    @Inject
    MyBookingInteractor myBookingInteractor;

    @Inject
    MainInteractor mainInteractor;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run before handleNavigation, which reads the injected interactors.
        IxtaTroApplication.getInstance().getAppComponent().inject(this);
        handleNavigation(intent);
        // Navigation data is saved whatever the action, but an activity is started only for this
        // one.
        if ("com.ixtatro.notification.click".equals(intent.getAction())) {
            if (IxtaTroApplication.getInstance().isInForeground()) {
                // SINGLE_TOP reuses a MainActivity already at the top; NEW_TASK is needed because
                // the start comes from a receiver's context, not an activity.
                context.startActivity(new Intent(context, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // Outside the foreground, NEW_TASK with CLEAR_TASK discards the existing task and
                // starts fresh from SplashActivity.
                context.startActivity(new Intent(context, SplashActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }

    /**
     * Without a navigation-action extra nothing is saved; a missing last name or booking reference
     * becomes an empty string.
     */
    private void handleNavigation(Intent intent) {
        NavigationAction navigationAction = (NavigationAction) intent.getSerializableExtra(ExtraConstants.NAVIGATION_ACTION);
        if (navigationAction == null) {
            return;
        }
        final String lastName = intent.getStringExtra(ExtraConstants.LAST_NAME);
        final String bookingReference = intent.getStringExtra(ExtraConstants.BOOKING_REFERENCE);
        switch (navigationAction.getActionId()) {
            // Upgrade parameters lead to the SERVICES partition.
            case OPEN_MY_UPGRADE: {
                subscribeAndNavigate(myUpgradeInteractor.saveMyUpgradeParameters(MyUpgradeParameters.builder()
                        .lastName(TextUtils.nullToEmpty(lastName))
                        .bookingReference(TextUtils.nullToEmpty(bookingReference))
                        .build()), navigationAction, AppPartition.SERVICES);
                break;
            }
            // Booking parameters also lead to the SERVICES partition.
            case OPEN_MY_BOOKING: {
                subscribeAndNavigate(myBookingInteractor.saveMyBookingParameters(MyBookingParameters.builder()
                        .setLastName(TextUtils.nullToEmpty(lastName))
                        .setBookingReference(TextUtils.nullToEmpty(bookingReference))
                        .build()), navigationAction, AppPartition.SERVICES);
                break;
            }
            // Check-in leads to the CHECK_IN partition; its parameters also read the type and
            // value extras.
            case OPEN_CHECK_IN: {
                subscribeAndNavigate(buildCheckInParameters(intent, lastName), navigationAction, AppPartition.CHECK_IN);
                break;
            }
            // Any other action ID is ignored.
            default:
                break;
        }
    }

    /**
     * Each item the save emits is replaced by partition options that clear the tab top and carry
     * no data; those options are saved, and after each saved emission the navigation action is
     * set. An error from any step goes to logError.
     */
    private Disposable subscribeAndNavigate(Observable<?> saveObservable, NavigationAction navigationAction, AppPartition appPartition) {
        return saveObservable
                .map(ignore -> AppPartitionOptions.builder()
                        .appPartition(appPartition)
                        .data(null)
                        .clearTabTop(true)
                        .build())
                .flatMap(mainInteractor::saveAppPartitionOptions)
                .doOnNext(o -> mainInteractor.setNavigationAction(navigationAction))
                .subscribe(this::handleResult, this::logError);
    }

    private void logError(Throwable e) {
        LogSystem.error(logger, "unexpected error", e);
    }

    /**
     * Success handler does nothing; only errors are of interest.
     */
    private <T> void handleResult(T ignore) {
    }

    /**
     * Maps the type-ID extra to a check-in parameter type, for example "nomadClubReference" to
     * MEMBERSHIP_NUMBER; an unknown ID throws.
     */
    private static CheckInParameterType parseCheckInType(String typeId) {
        switch (typeId) {
            case "bookingReference":
                return CheckInParameterType.BOOKING_REFERENCE;
            case "ticketReference":
                return CheckInParameterType.TICKET_NUMBER;
            case "nomadClubReference":
                return CheckInParameterType.MEMBERSHIP_NUMBER;
            default:
                throw new IllegalArgumentException(String.format("Unsupported typeId: %s", typeId));
        }
    }

    /**
     * Building inside fromCallable defers reading the extras and parsing to subscription, so a
     * parse failure becomes a stream error logged by subscribeAndNavigate instead of an exception
     * in onReceive; a missing type ID falls back to the default type.
     */
    private Observable<CheckInParameters> buildCheckInParameters(Intent intent, String lastName) {
        return Single.fromCallable(() -> {
            final String typeId = intent.getStringExtra(ExtraConstants.TYPE_ID);
            final String value = intent.getStringExtra(ExtraConstants.VALUE);
            CheckInParameters.CheckInParametersBuilder builder = CheckInParameters.builder();
            builder.setParameterType(typeId != null ? parseCheckInType(typeId) : CheckInParameters.defaultParameterType);
            // Last name and value are both made null-safe before being stored.
            builder.setValue(TextUtils.nullToEmpty(lastName), TextUtils.nullToEmpty(value));
            return builder.build();
        }).flatMapObservable(checkInInteractor::save);
    }

}
