// Plain stand-in for Zendesk Messaging's zendesk.classic.messaging.MessagingActivity (not served here):
// show() opens no chat screen, it only lets the code run.
package zendesk.classic.messaging;

import android.content.Context;

import zendesk.configurations.Configuration;

public class MessagingActivity {

    public static IntentBuilder builder() {
        return new IntentBuilder();
    }

    public static class IntentBuilder {

        /**
         * Ignores the engines and returns itself, unlike the SDK's builder, which keeps them for
         * the chat screen.
         */
        public IntentBuilder withEngines(Engine... engines) {
            return this;
        }

        /**
         * Empty in this stub, unlike the SDK, whose show opens the messaging screen.
         */
        public void show(Context context, Configuration... configurations) {
        }
    }
}
