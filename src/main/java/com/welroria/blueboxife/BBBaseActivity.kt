package com.welroria.blueboxife

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the portal's own screens, the web portal and the media player.
 */
open class BBBaseActivity : AppCompatActivity()
