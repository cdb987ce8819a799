package unnamed;

/** The cache settings that a stream's peer is built with. */
public class StreamCacheConfig {
}
