// Plain stand-in for Zendesk Chat's zendesk.chat.ChatEngine (not served here): it only lets the code run.
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public class ChatEngine implements Engine {

    public static Engine engine() {
        return new ChatEngine();
    }
}
