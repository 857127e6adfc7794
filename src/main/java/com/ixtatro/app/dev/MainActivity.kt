/*
 * Hosts the React Native component "IxtaTroMobile" behind a boot splash and logs the data URI of
 * the launching intent and of each later intent delivered to it.
 */
package com.ixtatro.app.dev

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    RNBootSplash.init(this, R.style.BootTheme)
    // Passing null rather than savedInstanceState keeps the superclass from restoring any saved
    // state.
    super.onCreate(null)
    
    handleIntent(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    
    Log.d("MainActivity", "onNewIntent called with intent: ${intent.data}")
    
    // Stored so later getIntent calls return this intent, not the launching one.
    setIntent(intent)
    handleIntent(intent)
  }

  private fun handleIntent(intent: Intent?) {
    Log.d("MainActivity", "handleIntent with data: ${intent?.data}")
  }


  override fun getMainComponentName(): String = "IxtaTroMobile"


  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
}
