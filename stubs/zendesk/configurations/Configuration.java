// Plain stand-in for Zendesk's zendesk.configurations.Configuration (not served here): the type of a screen's configuration.
package zendesk.configurations;

public interface Configuration {
}
