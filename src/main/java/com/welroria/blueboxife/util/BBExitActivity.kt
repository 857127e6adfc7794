/*
 * exitApplication starts BBExitActivity with NEW_TASK and CLEAR_TASK, which finishes the
 * activities already in that task. The new activity then removes the task at once, with no
 * animation and no recents entry.
 */
package com.welroria.blueboxife.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Closes the whole application: started in a cleared task, it removes that task and itself.
 */
class BBExitActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
    }

    companion object ExitActivity {
        fun exitApplication(context: Context) {
            context.startActivity(Intent(context, BBExitActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
        }
    }
}
