/*
 * Hands an incoming push message to the SDK in package j0, whose non-public methods are called and
 * whose static field b is set by reflection. The message's data keys pick one branch, tested in
 * order: "inapp_test", then "test_contents", then a "source" value of "Insider", and otherwise
 * channel-only handling. In the "Insider" branch, a notification builder is stored in b,
 * configured by a fixed sequence of reflective calls, built, and then given a content intent from
 * NotificationClickHelper before it is posted. Any exception, reflective ones included, goes to
 * Insider.Instance.putException instead of propagating.
 */
package com.pelteno.insider;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ixtatro.sdk.notifications.NotificationClickHelper;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class InsiderHack {
    @SuppressLint("WrongConstant")
    static void handlePushMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> messageData = remoteMessage.getData();
        try {
            i.a(j.pushReceived, Log.INFO, String.valueOf(messageData));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The order of these tests matters: a message carrying both "inapp_test" and
            // "test_contents" takes this branch when the Boolean from j0.g is true, and the next
            // one when it is false.
            if ((messageData.containsKey("inapp_test")) && (Boolean) findMethod(j0.class, "g", Context.class).invoke(null, context)) {
                findMethod(j0.class, "d", Context.class, Map.class).invoke(null, context, messageData);
            } else if ((messageData.containsKey("test_contents")) && !(Boolean) findMethod(j0.class, "g", Context.class).invoke(null, context)) {
                findMethod(j0.class, "c", Context.class, Map.class).invoke(null, context, messageData);
            } else if (messageData.containsKey("source") && messageData.get("source").equals("Insider")) {
                findMethod(j0.class,"a", Context.class, Map.class).invoke(null, context, messageData);
                // When this reflective call returns true, the method returns without cancelling or
                // posting anything.
                if ((Boolean) findMethod(j0.class, "a", Map.class).invoke(null, messageData))
                    return;

                int notificationId = (int) findMethod(j0.class, "e").invoke(null);
                // Cancelling any notification already shown under this id first means the one
                // posted at the end replaces it.
                notificationManager.cancel(notificationId);

                Intent insiderPushIntent = (Intent) findMethod(j0.class, "e", Context.class, Map.class).invoke(null, context, messageData);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Every later step reads the builder back from static field b, so b must be
                    // set before those calls run. On Android O and above, the channel-aware
                    // constructor is used with an empty channel id.
                    findField(j0.class, "b").set(null, new NotificationCompat.Builder(context, ""));
                } else {
                    findField(j0.class, "b").set(null, new NotificationCompat.Builder(context));
                }

                findMethod(j0.class, "b", Map.class).invoke(null, messageData);
                findMethod(j0.class, "a", Map.class, Intent.class).invoke(null, messageData, insiderPushIntent);

                int requestCode = c0.a(context);

                findMethod(j0.class, "a", Context.class, Map.class, Intent.class, int.class, int.class).invoke(null, context, messageData, insiderPushIntent, notificationId, requestCode);
                findMethod(j0.class, "o", Context.class).invoke(null, context);
                findMethod(j0.class, "p", Context.class).invoke(null, context);

                if (messageData.containsKey("channel") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    f0.a(context, (NotificationCompat.Builder) findField(j0.class, "b").get(null), notificationManager, messageData.get("channel"));
                }

                // The notification is built only after all builder configuration, and the two
                // conditional calls below receive this built instance.
                Notification insiderPushNotification = ((NotificationCompat.Builder) findField(j0.class, "b").get(null)).build();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && messageData.containsKey("insider_int_push")) {
                    findMethod(j0.class, "a",  Context.class, Map.class, Notification.class, int.class, Intent.class, int.class).invoke(null, context, messageData, insiderPushNotification, notificationId, insiderPushIntent, requestCode);
                }

                // This is a substring test, so both "a.gif" and "a.gif?v=2" pass.
                if (messageData.get("image_url") != null && messageData.get("image_url").contains(".gif") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    findMethod(j0.class, "a", Context.class, Map.class, int.class, Intent.class, Notification.class, int.class).invoke(null, context, messageData, notificationId, insiderPushIntent, insiderPushNotification, requestCode);
                }

                NotificationClickHelper clickHelper = new NotificationClickHelper(context);
                PendingIntent contentIntent = clickHelper.createPendingIntent(remoteMessage, 25);
                // The content intent is set after build(), so it overwrites whatever intent the
                // builder configured; 25 is the request code passed for it.
                insiderPushNotification.contentIntent = contentIntent;
                notificationManager.notify(notificationId, insiderPushNotification);
            } else {
                // Messages that match no branch do nothing unless they carry "channel" and the
                // device runs Android O or above; then only the channel step runs, with a null
                // builder.
                if (!messageData.containsKey("channel")) return;

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

                String channelId = messageData.get("channel");

                findMethod(f0.class, "a", Context.class, NotificationCompat.Builder.class, NotificationManager.class, String.class).invoke(null, context, null, notificationManager, channelId);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    public static void processRemoteMessage(Context context, RemoteMessage remoteMessage) {
        // A null message is ignored, and any exception is reported rather than thrown to the
        // caller.
        if (remoteMessage == null) return;
        try {
            handlePushMessage(context, remoteMessage);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    private static <T> Method findMethod(Class<T> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // getDeclaredMethod matches only methods declared on the given class itself, not inherited
        // ones. setAccessible lets private members be invoked.
        Method method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);

        return method;
    }


    private static <T> Field findField(Class<T> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);

        return field;
    }
}
