/*
 * Binds the three tile services into a ComponentRegistry. For each one, an optional provider
 * looked up from the context supplies the implementation, and otherwise a default is bound. Every
 * register call first ensures the single shared TileEglHelper exists; that check is synchronized,
 * so concurrent calls create only one.
 */
package unnamed;

import android.content.Context;

public final class TileServiceRegistry {

    /**
     * Names of the interface types used as binding keys.
     */
    public static final String configuratorClassName = TileConfigurator.class.getName();
    public static final String providerClassName = TileSourceFactory.class.getName();
    public static final String decoderFactoryClassName = TileDecoderFactory.class.getName();

    public static void registerConfigurator(Context context, ComponentRegistry registry) {
        ensureEglHelper();
        ConfiguratorProvider configuratorProvider = ComponentRegistry.getOptional(context, ConfiguratorProvider.class);
        // A null provider falls back to the default.
        TileConfigurator configurator = configuratorProvider != null ? configuratorProvider.getConfigurator() : new DefaultTileConfigurator();
        registry.bind(TileConfigurator.class, configurator);
    }

    public static void registerSourceFactory(Context context, ComponentRegistry registry) {
        ensureEglHelper();
        SourceProvider2 sourceProvider = ComponentRegistry.getOptional(context, SourceProvider2.class);
        TileSourceFactory sourceFactory = sourceProvider != null ? sourceProvider.getSourceFactory() : new DefaultSourceFactory();
        registry.bind(TileSourceFactory.class, sourceFactory);
    }

    public static void registerDecoderFactory(Context context, ComponentRegistry registry) {
        ensureEglHelper();
        DecoderProvider decoderProvider = ComponentRegistry.getOptional(context, DecoderProvider.class);
        TileDecoderFactory decoderFactory = decoderProvider != null ? decoderProvider.getDecoderFactory() : new DefaultDecoderFactory();
        registry.bind(TileDecoderFactory.class, decoderFactory);
    }

    private static synchronized void ensureEglHelper() {
        if (eglHelper == null) {
            eglHelper = new TileEglHelper();
        }
    }
    private static TileEglHelper eglHelper;
}
