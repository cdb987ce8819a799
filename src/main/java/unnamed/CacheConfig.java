package unnamed;

/**
 * The config of a key-value cache: the message its values are parsed as (prototype), the
 * priority and version of its entries, how long an entry stays fresh (maxAgeMillis, 0 for no
 * limit) and the cache's type.
 */
public final class CacheConfig {
    public final GeneratedMessage prototype;
    public final int priority;
    public final int version;
    public final long maxAgeMillis;
    public final int type;

    CacheConfig(CacheConfigBuilder builder) {
        if (builder.prototype == null) {
            throw new IllegalStateException("A key-value cache needs the prototype of its values");
        }
        this.prototype = builder.prototype;
        this.priority = builder.priority;
        this.version = builder.version;
        this.maxAgeMillis = builder.maxAgeMillis;
        this.type = builder.type;
    }

    public static CacheConfigBuilder newBuilder() {
        return new CacheConfigBuilder();
    }
}
