// Plain stand-in for Zendesk Messaging's zendesk.classic.messaging.Engine (not served here): the type of a chat engine.
package zendesk.classic.messaging;

public interface Engine {
}
