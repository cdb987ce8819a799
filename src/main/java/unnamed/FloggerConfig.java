package unnamed;

/**
 * The logging back end's configuration that the component graph hands to LoggingController
 * (FloggerConfigProvider gives it); it carries no settings of its own here.
 */
public final class FloggerConfig {
}
