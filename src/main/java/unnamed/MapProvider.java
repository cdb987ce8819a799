/*
 * Factory that reads a map and an executor from two providers and wraps the map in a
 * RecyclerAdapterFactory.
 */
package unnamed;

import java.util.Map;

/**
 * Builds a RecyclerAdapterFactory from the provided map.
 */
public final class MapProvider implements Factory2 {
    private final Provider2 mapProvider;
    private final Provider2 executorProvider;

    @Override
    public final RecyclerAdapterFactory get() {
        // Each call fetches both values and builds a fresh factory, so results are not shared
        // between calls.
        return create((Map) mapProvider.get(), (StatsProtoUtil) executorProvider.get());
    }

    public MapProvider(Provider2 mapProvider, Provider2 executorProvider) {
        this.mapProvider = mapProvider;
        this.executorProvider = executorProvider;
    }

    public static RecyclerAdapterFactory create(Map map, StatsProtoUtil executor) {
        return new RecyclerAdapterFactory(map);
    }
}
