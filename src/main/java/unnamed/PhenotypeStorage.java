/*
 * Shared flag storage helpers: recursive file deletion, and the account store kept in
 * phenotype/all_accounts.pb, backed by one batch loader built on first use.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class PhenotypeStorage {

  /** The device's flag storage, as the flag store that the flag map's readers hold. */
  public static final FlagStore INSTANCE = new FlagStore();

  public static final FlagSet flags = FlagSet.DEFAULT_INSTANCE;
  private static final ProtoSerializer cacheConfig = new ProtoSerializer(PhenotypeConstants.SCOPE);
  private static final Object LOCK = new Object();
  private static volatile CardBinder instance = null;

  public static boolean deleteRecursively(File dir) {
    if (dir.isDirectory()) {
      boolean ok = true;
      for (File child : dir.listFiles()) {
        // && short-circuits, so after the first failed child the rest are not tried; example: with
        // children a, b and c where b fails, c is left, the directory is kept and false is
        // returned.
        ok = ok && deleteRecursively(child);
      }
      if (!ok) {
        return false;
      }
    }
    return dir.delete();
  }

  public static ManagedDataStore getAccountStore(PhenotypeContext context) {
    CacheSpecBuilder builder = CacheSpec.builder();
    FileKeyBuilder forContext = FileKey.forContext(context.androidContext);
    forContext.setDirectory("phenotype");
    forContext.setFileName("all_accounts.pb");
    builder.setFileKey(forContext.build());
    builder.setScope(PhenotypeConstants.SCOPE);
    builder.serializer = Optional2.of(cacheConfig);
    builder.requireValid();
    CacheSpec options = builder.build();

    CardBinder clientCache = instance;
    // Double-checked under LOCK: the first context's executor and listener build the loader, and
    // later contexts reuse it.
    if (clientCache == null) {
      synchronized (LOCK) {
        clientCache = instance;
        if (clientCache == null) {
          Sentinel backings = Sentinel.INSTANCE;
          HashMap serializers = new HashMap<>();
          ScheduledExecutor executor = context.getExecutor();
          FileStorage listener = context.getListener();
          ActivityUtil.registerFactory(Serializers.PROTO, serializers);
          clientCache = instance = ActivityUtil.createBatchLoader(executor, listener,
              serializers, backings);
        }
      }
    }

    // Each call builds a fresh spec, but the store always comes from the one shared loader.
    return clientCache.getOrCreateStore(options);
  }
}
