package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The configuration of a proto data store (ProtoDataStoreConfig): its name, which also names its
 * file ("name.pb"), the message that it holds (given as its default instance), an optional setting
 * for its sync, and the migrations run on it. The stores read some of these under other names:
 * scope the schema, timeout the options, listeners the migrations. key is the folder tag of the
 * account file store that holds the file: the files folder (tag 1, AccountStorage.DEFAULT_TAG).
 */
public final class CacheSpec {
  public final String name;
  public final CacheKey key;
  public final GeneratedMessage schema;
  public final GeneratedMessage scope;
  public final Optional2 options;
  public final Optional2 timeout;
  public final List migrations;
  public final List listeners;
  /** The file of the store: the builder's, else "name.pb". */
  public final Uri uri;
  public final Optional2 handler;
  /** How the store writes and reads its message (a ProtoSerializer), if the builder gave one. */
  public final Optional2 serializer;
  /** Names the factory that makes the store (single- or multi-process). */
  public final StoreVariant variantConfig;
  public final boolean useGeneratedExtensionRegistry;

  CacheSpec(CacheSpecBuilder builder) {
    name = builder.name;
    key = CacheKey.of(1);
    schema = builder.schema;
    scope = builder.schema;
    options = builder.handler;
    timeout = builder.handler;
    migrations = Collections.emptyList();
    listeners = migrations;
    uri = builder.uri != null ? builder.uri : new Uri.Builder().path(builder.name + ".pb").build();
    handler = builder.handler;
    serializer = builder.serializer;
    variantConfig = StoreVariant.SINGLE_PROCESS;
    useGeneratedExtensionRegistry = false;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CacheSpec)) {
      return false;
    }
    CacheSpec spec = (CacheSpec) other;
    return uri.equals(spec.uri) && Objects.equals(schema, spec.schema) && handler.equals(spec.handler)
        && migrations.equals(spec.migrations) && variantConfig.equals(spec.variantConfig)
        && useGeneratedExtensionRegistry == spec.useGeneratedExtensionRegistry;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uri, schema, handler, migrations, variantConfig);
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
