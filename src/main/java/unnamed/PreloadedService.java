package unnamed;

/**
 * A preloaded service of the squares search results screen, which the screen's component provides;
 * SearchResultsFragment2 looks it up with its other parts and calls none of its members.
 */
public interface PreloadedService {
}
