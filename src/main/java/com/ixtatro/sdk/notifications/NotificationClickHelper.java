/*
 * Turns a push message's JSON "params" payload into a broadcast PendingIntent aimed at
 * NotificationClickReceiver. createPendingIntent reads the params string and builds the intent.
 * fillIntentFromPayload then picks a navigation action from the "screen" field and copies booking
 * or check-in details from "screenParams" as extras. Parse failures are logged and leave the
 * intent with its action set, so a click still reaches the receiver.
 */
package com.ixtatro.sdk.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtatro.domain.core.Consumer;
import com.ixtatro.domain.core.types.NavigationAction;
import com.ixtatro.presentation.core.ExtraConstants;
import com.ixtatro.sdk.urbanairship.NotificationClickReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationClickHelper {

    private final Logger logger = LoggerFactory.getLogger(this.toString());

    private final Context context;

    public NotificationClickHelper(Context context) {
        this.context = context;
    }

    /**
     * Check-in extras are the surname plus, when the nested typeID object is present, its
     * typeIDValue and value.
     */
    private void putCheckInExtras(Intent intent, JsonObject screenParams) {
        intent.putExtra(ExtraConstants.LAST_NAME, getString(screenParams, "surname"));
        consumeObject("typeID", screenParams, (typeID) -> putTypeExtras(intent, typeID));
    }

    private void putTypeExtras(Intent intent, JsonObject typeID) {
        intent.putExtra(ExtraConstants.TYPE_ID, getString(typeID, "typeIDValue"));
        intent.putExtra(ExtraConstants.VALUE, getString(typeID, "value"));
    }

    private void putBookingExtras(Intent intent, JsonObject screenParams) {
        intent.putExtra(ExtraConstants.LAST_NAME, getString(screenParams, "surname"));
        intent.putExtra(ExtraConstants.BOOKING_REFERENCE, getString(screenParams, "bookingReference"));
    }

    /**
     * Runs the consumer only when the key exists; getAsJsonObject throws if the value is not an
     * object, and fillIntentFromPayload's catch logs that.
     */
    private static void consumeObject(String key, JsonObject json, Consumer<JsonObject> consumer) {
        if (json.has(key)) {
            consumer.accept(json.getAsJsonObject(key));
        }
    }

    public PendingIntent createPendingIntent(RemoteMessage msg, int requestCode) {
        String params = msg.getData().get("params");
        return createPendingIntentFromParams(params, requestCode);
    }

    private PendingIntent createPendingIntentFromParams(String params, int requestCode) {
        Intent intent = new Intent(context, NotificationClickReceiver.class)
                .setAction("com.ixtatro.notification.click");
        fillIntentFromPayload(params, intent);
        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same request code has its
        // extras replaced, because action and component never vary here; callers need distinct
        // request codes to keep notifications apart.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void fillIntentFromPayload(String params, Intent intent) {
        try {
            // Null or empty params leave the intent with no extras.
            if (TextUtils.isEmpty(params)) {
                return;
            }

            JsonObject json = JsonParser.parseString(params).getAsJsonObject();
            String screen = getString(json, "screen");
            if (TextUtils.isEmpty(screen)) {
                return;
            }

            // Example:
            // {"screen":"Check-in","screenParams":{"surname":"S","typeID":{"typeIDValue":"X","value":"1"}}}
            // yields OPEN_CHECK_IN with LAST_NAME "S", TYPE_ID "X" and VALUE "1"; screen names
            // that match no case add nothing.
            switch (screen) {
                case "MyUpgrade":
                    intent.putExtra(
                            ExtraConstants.NAVIGATION_ACTION,
                            NavigationAction.builder().actionId(NavigationAction.Type.OPEN_MY_UPGRADE).build()
                    );
                    consumeObject("screenParams", json, (screenParams) -> putBookingExtras(intent, screenParams));
                    break;

                case "Check-in":
                    intent.putExtra(
                            ExtraConstants.NAVIGATION_ACTION,
                            NavigationAction.builder().actionId(NavigationAction.Type.OPEN_CHECK_IN).build());
                    consumeObject("screenParams", json, (screenParams) -> putCheckInExtras(intent, screenParams));
                    break;

                case "ManageMyBooking":
                    intent.putExtra(
                            ExtraConstants.NAVIGATION_ACTION,
                            NavigationAction.builder().actionId(NavigationAction.Type.OPEN_MY_BOOKING).build());
                    consumeObject("screenParams", json, (screenParams) -> putBookingExtras(intent, screenParams));
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            // Any parse or type error stops filling at that point, and extras already put stay on
            // the intent.
            logger.error("failed to parse push message", e);
        }
    }

    /**
     * Returns null for an absent key, or logs and returns null for a value that cannot be read as
     * a string, such as a nested object; so extras may be put with null values.
     */
    private String getString(JsonObject obj, String key) {
        try {
            return obj.has(key) ? obj.get(key).getAsString() : null;
        } catch (Exception e) {
            logger.error("failed to extract string value with key=" + key, e);
        }
        return null;
    }
}
