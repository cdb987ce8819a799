/*
 * Exposes the ContentSink that opens links.
 */
package unnamed;

public interface CustomTabsProvider {
    ContentSink getContentSink();
}
