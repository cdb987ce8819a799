/*
 * Collects a CacheConfig's settings through chained setters. build hands the builder to
 * CacheConfig, which reads these package-private fields and throws IllegalStateException when no
 * prototype was set.
 */
package unnamed;

/** Builds a key-value cache's config. */
public final class CacheConfigBuilder {
    GeneratedMessage prototype;
    int priority;
    int version;
    long maxAgeMillis;
    int type;

    public CacheConfigBuilder setPrototype(GeneratedMessage prototype) {
        this.prototype = prototype;
        return this;
    }

    public CacheConfigBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public CacheConfigBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public CacheConfigBuilder setMaxAgeMillis(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
        return this;
    }

    public CacheConfigBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Each call makes a new config from the current settings, so the builder can be reused.
     */
    public CacheConfig build() {
        return new CacheConfig(this);
    }
}
