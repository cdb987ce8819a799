/*
 * Builds a new MapMatcher on each get from the map held by mapProvider and a CardFilter from
 * cacheProvider. mapProvider must be a ProviderMapFactory, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class MapMatcherFactory implements Factory2 {
    private final Provider2 cacheProvider;
    private final Provider2 firstProvider;
    private final Provider2 mapProvider;

    @Override
    public final MapMatcher get() {
        InjectedService service = (InjectedService) this.firstProvider.get();
        // The map provider is cast to ProviderMapFactory and its field read directly, without calling get.
        Map map = ((ProviderMapFactory) this.mapProvider).map;
        CardFilter filter = (CardFilter) this.cacheProvider.get();
        return new MapMatcher(map, filter);
    }

    /**
     * The arguments are stored in order as the first, map and filter providers.
     */
    public MapMatcherFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23) {
        this.firstProvider = provider2;
        this.mapProvider = provider22;
        this.cacheProvider = provider23;
    }
}
