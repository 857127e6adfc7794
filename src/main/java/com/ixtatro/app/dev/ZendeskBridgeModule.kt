/*
 * Gives JavaScript two promise-based methods under the name "ZendeskBridge": one initializes the
 * Zendesk Chat SDK with a key, and the other opens the messaging screen over the current activity.
 * Every path settles the promise, either with a message string or a rejection carrying an error
 * code, and thrown exceptions become rejections.
 */
package com.ixtatro.app.dev

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity

class ZendeskBridgeModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "ZendeskBridge"
  }

  @ReactMethod
  fun initializeZendesk(apiKey: String, promise: Promise) {
    try {
      Chat.INSTANCE.init(reactContext, apiKey, "")
      promise.resolve("Zendesk initialized with API key: $apiKey")
    } catch (e: Exception) {
      promise.reject("INIT_ERROR", "Failed to initialize Zendesk", e)
    }
  }

  @ReactMethod
  fun startChat(promise: Promise) {
    try {
      val config = ChatConfiguration.builder().build()
      val activity = reactContext.currentActivity
      // Showing the screen needs a foreground activity, so with none attached the promise is
      // rejected instead.
      if (activity == null) {
        promise.reject("CHAT_ERROR", "acitivty Context not found")
        return
      }
      // Shows the screen using the Chat engine and the default configuration built above.
      MessagingActivity.builder().withEngines(ChatEngine.engine()).show(activity, config)
      promise.resolve("Chat started successfully")
    } catch (e: Exception) {
      promise.reject("CHAT_ERROR", "Failed to start chat${e.message}", e)
    }
  }
}
