/*
 * Checks on subscription whether Google Play services are usable for the given Context. It emits
 * true only for ConnectionResult.SUCCESS. Any other status is raised as a
 * PlayServicesNotAvailableException carrying the status code, which fromCallable delivers as
 * onError, so the stream never emits false.
 */
package com.ixtatro.domain.core.availability;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.Observable;

public class PlayServicesAvailability {

    private final Context context;

    public PlayServicesAvailability(Context context) {
        this.context = context;
    }

    public Observable<Boolean> checkAvailable() {
        return Observable.fromCallable(() -> {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            final int code = googleApiAvailability.isGooglePlayServicesAvailable(context);
            if (code == ConnectionResult.SUCCESS)
                return true;
            else
                throw new PlayServicesNotAvailableException(code);
        });
    }
}
