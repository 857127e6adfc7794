/*
 * A progress bar that slides up into view while progress is between 1 and 99. It slides down and
 * becomes GONE otherwise. updateProgress compares the wanted visibility with status, and the
 * animation listeners move status through APPEARING, VISIBLE, HIDING and HIDDEN. An animation
 * starts only when the wanted visibility differs, so repeated updates in the same range do not
 * restart it.
 */
package com.welroria.blueboxife.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ProgressBar

class BBProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {
    /**
     * Changes only inside the animation listeners, at each animation's start and end, not when an
     * animation is requested.
     */
    var status: ProgressStatus = ProgressStatus.HIDDEN
    private val animDuration: Long = 500  // milliseconds

    //TRANSITIONS

    private fun isVisible(): Boolean {
        // APPEARING already counts as visible and HIDING as not visible, so a bar mid-slide is
        // judged by where it is heading.
        return status == ProgressStatus.VISIBLE || status == ProgressStatus.APPEARING
    }

    private fun showBar() {   // animate invisible -> visible

        // Starts shifted down by the bar's own height and slides up to its laid-out place.
        // fillBefore applies that offset before the first frame.
        val show = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        show.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {
                status = ProgressStatus.APPEARING
                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(arg0: Animation) {}

            override fun onAnimationEnd(arg0: Animation) {
                status = ProgressStatus.VISIBLE
            }
        })
        show.fillBefore = true
        show.duration = animDuration
        show.interpolator = DecelerateInterpolator()

        startAnimation(show)
    }

    private fun hideBar() {   // animate visible -> gone

        val hide = TranslateAnimation(0f, 0f, 0f, height.toFloat())
        hide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {
                status = ProgressStatus.HIDING
            }

            override fun onAnimationRepeat(arg0: Animation) {}

            override fun onAnimationEnd(arg0: Animation) {
                status = ProgressStatus.HIDDEN
                // GONE after the slide, so the bar gives up its layout space.
                visibility = View.GONE
            }
        })
        hide.fillBefore = true
        hide.duration = animDuration
        hide.interpolator = AccelerateInterpolator()

        startAnimation(hide)
    }

    fun updateProgress(progress: Int) {

        setProgress(progress)

        // From HIDDEN, 40 gives true against false, so showBar runs. A later 70 matches and does
        // nothing. Then 100 gives false against true, so hideBar runs.
        val show = progress in 1..99

        if (show != isVisible()) {
            if (show) {
                showBar()
            } else {
                hideBar()
            }
        }
    }
}
