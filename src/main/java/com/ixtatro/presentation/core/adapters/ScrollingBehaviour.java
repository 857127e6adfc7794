/*
 * Stores a linear list's scroll state as the first visible adapter position plus the top pixel
 * offset of the first attached child. The caller captures it, saves it to a Bundle, restores it
 * and applies it once the list has content.
 */
package com.ixtatro.presentation.core.adapters;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

public class ScrollingBehaviour {

    private static final String KEY_FIRST_VISIBLE_POSITION = "KEY_FIRST_VISIBLE_POSITION";
    private static final String KEY_FIRST_VISIBLE_POSITION_OFFSET = "KEY_FIRST_VISIBLE_POSITION_OFFSET";

    private final LinearLayoutManager layoutManager;

    private boolean initialScrollPending = true;
    private int firstVisiblePosition = -1;
    private int scrollOffset;

    public ScrollingBehaviour(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        firstVisiblePosition = savedInstanceState.getInt(KEY_FIRST_VISIBLE_POSITION, -1);
        scrollOffset = savedInstanceState.getInt(KEY_FIRST_VISIBLE_POSITION_OFFSET);
    }

    public void applyScrollPosition() {
        if (firstVisiblePosition != -1) {
            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset);
        }
    }

    public void captureScrollPosition() {
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // The offset is the top of the first attached child, e.g. -40 when that row is scrolled 40
        // pixels above the top edge. With no visible item or no children it is 0.
        scrollOffset = firstVisiblePosition >= 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0) != null ?
                Objects.requireNonNull(layoutManager.getChildAt(0)).getTop() : 0;
    }

    public void saveState(Bundle outState) {
        outState.putInt(KEY_FIRST_VISIBLE_POSITION, firstVisiblePosition);
        outState.putInt(KEY_FIRST_VISIBLE_POSITION_OFFSET, scrollOffset);
    }

    /**
     * The flag is cleared even when the position is negative, so a first call without a valid
     * position still uses up the single scroll.
     */
    public void scrollToPositionOnce(int position) {
        if (initialScrollPending) {
            if (position >= 0) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
            initialScrollPending = false;
        }
    }

}
