/*
 * Supplies React Native with a new ZendeskBridgeModule for each application context and no view
 * managers, so it adds callable native methods but no native views.
 */
package com.ixtatro.app.dev

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

import java.util.ArrayList

class ZendeskBridgePackage : ReactPackage {
  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = ArrayList()

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =  mutableListOf(ZendeskBridgeModule(reactContext))

}
