package unnamed;

/**
 * A view of pages that shows again the page of its current mode.
 */
public interface PageRefreshable {
    void refreshPages();
}
