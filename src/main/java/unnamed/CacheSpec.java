package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The configuration of a proto data store (ProtoDataStoreConfig): its name, which also names its
 * file ("name.pb"), the message that it holds (given as its default instance), an optional setting
 * for its sync, and the migrations run on it. The stores read some of these under other names:
 * key is the name, scope the schema, timeout the options, listeners the migrations.
 */
public final class CacheSpec {
  public final String name;
  public final String key;
  public final GeneratedMessage schema;
  public final GeneratedMessage scope;
  public final Optional2 options;
  public final Optional2 timeout;
  public final List migrations;
  public final List listeners;

  CacheSpec(CacheSpecBuilder builder) {
    name = builder.name;
    key = builder.name;
    schema = builder.schema;
    scope = builder.schema;
    options = builder.handler;
    timeout = builder.handler;
    migrations = Collections.emptyList();
    listeners = migrations;
  }

  public static CacheSpecBuilder newBuilder() {
    return new CacheSpecBuilder();
  }

  public static CacheSpecBuilder builder() {
    return newBuilder();
  }

  /** The default settings of a stream's cache. */
  public static DefaultStreamCacheConfig defaultConfig() {
    return new DefaultStreamCacheConfig();
  }
}
