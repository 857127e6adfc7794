/*
 * Four plain enum states with no fields or behaviour of their own.
 */
package com.welroria.blueboxife.util

/**
 * Where BBProgressBar is in its slide animation.
 */
enum class ProgressStatus {
    HIDDEN,
    APPEARING,
    VISIBLE,
    HIDING
}
