/*
 * Detects the soft keyboard opening and closing on each global layout pass, and asks a callback to
 * hide the bottom UI while it is open and show it again afterwards. startListening and
 * stopListening must be paired, since the listener stays registered on the view's tree observer
 * until it is removed.
 */
package com.ixtatro.presentation.core.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardBehaviour {

    private final View view;
    /**
     * Starts false, so a first pass with the keyboard closed sends nothing and one with it already
     * open sends GONE.
     */
    private boolean keyboardOpen;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final BottomUiVisibility visibilityListener;

    public KeyboardBehaviour(View view, BottomUiVisibility bottomUiVisibility) {
        this.view = view;
        this.visibilityListener = bottomUiVisibility;
        this.layoutListener = () -> {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int screenHeight = view.getRootView().getHeight();
            // The keyboard height is taken as the part of the root view below the visible window
            // frame. Example: on a 2000 px root, a 700 px gap exceeds 300 and counts as open,
            // while a 100 px gap does not.
            int keypadHeight = screenHeight - rect.bottom;
            // The keyboard is treated as open when it hides more than 15% of the root view
            boolean currentlyOpen = (double) keypadHeight > screenHeight * 0.15;
            // Callbacks fire only when the state changes, so repeated layouts with the keyboard
            // still open do not resend GONE.
            if (keyboardOpen != currentlyOpen) {
                if (currentlyOpen)
                    hideBottomUi();
                else
                    showBottomUi();
            }
            keyboardOpen = currentlyOpen;
        };
    }

    private void showBottomUi() {
        visibilityListener.setBottomUiVisibility(View.VISIBLE);
    }

    private void hideBottomUi() {
        visibilityListener.setBottomUiVisibility(View.GONE);
    }

    public void startListening() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopListening() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public interface BottomUiVisibility {
        void setBottomUiVisibility(int visibility);
    }
}
