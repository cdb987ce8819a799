/*
 * Callback that returns the builder to continue with, or null to drop the event.
 */
package unnamed;

public interface LogEventProducer {
    ExtensionLogEventBuilder produce();
}
