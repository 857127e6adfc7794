// Plain stand-in for Zendesk Chat's zendesk.chat.Chat (not served here): it connects to nothing, it only lets the code run.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    /**
     * Empty in this stub, unlike the SDK, whose init sets up Zendesk Chat for the account key.
     */
    public void init(Context context, String accountKey, String appId) {
    }
}
