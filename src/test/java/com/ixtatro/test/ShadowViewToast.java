/*
 * Takes over Toast.makeText in Robolectric: the toast is still made by ShadowToast.makeText with
 * the given text and duration, then gets a LinearLayout holding a single TextView with the same
 * text, so code that reads the toast's view finds the message.
 */
package com.ixtatro.test;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's toast, with the view that a phone gives a text toast for this app's target SDK (a layout
 * holding the text); Robolectric's own makeText gives none.
 */
@Implements(Toast.class)
public class ShadowViewToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        toast.setView(layout);
        return toast;
    }
}
