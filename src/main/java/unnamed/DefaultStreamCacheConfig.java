package unnamed;

/** The stream cache settings used when a screen asks for none of its own. */
public final class DefaultStreamCacheConfig extends StreamCacheConfig {
}
