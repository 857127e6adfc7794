// Plain stand-in for Zendesk Chat's zendesk.chat.ChatConfiguration (not served here): it only lets the code run.
package zendesk.chat;

import zendesk.configurations.Configuration;

public class ChatConfiguration implements Configuration {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
