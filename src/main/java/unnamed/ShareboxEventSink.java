/*
 * Empty ShareboxEventHandler implementation, bound by ShareboxRegistry.
 */
package unnamed;

final class ShareboxEventSink implements ShareboxEventHandler {
    public ShareboxEventSink() {
    }
}
