/*
 * Callback contract with one method, onBackPressed, whose boolean result is returned to the
 * caller.
 */
package com.ixtatro.presentation.core;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
