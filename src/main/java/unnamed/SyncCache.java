/*
 * Caches CacheEntry objects per bucket type, each bucket being an LruMap kept in a SparseArray.
 * Every public method holds lock. createEntry adds an entry only if its key is absent.
 * recordAccess appends a name and time to flagged entries that are not yet invalidated. invalidate
 * stamps the entry, notifies every CursorProvider2 and removes it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SyncCache implements SyncCacheApi {

  private final Context context;
  private final SparseArray cachesByType;
  private final Object lock = new Object();

  public SyncCache(Context context) {
    this.context = context;
    this.cachesByType = new SparseArray();
  }

  /**
   * Creates a bucket the first time its type is used; callers hold lock, since SparseArray itself
   * is not synchronized.
   */
  private final Map getBucket(int bucketType) {
    Map<Object, Object> bucket = (Map<Object, Object>) cachesByType.get(bucketType);
    if (bucket == null) {
      bucket = new LruMap();
      cachesByType.append(bucketType, bucket);
    }
    return bucket;
  }

  @Override
  public final void invalidate(int bucketType, String... entryKeys) {
    synchronized (lock) {
      Map<Object, Object> bucket = getBucket(bucketType);
      // Keys with no entry are skipped. invalidate(1, "a", "b") with only "a" present notifies the
      // providers once.
      for (String str : entryKeys) {
        CacheEntry entry = (CacheEntry) bucket.get(str);
        synchronized (lock) {
          if (entry != null) {
            synchronized (entry.lock) {
              // Keeps the first invalidation time if the entry was already invalidated.
              if (!entry.isInvalidated()) {
                entry.invalidatedAt = System.currentTimeMillis();
              }
            }
            List<CursorProvider2> providers = ComponentRegistry.getAll(context, CursorProvider2.class);
            for (CursorProvider2 provider : providers) {
              provider.onCacheInvalidated();
            }
            // Removes by the entry's own key from the bucket fetched again for this type.
            Map<Object, Object> cacheBucket = (Map<Object, Object>) cachesByType.get(bucketType);
            if (cacheBucket != null) {
              cacheBucket.remove(entry.key);
            }
          }
        }
      }
    }
  }

  @Override
  public final void recordAccess(int bucketType, String modelKey) {
    synchronized (lock) {
      Map<Object, Object> bucket = getBucket(bucketType);
      Iterator<?> i = bucket.values().iterator();
      while (i.hasNext()) {
        CacheEntry entry = (CacheEntry) i.next();
        CacheEntry.recordFlag(2L);
        // Entries made by createEntry carry flags 3, and 3 & 2 is 2, so they all pass this test.
        if ((2L & entry.flags) != 0L) {
          // Null or empty model keys record nothing.
          if (!TextUtils.isEmpty(modelKey)) {
            synchronized (entry.lock) {
              if (!entry.isInvalidated()) {
                entry.names.add(modelKey);
                entry.timestamps.add(Long.valueOf(System.currentTimeMillis()));
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final void createEntry(int bucketType, String entryKey) {
    synchronized (lock) {
      Map<Object, Object> bucket = getBucket(bucketType);
      CacheEntry existingEntry = (CacheEntry) bucket.get(entryKey);
      // A duplicate key leaves the existing entry, its lists and its times unchanged.
      if (existingEntry == null) {
        bucket.put(entryKey, new CacheEntry(entryKey, 3L, System.currentTimeMillis(), 0L, new ArrayList(), new ArrayList()));
      }
    }
  }
}
