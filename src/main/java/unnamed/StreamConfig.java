package unnamed;

/**
 * How a screen's stream is set up, as its screen binds it: the id of the stream it shows by default
 * (context) and the key its cached data expires under (cacheKey).
 */
public final class StreamConfig {
    public final String context;
    public final String cacheKey;

    public StreamConfig(String context, String cacheKey) {
        this.context = context;
        this.cacheKey = cacheKey;
    }
}
